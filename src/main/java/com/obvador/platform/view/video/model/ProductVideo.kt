package com.obvador.platform.view.video.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * platform representation of a product with video
 *
 * @property productId unique identifier of the product
 * @property clientId unique identifier of the client
 * @property productTitle title of the product
 * @property videoData URL or Local data for the product with the following options.
 * link [VideoData.LocalRaw] or [VideoData.Url]
 *
 */
@Keep
data class ProductVideo(
    val productId: String,
    val clientId: String,
    val productTitle: String,
    val videoData: VideoData
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductVideo> = ProductVideoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in ProductVideoCreator.createFromParcel, because
     * Parcel fields have no names and are read back by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeString(clientId)
        out.writeString(productTitle)
        out.writeParcelable(videoData, flags)
    }

    class ProductVideoCreator : Parcelable.Creator<ProductVideo> {
        /**
         * Each read uses !!, so a parcel holding a null string or null video data throws here.
         */
        override fun createFromParcel(source: Parcel) = ProductVideo(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readParcelable<VideoData>(ProductVideo::class.java.classLoader)!!
        )

        /**
         * Array slots start as null, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<ProductVideo?> = arrayOfNulls(size)
    }
}
