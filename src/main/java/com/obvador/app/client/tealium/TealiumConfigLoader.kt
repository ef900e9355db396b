/*
 * Reads the raw tealiumconfig resource once, at construction, and parses it with Moshi into a
 * TealiumConfiguration. If parsing yields null or reading throws an IOException, a default
 * configuration is used instead, so getConfiguration always returns a non-null value.
 */
package com.obvador.app.client.tealium

import android.content.Context
import android.util.Log
import com.boxlunch.android.R
import com.squareup.moshi.Moshi
import java.io.IOException

internal class TealiumConfigLoader constructor(context: Context, moshi: Moshi) {

    private val configuration: TealiumConfiguration = try {
        val inputStream = context.resources.openRawResource(R.raw.tealiumconfig)
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer, 0, size)
        val json = String(buffer, Charsets.UTF_8)
        // fromJson returns null for a JSON null literal, and that case also falls back to the
        // default.
        moshi.adapter(TealiumConfiguration::class.java)
            .fromJson(json) ?: defaultConfiguration()
    } catch (ex: IOException) {
        Log.e("Tealium Init", "Error reading Tealium config JSON file, see log for details", ex)
        defaultConfiguration()
    }

    private fun defaultConfiguration(): TealiumConfiguration =
        TealiumConfiguration("", "", "", "")

    fun getConfiguration(): TealiumConfiguration = this.configuration
}
