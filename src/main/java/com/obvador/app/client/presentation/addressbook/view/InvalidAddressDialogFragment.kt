/*
 * Dialog that shows an optional prompt about an invalid address and lets the user either go back
 * to edit or proceed anyway. newInstance puts the prompt into the fragment arguments but keeps the
 * listener only in a field, so a fragment recreated by the system has no listener and its
 * callbacks are skipped. Dismissal by either button or by touching outside passes through
 * onDismiss, which reports onDismissed.
 */
package com.obvador.app.client.presentation.addressbook.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.boxlunch.android.R

class InvalidAddressDialogFragment : DialogFragment() {
    private var listener: AddressDialogListener? = null
    private lateinit var editButton: Button
    private lateinit var proceedButton: Button
    private lateinit var promptMessageTextView: TextView

    companion object {
        fun newInstance(promptMessage: String?, listener: AddressDialogListener): InvalidAddressDialogFragment {
            val bundle = Bundle()
            bundle.putString("promptMessage", promptMessage)
            return InvalidAddressDialogFragment().apply {
                arguments = bundle
                this.listener = listener
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val inflater: LayoutInflater = requireActivity().layoutInflater
        val inflatedView = inflater.inflate(R.layout.hot_topic_dialog_fragment_invalid_address, null)
        with(dialogBuilder) {
            setView(inflatedView)
        }
        val dialog = dialogBuilder.create().apply {
            setCanceledOnTouchOutside(true)
        }
        // Views must be bound before listeners and text are set, because the lateinit button and
        // text view fields throw if read before assignment.
        bindViews(inflatedView)
        setClickListeners()
        showPromptMessage()
        return dialog
    }

    private fun bindViews(inflatedView: View) {
        editButton = inflatedView.findViewById<Button>(R.id.invalid_address_edit_address_button)!!
        proceedButton = inflatedView.findViewById<Button>(R.id.invalid_address_proceed_button)!!
        promptMessageTextView =
            inflatedView.findViewById<TextView>(R.id.invalid_address_prompt_message_text_view)!!
    }

    /**
     * A null prompt leaves the text view with its layout visibility; only a present message is
     * written and made visible.
     */
    private fun showPromptMessage() {
        val promptMessage = arguments?.getString("promptMessage")
        promptMessage?.let {
            promptMessageTextView.text = it
            promptMessageTextView.visibility = View.VISIBLE
        }
    }

    private fun setClickListeners() {
        editButton.setOnClickListener {
            dismiss()
        }
        proceedButton.setOnClickListener {
            dismiss()
            listener?.onProceed()
        }
    }

    /**
     * Clearing the listener first stops any later dismissal from calling into a host that is no
     * longer attached.
     */
    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissed()
    }

}
