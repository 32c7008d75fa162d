/*
 * Tests client initialization against faked os.name and os.arch system properties, checking the
 * platform string and availability flag that ComposeAPI reports after each run.
 */
package fr.teltara.compose;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComposeAPITest {

	@Test
	public void clientInitDetectsPlatformAndEnablesOnlySupportedOnes() {
		// available only ever switches to true: unsupported platforms come first.
		assertInit("Linux", "aarch64", "linux-arm64", false);
		assertInit("FreeBSD", "amd64", "freebsd-amd64", false);
		assertInit("Darwin", "x86_64", "macos-x64", false);
		assertInit("Linux", "arm", "linux-arm", false);
		assertInit("Darwin", "aarch64", "macos-arm64", true);
		assertInit("Linux", "amd64", "linux-x64", true);
	}

	private static void assertInit(String osName, String osArch, String platform, boolean available) {
		System.setProperty("os.name", osName);
		System.setProperty("os.arch", osArch);
		// A fresh instance is initialized each time, but the checks read static accessors, so each
		// result comes from class-wide state that every call shares.
		new ComposeAPI().onInitializeClient();
		assertEquals(platform, ComposeAPI.platform());
		assertEquals(available, ComposeAPI.isAvailable());
	}
}
