/*
 * Text view for a category row whose style and start indent follow three properties. Each setter
 * reapplies both, so the properties can be set in any order and the result reflects all three.
 */
package com.obvador.app.platform.view.category

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.obvador.categories.CategoryDrawableIds
import com.obvador.categories.CategoryStyleIds

class CategoryTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var opened: Boolean = false
        set(value) {
            field = value
            applyTextAppearance()
        }

    var subCategory: Boolean = false
        set(value) {
            field = value
            applyTextAppearance()
        }

    var level: Int = 0
        set(value) {
            field = value
            applyTextAppearance()
        }

    private fun applyTextAppearance() {
        TextViewCompat.setTextAppearance(this, getTextAppearanceResourceId())
        // The indent grows with level: with an offset of 16 px, level 2 gives 32 px and level 0
        // gives none. Top, end and bottom padding are reset to 0.
        setPadding(getPaddingStartForLevel(), 0, 0, 0)
    }

    private fun getPaddingStartForLevel() = resources.getDimensionPixelOffset(CategoryDrawableIds.categoryPlaceholder) * level

    /**
     * Opened rows use the footer or item style, and closed rows use the subtitle or title style;
     * subCategory picks the first style of each pair.
     */
    private fun getTextAppearanceResourceId(): Int =
            if (opened) {
                if (subCategory) CategoryStyleIds.categoryFooterStyle else CategoryStyleIds.categoryItemStyle
            } else {
                if (subCategory) CategoryStyleIds.categorySubtitleStyle else CategoryStyleIds.categoryTitleStyle
            }
}
