/*
 * Dialog that lets the shopper pick a quantity from 1 up to a maximum given in the navigation
 * arguments. onCreateDialog inflates the layout, binds the picker and buttons, seeds the picker
 * from the arguments and wires the clicks. Confirming stores the chosen number under the argument
 * id in the add-to-cart view model and closes the dialog. Cancelling or touching outside only
 * closes it.
 */
package com.obvador.platform.view.formselection.addtocart.ui

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.formselection.R
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.java.KoinJavaComponent

open class QuantityPickerDialogFragment : DialogFragment() {

    private val navArgs: QuantityPickerDialogFragmentArgs by navArgs()

    private lateinit var numberPicker: NumberPicker
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button

    private fun bindViews(view: View) {
        // Each view must exist in the layout; a missing id fails here with a NullPointerException
        // instead of failing later.
        numberPicker = view.findViewById<NumberPicker>(R.id.number_picker)!!
        positiveButton = view.findViewById<Button>(R.id.positive_button)!!
        negativeButton = view.findViewById<Button>(R.id.negative_button)!!
    }

    private fun bindButtonListeners() {
        positiveButton.setOnClickListener(::onPositiveClick)
        negativeButton.setOnClickListener(::onNegativeClick)
    }

    private fun onPositiveClick(view: View) {
        val context = requireContext()
        // Resolves the activity's view model, falling back to the global Koin instance
        val viewModel: MainAddToCartViewModel = try {
            val activity = context.getFragmentActivity()
            val viewModelClass = MainAddToCartViewModel::class as KClass<out ViewModel>
            // Using the activity's store returns the instance the activity already holds, so the
            // quantity reaches the screen that opened the dialog.
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val parameters = activity.toKoinParameters(null)
            val factory = KoinViewModelFactory(
                viewModelClass,
                activity.getKoinScope(),
                null,
                parameters
            )
            ViewModelProvider(viewModelStore, factory, creationExtras).get(viewModelClass.java) as MainAddToCartViewModel
        } catch (e: Exception) {
            // Any failure above, such as a context without a fragment activity, falls back to a
            // Koin-created instance that is not kept in the activity's store.
            KoinJavaComponent.getKoin().get<MainAddToCartViewModel>(null, context.toKoinParameters(null))
        }
        viewModel.setQuantity(navArgs.id, numberPicker.value)
        dismiss()
    }

    private fun onNegativeClick(view: View) {
        dismiss()
    }

    private fun configurePicker() {
        numberPicker.apply {
            minValue = 1
            maxValue = navArgs.maxValue
            value = navArgs.selectedValue
            // Keeps scrolling from wrapping around between the maximum and 1.
            wrapSelectorWheel = false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireActivity().let {
            val builder = AlertDialog.Builder(it)

            val view = requireActivity().layoutInflater.inflate(R.layout.quantity_picker_dialog, null)
            builder.setView(view)
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(true)
            // Views are bound before the picker is configured and the listeners are set, because
            // both of those steps use the lateinit fields.
            bindViews(view)
            configurePicker()
            bindButtonListeners()
            dialog
        }
    }
}
