/*
 * Dialog that lists suggested addresses and lets the user pick one or keep the address they
 * entered. The address strings travel in the fragment arguments and reach SuggestedAddressAdapter
 * when the dialog is built, while the listener lives only in a field and is cleared on detach.
 * Picking a row reports onAddressSelected; the keep button reports onDismissed then onProceed.
 */
package com.obvador.app.client.presentation.addressbook.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.boxlunch.android.R
import com.obvador.app.client.domain.models.EpsilonAddress
import com.obvador.app.client.presentation.addressbook.adapter.SuggestedAddressAdapter

import java.util.ArrayList

class SuggestedAddressesDialogFragment : DialogFragment() {
    private var listener: AddressDialogListener? = null
    private val adapter = SuggestedAddressAdapter(::handleAddressSelectorItemClick)
    private lateinit var suggestedAddressesRecyclerView: RecyclerView
    private lateinit var useAddressButton: Button
    /**
     * A null address from the adapter still dismisses the dialog but reports nothing to the
     * listener.
     */
    private fun handleAddressSelectorItemClick(address: EpsilonAddress?) {
        address?.let { listener?.onAddressSelected(it) }
        dismiss()
    }

    companion object {
        fun newInstance(
            addressList: ArrayList<String>,
            mListener: AddressDialogListener
        ): SuggestedAddressesDialogFragment {
            val bundle = Bundle()
            bundle.putStringArrayList("addressList", addressList)
            return SuggestedAddressesDialogFragment().apply {
                arguments = bundle
                listener = mListener
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val inflater: LayoutInflater = requireActivity().layoutInflater
        val inflatedView = inflater.inflate(R.layout.hot_topic_dialog_fragment_suggested_addresses, null)
        with(dialogBuilder) {
            setView(inflatedView)
        }
        val dialog = dialogBuilder.create().apply {
            setCanceledOnTouchOutside(true)
        }
        bindViews(inflatedView)
        setupRecyclerView()
        setClickListeners()
        return dialog
    }

    private fun bindViews(inflatedView: View) {
        suggestedAddressesRecyclerView = inflatedView.findViewById<RecyclerView>(R.id.suggested_addresses_list)!!
        useAddressButton = inflatedView.findViewById<Button>(R.id.use_existing_address_button)!!
    }

    /**
     * This fragment does not override onDismiss, so these callbacks are sent explicitly here, and
     * closing the dialog by touching outside reports nothing to the listener.
     */
    private fun setClickListeners() {
        useAddressButton.setOnClickListener {
            dismiss()
            listener?.onDismissed()
            listener?.onProceed()
        }
    }

    /**
     * A RecyclerView lays out nothing without a layout manager, so one is set before the adapter;
     * missing arguments submit a null list.
     */
    private fun setupRecyclerView() {
        suggestedAddressesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        suggestedAddressesRecyclerView.adapter = adapter
        val bundle = arguments
        adapter.submitList(bundle?.getStringArrayList("addressList"))
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }
}
