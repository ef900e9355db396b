/*
 * Base view holder for picker rows; the adapter calls bind with the item at each position, and
 * subclasses fill the row from it.
 */
package com.obvador.platform.view.formselection.form.picker.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

abstract class FormPickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(formWithStock: UiFormWithStock)
}
