/*
 * The desktop port's main function: starts the Compose API mod as the game's mod loader does.
 */
package com.mineza.port.desktop

fun main() {
    fr.teltara.compose.ComposeAPI().onInitializeClient()
}
