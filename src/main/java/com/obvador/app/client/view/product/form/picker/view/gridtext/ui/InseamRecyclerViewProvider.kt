/*
 * Looks up the inseam view's recycler_view child on each call and throws if that id is absent.
 */
package com.obvador.app.client.view.product.form.picker.view.gridtext.ui

import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R

internal class InseamRecyclerViewProvider(private val view: HotTopicInseamFormPickerGridView) :
    () -> RecyclerView {
    override fun invoke(): RecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
}
