/*
 * Program entry point that hands control straight to the desktop port's main function.
 */
package com.mineza.port.desktop.apprunnayestane

fun main(){
    com.mineza.port.desktop.main()
}
