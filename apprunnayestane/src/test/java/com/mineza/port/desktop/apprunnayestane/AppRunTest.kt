/*
 * Runs the desktop main function, then checks that the Compose API reports a non-null platform.
 */
package com.mineza.port.desktop.apprunnayestane

import fr.teltara.compose.ComposeAPI
import org.junit.Assert.assertNotNull
import org.junit.Test

class AppRunTest {
    @Test
    fun mainStartsComposeApi() {
        main()
        assertNotNull(ComposeAPI.platform())
    }
}
