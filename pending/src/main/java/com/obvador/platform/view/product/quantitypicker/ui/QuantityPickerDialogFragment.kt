/*
 * Shows a dialog where the user picks a quantity from 1 up to the stock level given in the
 * navigation arguments, starting at the given value. onCreateDialog inflates the layout into an
 * AlertDialog, then binds views, configures the picker and sets listeners in that order, because
 * the later steps read the lateinit fields that bindViews assigns. Confirming passes the picked
 * number to an (Int) -> Unit callback looked up from Koin and then closes the dialog; cancelling
 * only closes it.
 */
package com.obvador.platform.view.product.quantitypicker.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.obvador.platform.view.product.detail.R
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

open class QuantityPickerDialogFragment : DialogFragment() {

    private lateinit var numberPicker: NumberPicker
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button

    private val args by navArgs<QuantityPickerDialogFragmentArgs>()

    private fun bindViews(view: View) {
        numberPicker = view.findViewById(R.id.number_picker)
        positiveButton = view.findViewById(R.id.positive_button)
        negativeButton = view.findViewById(R.id.negative_button)
    }

    private fun setListeners() {

        positiveButton.setOnClickListener {
            // The quantity callback is resolved from Koin by name, scoped to the hosting activity.
            get<(Int) -> Unit>(
                named("quantityPickerCallbackName"),
                parameters = { parametersOf(requireActivity()) }
            )
                .invoke(numberPicker.value)
            // The callback has already run with the picker's current value (for example 3 if the
            // user stopped on 3) before the dialog is dismissed.
            dismiss()
        }

        negativeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun configurePicker() {
        numberPicker.minValue = 1
        numberPicker.maxValue = args.stockLevel
        numberPicker.value = args.value
        // With wrapping off, scrolling stops at 1 and at the stock level instead of cycling from
        // one end to the other.
        numberPicker.wrapSelectorWheel = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val root = requireActivity().layoutInflater.inflate(R.layout.dialog_quantity_picker, null)
        builder.setView(root)
        val dialog = builder.create()
        // Touching outside closes the dialog the same way the negative button does, so no quantity
        // is reported.
        dialog.setCanceledOnTouchOutside(true)
        bindViews(root)
        configurePicker()
        setListeners()
        return dialog
    }
}
