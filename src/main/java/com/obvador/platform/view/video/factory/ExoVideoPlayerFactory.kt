/*
 * Builds and reuses a single ExoPlayer that plays one video at a time, from either an HTTP URL or
 * an app raw resource. createPlayer records the requested VideoData, then picks a source by
 * subtype. Both paths configure the same player instance and route reads through the shared
 * SimpleCache. isCurrent checks against that recorded item, and release drops the player reference
 * so the next call builds a fresh one.
 */
package com.obvador.platform.view.video.factory

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.obvador.platform.view.video.model.VideoData

internal class ExoVideoPlayerFactory(
    private val simpleCache: SimpleCache,
    private val context: Context
) : VideoPlayerFactory {

    /**
     * Created lazily by ensurePlayer; null until the first createPlayer call and again after
     * release.
     */
    private var player: ExoPlayer? = null

    override val videoData: MutableLiveData<VideoData> = MutableLiveData()

    override fun release() {
        player = null
    }

    override fun isCurrent(videoData: VideoData): Boolean =
        this.videoData.value?.id == videoData.id

    override fun createPlayer(videoData: VideoData): ExoPlayer {
        // Set before the player is built, so isCurrent and LiveData observers already see the new
        // item while the player prepares.
        this.videoData.value = videoData
        return when (videoData) {
            is VideoData.Url -> createUrlPlayer(videoData)
            is VideoData.LocalRaw -> createLocalPlayer(videoData)
        }
    }

    private fun createLocalPlayer(videoData: VideoData.LocalRaw): ExoPlayer {
        return ensurePlayer()
            .apply {
                configurePlayer(
                    dataSourceFactory = { RawResourceDataSource(context) },
                    mediaItem = {
                        MediaItem.Builder()
                            .setUri(RawResourceDataSource.buildRawResourceUri(videoData.rawId))
                            .build()
                    }
                )
            }
    }

    private fun createUrlPlayer(videoData: VideoData.Url): ExoPlayer {
        return ensurePlayer()
            .apply {
                // Halts whatever the reused player was playing before its source is replaced.
                stop()
                configurePlayer(
                    dataSourceFactory = { DefaultHttpDataSource.Factory().setUserAgent("poq").createDataSource() },
                    mediaItem = { MediaItem.Builder().setUri(videoData.url).build() }
                )
            }
    }

    private fun ExoPlayer.configurePlayer(
        dataSourceFactory: () -> BaseDataSource,
        mediaItem: () -> MediaItem
    ) {
        // Playback starts on its own once prepare completes, and the media source has to be set
        // before prepare is called.
        setPlayWhenReady(true)
        setRepeatMode(1)
        setVideoScalingMode(1)
        setMediaSource(createMediaSource(dataSourceFactory, mediaItem))
        prepare()
    }

    // Progressive source whose upstream reads go through the shared cache
    private fun createMediaSource(
        dataSourceFactory: () -> BaseDataSource,
        mediaItem: () -> MediaItem
    ): MediaSource =
        CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .let { ProgressiveMediaSource.Factory(it) }
            .createMediaSource(mediaItem())

    private fun ensurePlayer(): ExoPlayer {
        // Keeps the existing player; a new one is built only when none is held.
        player = player ?: ExoPlayer.Builder(context).build()
        return player!!
    }
}
