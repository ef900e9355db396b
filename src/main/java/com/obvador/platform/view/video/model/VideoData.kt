/*
 * Describes a video source as a sealed Parcelable type with two variants: a local raw resource id
 * and a URL. Both variants carry the same playback flags, two optional callbacks and optional
 * custom Parcelable data. The base id is derived from the source, so rawId 42 gives id "42", and a
 * URL is used as-is. Each variant writes its fields in a fixed order, and its Creator must read
 * them back in exactly that order.
 */
package com.obvador.platform.view.video.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Casts the callback to Serializable and test-serializes it into a throwaway in-memory stream.
 * runCatching turns any failure into ok = false. A null, non-Serializable or failing callback is
 * then written as null. This keeps writeSerializable from throwing and aborting the whole
 * writeToParcel.
 */
private fun Parcel.writeCallback(callback: Any?) {
    val serializable = callback as? Serializable
    val ok = serializable != null && runCatching {
        ObjectOutputStream(ByteArrayOutputStream()).use { it.writeObject(serializable) }
    }.isSuccess
    writeSerializable(if (ok) serializable else null)
}

/**
 * Representation of a video, it could have following sources:
 *  - Raw from local
 *  - Url (URI)
 *
 * @property id unique video source identifier
 * @property showControls show controls in the player
 * @property showSoundControl show sound control
 *
 */
sealed class VideoData(
    val id: String,
    open val showControls: Boolean,
    open val showSoundControl: Boolean,
    open val soundEnabled: Boolean,
    open val playWhenReady: Boolean,
    open val durationCallback: ((position: Long) -> Unit)? = null,
    open val isPlayingCallback: ((position: Boolean) -> Unit)? = null,
    open val customData: Parcelable?,
) : Parcelable {

    /**
     * These defaults are shared by both variants' constructors: controls and sound control shown,
     * sound off, and playback starting as soon as the player is ready.
     */
    companion object {
        const val SHOW_CONTROLS_DEFAULT_VALUE = true
        const val SHOW_SOUND_CONTROL_DEFAULT_VALUE = true
        const val SOUND_ENABLED_DEFAULT_VALUE = false
        const val PLAY_WHEN_READY_DEFAULT_VALUE = true
    }

    /**
     * Local raw video
     *
     * @property rawId resources identifier
     *
     */
    @Keep
    data class LocalRaw(
        val rawId: Int,
        override val showControls: Boolean = SHOW_CONTROLS_DEFAULT_VALUE,
        override val showSoundControl: Boolean = SHOW_SOUND_CONTROL_DEFAULT_VALUE,
        override val soundEnabled: Boolean = SOUND_ENABLED_DEFAULT_VALUE,
        override val playWhenReady: Boolean = PLAY_WHEN_READY_DEFAULT_VALUE,
        override val durationCallback: ((position: Long) -> Unit)? = null,
        override val isPlayingCallback: ((position: Boolean) -> Unit)? = null,
        override val customData: Parcelable? = null,
    ) : VideoData(
            id = rawId.toString(),
            showControls = showControls,
            showSoundControl = showSoundControl,
            soundEnabled = soundEnabled,
            playWhenReady = playWhenReady,
            durationCallback = durationCallback,
            isPlayingCallback = isPlayingCallback,
            customData = customData,
        ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LocalRaw> = LocalRawCreator()
        }

        /**
         * Returning 0 declares that the parcel contains no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The parcel layout is rawId, then four flags as ints (true becomes 1, false becomes 0),
         * then the two callbacks, then customData. LocalRawCreator reads the same sequence, so any
         * field added or reordered here must change in both places.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(rawId)
            out.writeInt(if (showControls) 1 else 0)
            out.writeInt(if (showSoundControl) 1 else 0)
            out.writeInt(if (soundEnabled) 1 else 0)
            out.writeInt(if (playWhenReady) 1 else 0)
            // Each callback is written with writeSerializable. A callback that is null or cannot
            // be serialized is written as null and reads back as null.
            out.writeCallback(durationCallback)
            out.writeCallback(isPlayingCallback)
            out.writeParcelable(customData, flags)
        }

        class LocalRawCreator : Parcelable.Creator<LocalRaw> {
            /**
             * Any nonzero int reads back as true. The callback casts are unchecked and accept the
             * null that writeCallback may have written. customData is read with LocalRaw's class
             * loader so that its own Creator can be found.
             */
            override fun createFromParcel(source: Parcel) = LocalRaw(
                rawId = source.readInt(),
                showControls = source.readInt() != 0,
                showSoundControl = source.readInt() != 0,
                soundEnabled = source.readInt() != 0,
                playWhenReady = source.readInt() != 0,
                durationCallback = source.readSerializable() as ((position: Long) -> Unit)?,
                isPlayingCallback = source.readSerializable() as ((position: Boolean) -> Unit)?,
                customData = source.readParcelable(LocalRaw::class.java.classLoader)
            )

            /**
             * Returns an empty array of the requested size, filled with nulls.
             */
            override fun newArray(size: Int): Array<LocalRaw?> = arrayOfNulls(size)
        }
    }

    /**
     * @property url the URL of the video
     *
     */
    @Keep
    data class Url(
        val url: String,
        override val showControls: Boolean = SHOW_CONTROLS_DEFAULT_VALUE,
        override val showSoundControl: Boolean = SHOW_SOUND_CONTROL_DEFAULT_VALUE,
        override val soundEnabled: Boolean = SOUND_ENABLED_DEFAULT_VALUE,
        override val playWhenReady: Boolean = PLAY_WHEN_READY_DEFAULT_VALUE,

        override val durationCallback: ((position: Long) -> Unit)? = null,
        override val isPlayingCallback: ((position: Boolean) -> Unit)? = null,
        override val customData: Parcelable? = null,
    ) : VideoData(
            id = url,
            showControls = showControls,
            showSoundControl = showSoundControl,
            soundEnabled = soundEnabled,
            playWhenReady = playWhenReady,
            durationCallback = durationCallback,
            isPlayingCallback = isPlayingCallback,
            customData = customData,
        ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Url> = UrlCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This uses the same layout as LocalRaw, except that the first field is the url string
         * instead of an int.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(url)
            out.writeInt(if (showControls) 1 else 0)
            out.writeInt(if (showSoundControl) 1 else 0)
            out.writeInt(if (soundEnabled) 1 else 0)
            out.writeInt(if (playWhenReady) 1 else 0)
            out.writeCallback(durationCallback)
            out.writeCallback(isPlayingCallback)
            out.writeParcelable(customData, flags)
        }

        class UrlCreator : Parcelable.Creator<Url> {
            /**
             * The `!!` on url holds for parcels produced by writeToParcel, because url is non-null
             * when written. A parcel with a null string there throws NullPointerException. The
             * remaining reads mirror LocalRawCreator, including the nonzero-is-true flags and the
             * nullable callbacks.
             */
            override fun createFromParcel(source: Parcel) =
                Url(
                    url = source.readString()!!,
                    showControls = source.readInt() != 0,
                    showSoundControl = source.readInt() != 0,
                    soundEnabled = source.readInt() != 0,
                    playWhenReady = source.readInt() != 0,
                    durationCallback = source.readSerializable() as ((position: Long) -> Unit)?,
                    isPlayingCallback = source.readSerializable() as ((position: Boolean) -> Unit)?,
                    customData = source.readParcelable(Url::class.java.classLoader)
                )

            /**
             * Returns an empty array of the requested size, filled with nulls.
             */
            override fun newArray(size: Int): Array<Url?> = arrayOfNulls(size)
        }
    }
}
