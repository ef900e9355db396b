/*
 * Resolves boolean and float settings from Android resources through one replaceable shared
 * instance. setInstance swaps in a subclass such as PreferenceSettingProvider.
 */
package com.obvador.app.platform.util

import android.content.Context

open class SettingProvider {

    companion object {
        private var instance: SettingProvider = SettingProvider()

        @JvmStatic
        fun getInstance(): SettingProvider = instance

        @JvmStatic
        fun setInstance(value: SettingProvider) {
            this.instance = value
        }


    }


    open fun getBoolean(context: Context, booleanId: Int): Boolean {
        return context.resources.getBoolean(booleanId)
    }


    open fun getFloat(context: Context, floatId: Int): Float {
        // Floats are parsed from string resources.
        return context.resources.getString(floatId).toFloat()
    }
}
