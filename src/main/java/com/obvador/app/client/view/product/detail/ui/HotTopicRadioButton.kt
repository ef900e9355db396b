/*
 * Radio button that announces its label to accessibility services each time it is set checked,
 * announcing an empty string when the text is null. Unchecking makes no announcement.
 */
package com.obvador.app.client.view.product.detail.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class HotTopicRadioButton (context: Context, attrs: AttributeSet?) : AppCompatRadioButton(
    context,
    attrs
) {

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        if (checked) {
            announceForAccessibility(text ?: "")
        }
    }
}
