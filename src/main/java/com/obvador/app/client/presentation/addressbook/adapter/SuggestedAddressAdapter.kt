/*
 * Shows suggested addresses as plain strings and passes a tapped suggestion back through the
 * callback given at construction. ListAdapter diffs each submitted list with DIFF_CALLBACK, and
 * each new row gets a holder that carries the callback.
 */
package com.obvador.app.client.presentation.addressbook.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.boxlunch.android.R
import com.obvador.app.client.domain.models.EpsilonAddress
import com.obvador.app.client.presentation.addressbook.adapter.viewholder.SuggestedAddressViewHolder

/**
 * Class adapting suggested addresses response
 * @param addressSelectionAction Callback that is called when user taps one of the suggested addresses.
 */
class SuggestedAddressAdapter(private val addressSelectionAction: (EpsilonAddress) -> Unit) :
    ListAdapter<String, SuggestedAddressViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedAddressViewHolder {
        val binding = LayoutInflater.from(parent.context).inflate(
            R.layout.hot_topic_suggested_addresses_item_view,
            parent,
            false,
        )
        return SuggestedAddressViewHolder(binding, addressSelectionAction)
    }

    override fun onBindViewHolder(holder: SuggestedAddressViewHolder, position: Int) {
        holder.bindAddress(getItem(position))

    }

    companion object {
        /**
         * Strings are compared by value for both identity and contents, so equal strings count as
         * the same row, and a changed string shows up as a removal plus an insertion rather than
         * an in-place update.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {

            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }
}
