/*
 * Builds a YouTube still-image URL by placing the parsed video id between the img.youtube.com "vi"
 * prefix and "/0.jpg".
 */
package com.obvador.app.client.domain

class YoutubeThumbnailUrlBuilder(
    private val getVideoId: YoutubeVideoIdParser,
) {

    private fun buildThumbnailUrl(url: String): String {
        // When the parser finds no id, string concatenation inserts "null", giving
        // …/vi/null/0.jpg.
        return IMG_YOUTUBE_VI_URL + getVideoId.extractVideoId(url) + YOUTUBE_THUMBNAIL
    }

    fun getThumbnailUrl(url: String): String {
        return buildThumbnailUrl(url)
    }

    companion object {
        private const val YOUTUBE_THUMBNAIL = "/0.jpg"
        private const val IMG_YOUTUBE_VI_URL = "https://img.youtube.com/vi/"
    }
}
