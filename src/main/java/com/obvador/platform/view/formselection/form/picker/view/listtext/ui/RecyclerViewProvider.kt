/*
 * Looks up the RecyclerView with id ViewIds.R_V inside the given view on each call; the !! throws
 * when none is found.
 */
package com.obvador.platform.view.formselection.form.picker.view.listtext.ui

import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.formselection.ViewIds

private class RecyclerViewProvider(private val view: PoqFormPickerListTextView) : () -> RecyclerView {
    override fun invoke(): RecyclerView = view.findViewById<RecyclerView>(ViewIds.R_V)!!
}
