/*
 * Stand-in for the Fabric loader's client entrypoint, which no reachable registry serves:
 * only the member that the mod implements. The game's mod loader calls it at client start.
 */
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
