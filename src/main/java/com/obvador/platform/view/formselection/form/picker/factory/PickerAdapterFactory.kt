package com.obvador.platform.view.formselection.form.picker.factory

import android.view.View
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerViewHolder

/**
 * Factory for creating [FormPickerViewHolder] objects.
 */
interface PickerAdapterFactory {
    /**
     * Implementation should create [FormPickerViewHolder] for the given [View].
     * Should give pick view model. Should set up callback for when a form is selected on the view.
     * @param view the [View].
     * @return a [FormPickerViewHolder].
     */
    fun createAdapter(view: View): FormPickerViewHolder
}
