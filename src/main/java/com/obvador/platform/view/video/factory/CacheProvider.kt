/*
 * Abstracts where the SimpleCache used for video playback comes from.
 */
package com.obvador.platform.view.video.factory

import com.google.android.exoplayer2.upstream.cache.SimpleCache

interface CacheProvider {

    val cache: SimpleCache
}
