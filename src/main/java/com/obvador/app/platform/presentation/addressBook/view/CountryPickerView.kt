/*
 * A LinearLayout that inflates the country picker layout into itself as soon as it is built.
 * Afterwards a CountryPickerViewModel can be bound to that layout.
 */
package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.inflateBinding

class CountryPickerView: LinearLayout {

    /**
     * This is the only constructor: the two-argument form that Android uses when it inflates the
     * view from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Created while the object is being constructed, so the binding already exists before
     * setViewModel can be called.
     */
    protected val binding = inflateBinding(LayoutIds.COUNTRY_PICKER)

    fun setViewModel(viewModel: CountryPickerViewModel) {
        binding.bindVariable(BindingVariables.VIEW_MODEL, viewModel)
    }

}
