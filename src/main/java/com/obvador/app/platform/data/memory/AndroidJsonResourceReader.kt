/*
 * Loads JSON from app assets or raw resources into typed objects by reading the stream into a byte
 * buffer, decoding it as UTF-8 and passing the text to the Deserializer.
 */
package com.obvador.app.platform.data.memory

import android.content.Context
import androidx.annotation.RawRes
import com.obvador.app.platform.data.network.deserializer.Deserializer
import com.obvador.app.platform.data.storage.JsonResourceReader
import java.io.IOException
import javax.inject.Inject

class AndroidJsonResourceReader @Inject constructor(
    private val application: Context,
    private val jsonDeserializer: Deserializer
) : JsonResourceReader {

    @Throws(IOException::class)
    override fun <T> readAsset(assetName: String, clazz: Class<T>): T? =
        application.assets.open(assetName).run {
            // The buffer is sized from available() and filled by a single read call.
            val size = available()
            val buffer = ByteArray(size)
            read(buffer, 0, size)
            jsonDeserializer.fromJson<T>(String(buffer, Charsets.UTF_8), clazz)
        }

    override fun <T> readRawResource(@RawRes rawResId: Int, clazz: Class<T>): T =
        application.resources.openRawResource(rawResId).run {
            val size = available()
            val buffer = ByteArray(size)
            read(buffer, 0, size)
            // The !! turns a null deserializer result into a NullPointerException, so unlike
            // readAsset this never returns null.
            jsonDeserializer.fromJson<T>(String(buffer, Charsets.UTF_8), clazz)!!
        }
}
