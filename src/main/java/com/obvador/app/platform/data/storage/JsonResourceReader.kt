package com.obvador.app.platform.data.storage

import androidx.annotation.RawRes

/**
 * Reads JSON bundled with the app into objects.
 */
interface JsonResourceReader {

    fun <T> readAsset(assetName: String, clazz: Class<T>): T?

    fun <T> readRawResource(@RawRes rawResId: Int, clazz: Class<T>): T
}
