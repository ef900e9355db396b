/*
 * Single-line text view, ellipsized at the end, that shows a brand name only when a boolean
 * setting allows it.
 */
package com.obvador.app.platform.view.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.obvador.app.platform.util.SettingProvider
import com.obvador.core.presentation.CoreDimenIds

class BrandTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    init {
        setLines(1)
        ellipsize = TextUtils.TruncateAt.END
    }

    fun setupBrand(brand: String?) {
        val settingProvider = SettingProvider.getInstance()
        val showBrandNameSetting = settingProvider.getBoolean(context, CoreDimenIds.dimenValueId)

        if (!showBrandNameSetting) {
            visibility = View.GONE
            return
        }

        // When the setting is off, GONE removes the view from layout. For a null or empty brand,
        // INVISIBLE keeps its space and leaves the previous text in place.
        if (brand.isNullOrEmpty()) {
            visibility = View.INVISIBLE
        } else {
            visibility = View.VISIBLE
            text = brand
        }
    }
}
