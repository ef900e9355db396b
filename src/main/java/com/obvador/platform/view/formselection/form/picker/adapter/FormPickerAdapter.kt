/*
 * Backs a RecyclerView of form rows. It inflates each row from a layout resolved from layoutAlias,
 * hands the view to PickerAdapterFactory to build the view holder, and binds each holder to the
 * UiFormWithStock at its position in the list submitted through ListAdapter. DIFF_CALLBACK decides
 * which rows change when a new list is submitted.
 */
package com.obvador.platform.view.formselection.form.picker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.form.picker.factory.PickerAdapterFactory

class FormPickerAdapter(
    private val formPickerImageViewHolderFactory: PickerAdapterFactory,
    private val layoutAlias: Int
) : FormPickerListAdapter<UiFormWithStock, FormPickerViewHolder>(
    DIFF_CALLBACK
) {
    override fun onBindViewHolder(viewHolder: FormPickerViewHolder, position: Int) = viewHolder.bind(getItem(position))

    /**
     * layoutAlias is resolved through getResourceId on every creation; attachToRoot is false
     * because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        formPickerImageViewHolderFactory.createAdapter(
            LayoutInflater.from(parent.context).inflate(
                parent.context.resources.getResourceId(layoutAlias),
                parent,
                false
            )
        )

    companion object {

        private val DIFF_CALLBACK: DiffUtil.ItemCallback<UiFormWithStock> =
            object : DiffUtil.ItemCallback<UiFormWithStock>() {
                // Rows are matched by form id, so a row whose selection or price changes counts as
                // the same item and is rebound rather than removed and reinserted.
                override fun areItemsTheSame(oldFormWithStock: UiFormWithStock, newFormWithStock: UiFormWithStock) =
                    oldFormWithStock.form.id == newFormWithStock.form.id

                // Uses full data-class equality, so a change to any field, including isSelected,
                // causes a rebind.
                override fun areContentsTheSame(oldFormWithStock: UiFormWithStock, newFormWithStock: UiFormWithStock) =
                    oldFormWithStock == newFormWithStock
            }
    }
}
