package com.obvador.app.client.airship.tag

import com.obvador.app.platform.airship.tag.AirshipTagHandler
import com.obvador.app.platform.airship.tag.TagAction
import com.urbanairship.UAirship

internal class ChannelTagUpdater(
    private val delegate: AirshipTagHandler
) : TagEventHandler, AirshipTagHandler by delegate {

    // Replaces the channel's tags with the current tags plus or minus the event's tag, holding the
    // channel as the platform handler does.
    override fun applyTag(event: TagEvent) = synchronized(UAirship.shared().channel) {
        val channel = UAirship.shared().channel
        channel.setTags(
            when (event.tagAction) {
                // The when is an expression here, so it must cover every TagAction, and a new
                // action value will not compile until handled.
                TagAction.ADD -> UAirship.shared().channel.tags.apply { add(event.tagName) }
                TagAction.REMOVE -> UAirship.shared().channel.tags.apply { remove(event.tagName) }
            }
        )
    }
}
