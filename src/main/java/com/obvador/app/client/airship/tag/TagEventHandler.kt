/*
 * Adds applying a typed tag event to the platform tag handler.
 */
package com.obvador.app.client.airship.tag

import com.obvador.app.platform.airship.tag.AirshipTagHandler

interface TagEventHandler : AirshipTagHandler {

    fun applyTag(event: TagEvent)
}
