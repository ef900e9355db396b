/*
 * Extracts a YouTube video id from common URL shapes using one lookbehind regex.
 */
package com.obvador.app.client.domain

class YoutubeVideoIdParser {

    companion object {
        private val VIDEO_ID_REGEX =
            Regex("((?<=(v|V)/)|(?<=be/)|(?<=(\\?|\\&)v=)|(?<=embed/)|(?<=shorts/)|(?<=live/))([\\w-]++)")
    }

    fun extractVideoId(url: String): String? {
        // Returns the first run of word characters or hyphens that follows v/, V/, be/, ?v=, &v=,
        // embed/, shorts/ or live/. Returns null when nothing matches.
        return VIDEO_ID_REGEX.findAll(url).firstOrNull()?.value
    }

}
