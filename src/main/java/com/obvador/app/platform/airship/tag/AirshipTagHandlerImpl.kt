package com.obvador.app.platform.airship.tag

import com.urbanairship.UAirship

class AirshipTagHandlerImpl : AirshipTagHandler {
    // The tag streams run at once on worker threads: the channel is held from the read to the write
    // back, or one stream's write drops another's tag.
    override fun handle(event: Tag) = synchronized(UAirship.shared().channel) {
        // Works on a copy of the current tag set, then writes the whole set back.
        val channel = UAirship.shared().channel
        val tags: MutableSet<String?> = when (event.tagAction) {
            TagAction.ADD -> {
                val tempTags = UAirship.shared().channel.tags
                // Adding a tag already present or removing one that is absent leaves the set
                // unchanged.
                tempTags.add(event.tagName)
                tempTags
            }
            TagAction.REMOVE -> {
                val tempTags = UAirship.shared().channel.tags
                tempTags.remove(event.tagName)
                tempTags
            }
        }
        channel.setTags(tags)
    }
}
