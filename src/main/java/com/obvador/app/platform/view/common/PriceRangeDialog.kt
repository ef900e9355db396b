/*
 * Shows an alert dialog whose title reports a minimum and maximum price and whose text field takes
 * a whole number. newInstance puts the two bounds in the arguments bundle and keeps the callback
 * on the instance. onCreateDialog then inflates the layout, binds the views, fills the title from
 * the bounds and wires both buttons. A positive click parses the input and hands it to the
 * callback before dismissing, while a negative click only dismisses.
 */
package com.obvador.app.platform.view.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.obvador.pricerange.R

class PriceRangeDialog : DialogFragment() {

    private lateinit var title: TextView
    private lateinit var editText: EditText
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button

    /**
     * Set only through newInstance and not stored in the arguments bundle, so a dialog recreated
     * by the fragment manager has it uninitialised and a positive click then only dismisses.
     */
    private lateinit var callback: (Int) -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.dialog_price_range, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        bindViews(view)
        // A null arguments bundle falls back to 0, and Bundle.getInt also returns 0 for a missing
        // key.
        val minValue = arguments?.getInt("minValue") ?: 0
        val maxValue = arguments?.getInt("maxValue") ?: 0
        title.text = getString(R.string.price_range_title, minValue, maxValue)
        setListeners()

        return dialog
    }

    private fun bindViews(view: View) {
        // With !!, a layout lacking any of these ids fails here with an exception rather than at
        // first use.
        title = view.findViewById<TextView>(R.id.title)!!
        editText = view.findViewById<EditText>(R.id.edit_text)!!
        positiveButton = view.findViewById<Button>(R.id.positive_button)!!
        negativeButton = view.findViewById<Button>(R.id.negative_button)!!
    }

    private fun setListeners() {
        positiveButton.setOnClickListener { onPositiveClick(it) }
        negativeButton.setOnClickListener { onNegativeClick(it) }
    }

    private fun onPositiveClick(view: View) {
        val inputText = editText.text.toString()
        // Empty or non-numeric text, or a number beyond Int range, gives null, which reaches the
        // callback as 0: "45" passes 45, "12a" passes 0.
        val inputValue = inputText.toIntOrNull()
        if (::callback.isInitialized) callback(inputValue ?: 0)
        dismiss()
    }

    private fun onNegativeClick(view: View) {
        dismiss()
    }

    companion object {

        fun newInstance(minValue: Int, maxValue: Int, callback: (Int) -> Unit): PriceRangeDialog {

            val args = Bundle()
            args.putInt("minValue", minValue)
            args.putInt("maxValue", maxValue)

            val dialog = PriceRangeDialog()
            dialog.arguments = args
            dialog.callback = callback
            return dialog
        }
    }
}
