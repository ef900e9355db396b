/*
 * Applies one Tag event, either adding or removing its tag name.
 */
package com.obvador.app.platform.airship.tag

interface AirshipTagHandler {
    fun handle(event: Tag)
}
