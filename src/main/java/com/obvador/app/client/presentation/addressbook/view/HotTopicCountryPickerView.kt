/*
 * Country picker view that inflates its data-bound layout once in init and holds that binding for
 * its lifetime. Callers hand it a CountryPickerViewModel through setViewModel and may switch its
 * labels to the address book wording with setAddressBook.
 */
package com.obvador.app.client.presentation.addressbook.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding

import com.boxlunch.android.R
import com.google.android.material.textfield.TextInputLayout
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.setVariable

/**
 * Country picker whose layout is inflated through data binding and which takes an
 * CountryPickerViewModel.
 */
class HotTopicCountryPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(
        context,
        attrs
    ) {
    protected val binding: ViewDataBinding

    init {
        binding = inflateBinding(R.layout.hot_topic_view_country_picker)
    }

    /**
     * Only true changes anything: the hints of both the input layout and its text field become the
     * country title, and false leaves the layout's existing hints. The !! calls throw if the
     * inflated layout lacks either id.
     */
    fun setAddressBook(isAddressBook: Boolean) {
        if (isAddressBook) {
            val textInputLayout = binding.root
                .findViewById<TextInputLayout>(R.id.activity_add_address_layout_country)!!
            val customMenuView = binding.root
                .findViewById<EditText>(R.id.activity_add_address_textView_country)!!
            textInputLayout.hint = context.getString(R.string.title_country_without_sign)
            customMenuView.hint = context.getString(R.string.title_country_without_sign)
        }
    }

    fun setViewModel(viewModel: CountryPickerViewModel) {
        // 21: binding variable that holds the view model
        setVariable(binding, 21, viewModel)
    }
}
