/*
 * Extends SettingProvider so that selected boolean and float ids are read from the default
 * SharedPreferences, falling back to the resource value. Ids not in the maps go to the base
 * class's plain resource lookup.
 */
package com.obvador.app.platform.settingprovider

import android.content.Context
import androidx.preference.PreferenceManager
import com.obvador.app.platform.AppFeatureKeys
import com.obvador.app.platform.StyleIds
import com.obvador.app.platform.util.SettingProvider

open class PreferenceSettingProvider : SettingProvider() {

    /**
     * Maps each handled boolean id to a string resource whose text is the preference key. The id's
     * own boolean resource supplies the default.
     */
    private val booleanResourceMap = mapOf(
        AppFeatureKeys.SAVE_CREDIT_CARD to StyleIds.save_credit_card_default_value
    )

    /**
     * Same scheme as for booleans: the mapped string gives the key, and the float id's string
     * resource gives the default.
     */
    private val floatResourceMap = mapOf(Pair(StyleIds.stores_height_ratio, StyleIds.stores_height_ratio_default_value))

    override fun getBoolean(context: Context, booleanId: Int): Boolean {
        return if (booleanResourceMap.containsKey(booleanId)) {
            readBooleanSetting(context, booleanId)
        } else {
            super.getBoolean(context, booleanId)
        }
    }


    override fun getFloat(context: Context, floatId: Int): Float {
        return if (floatResourceMap.containsKey(floatId)) {
            readFloatSetting(context, floatId)
        } else {
            super.getFloat(context, floatId)
        }
    }

    private fun readFloatSetting(context: Context, floatId: Int): Float {
        val localKey = resolveSettingKey(context, floatId, floatResourceMap)

        val settings = PreferenceManager.getDefaultSharedPreferences(context)
        // Floats are stored as string resources, so the default is parsed. Non-numeric text throws
        // NumberFormatException.
        val default = context.resources.getString(floatId).toFloat()
        return settings.getFloat(localKey, default)
    }


    private fun readBooleanSetting(context: Context, booleanId: Int): Boolean {

        val localKey = resolveSettingKey(context, booleanId, booleanResourceMap)
        val settings = PreferenceManager.getDefaultSharedPreferences(context)
        val default = context.resources.getBoolean(booleanId)
        return settings.getBoolean(localKey, default)
    }

    /**
     * The !! holds because both callers check containsKey first. Passing an unmapped id would
     * throw NullPointerException.
     */
    private fun resolveSettingKey(context: Context, resourceId: Int, mbSettingList: Map<Int, Int>): String =
        context.getString(mbSettingList[resourceId]!!)

}
