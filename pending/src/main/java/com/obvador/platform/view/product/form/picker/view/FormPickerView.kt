/*
 * Declares an abstract lifecycle-observing view that subclasses implement to display a title and a
 * list of form entries.
 */
package com.obvador.platform.view.product.form.picker.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import platform.shared.feature.formpicker.view.grid.model.FormListItem
import platform.shared.feature.product.form.domain.model.item.FormItem
import platform.shared.ui.view.base.BaseView

public abstract class FormPickerView : BaseView, DefaultLifecycleObserver {

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The callback receives a FormItem, while the displayed entries are FormListItem values.
     */
    public abstract fun showForms(formList: List<FormListItem>, selectFormAction: (FormItem) -> Unit)

    public abstract fun setTitle(title: String)
}
