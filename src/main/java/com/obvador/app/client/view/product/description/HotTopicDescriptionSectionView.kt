package com.obvador.app.client.view.product.description

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.boxlunch.android.R
import com.obvador.platform.view.product.description.ui.PoqDescriptionSectionView

/**
 *
 * HotTopic implementation for description section
 *
 */
class HotTopicDescriptionSectionView(
    context: Context,
    attrs: AttributeSet?
) : PoqDescriptionSectionView(context, attrs) {

    /**
     *
     * Shows the style text, or hides the style view when there is no style
     */
    fun setUpStyle(style: String?) {
        val view = findViewById<TextView>(R.id.description_style)!!

        // Null and empty strings are treated alike, so a blank style never shows an empty line.
        if (style.isNullOrEmpty()) {
            // GONE rather than INVISIBLE, so the hidden view takes no layout space.
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = style
        }
    }

}
