/*
 * Finds the size guide TextView inside the grid view on each call; a missing id throws.
 */
package com.obvador.app.client.view.product.form.picker.view.gridtext.ui

import android.widget.TextView
import com.boxlunch.android.R

internal class SizeGuideTextProvider(private val view: HotTopicFormPickerGridView) : () -> TextView {
    override fun invoke(): TextView {
        return view.findViewById<TextView>(R.id.form_picker_grid_size_guide)!!
    }
}
