package fr.teltara.compose;

import java.util.Locale;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Compose API — entrypoint client du mod. À l'init, le mod détecte la
 * plateforme et positionne la dispo du runtime. La plateforme est connue même
 * si elle n'est pas supportée ; {@link #isAvailable()} n'est vrai que si elle
 * fait partie des plateformes supportées. Une plateforme non supportée ⇒
 * runtime désactivé et erreur dans les logs.
 */
public final class ComposeAPI implements ClientModInitializer {

	public static final String MOD_ID = "compose-api";
	private static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	private static final Set<String> SUPPORTED_PLATFORMS =
			Set.of("windows-x64", "linux-x64", "macos-arm64");

	/**
	 * Volatile so threads reading after init see the values written by onInitializeClient;
	 * available is only ever switched to true.
	 */
	private static volatile boolean available = false;
	private static volatile String platform = null;

	/** True uniquement si la plateforme détectée est supportée. */
	public static boolean isAvailable() {
		return available;
	}

	/** Plateforme détectée (ex. {@code windows-x64}) ; null si non encore initialisé. */
	public static String platform() {
		return platform;
	}

	@Override
	public void onInitializeClient() {
		platform = detectPlatform();

		// windows-arm64, macos-x64 and linux-arm64 are detected but leave the runtime disabled.
		if (SUPPORTED_PLATFORMS.contains(platform)) {
			available = true;
			LOGGER.info("Compose runtime ready on {}", platform);
		} else {
			LOGGER.error("Compose API disabled: platform '{}' is not supported. Supported: {}",
					platform, SUPPORTED_PLATFORMS);
		}
	}

	private static String detectPlatform() {
		String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
		String arch = System.getProperty("os.arch", "").toLowerCase(Locale.ROOT);
		boolean arm64 = arch.contains("aarch64") || arch.contains("arm64");
		// Any arch but arm64 and x86-64, including 32-bit ones, keeps its raw name, as unknown systems do.
		if (!arm64 && !arch.equals("amd64") && !arch.equals("x86_64")) {
			return os + "-" + arch;
		}

		if (os.contains("mac") || os.contains("darwin")) {
			return arm64 ? "macos-arm64" : "macos-x64";
		}
		if (os.contains("win")) {
			return arm64 ? "windows-arm64" : "windows-x64";
		}
		if (os.contains("nux") || os.contains("nix")) {
			return arm64 ? "linux-arm64" : "linux-x64";
		}
		// Unknown systems keep their raw lowercased names, e.g. "freebsd-amd64", which never match
		// a supported platform.
		return os + "-" + arch;
	}
}
