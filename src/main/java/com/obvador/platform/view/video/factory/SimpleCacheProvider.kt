/*
 * Supplies a SimpleCache for video, stored in a media folder under the app cache directory. Least
 * recently used data is evicted once the size limit is passed, and the cache index is kept in a
 * standalone database.
 */
package com.obvador.platform.view.video.factory

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

internal class SimpleCacheProvider(
    private val context: Context
) : CacheProvider {

    // A new cache instance is built on every access
    override val cache: SimpleCache
        get() = context.run {
            SimpleCache(
                File(cacheDir, "media"),
                LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE_BYTES),
                com.google.android.exoplayer2.database.StandaloneDatabaseProvider(context)
            )
        }

    private companion object {
        // 50 MB
        const val MAX_CACHE_SIZE_BYTES = 50 * 1024 * 1024L
    }
}
