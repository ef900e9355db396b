/*
 * Displays a list of Address items in a RecyclerView, one row per address. Rows are inflated in
 * onCreateViewHolder and filled by the inner view holder, which asks the injected factory for a
 * fresh view model for the item at its position and hands it to the row's data binding. Because
 * the holder is inner, it reaches the adapter's factory and getItem directly.
 */
package com.obvador.app.client.presentation.addressbook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.databinding.AddressBookBinding
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressLabelProvider
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.factory.AddressBookViewModelFactory
import com.obvador.app.platform.view.base.BaseListAdapter
import javax.inject.Inject

/**
 * Address adapter class to display address information on Address book screen
 */
class AddressBookAdapter @Inject constructor(private val addressBookViewModelItemFactory: AddressBookViewModelFactory) :
    BaseListAdapter<Address, AddressBookAdapter.AddressBookViewHolder>() {

    override fun onBindViewHolder(holder: AddressBookViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressBookViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.hot_topic_item_address_book, parent, false)

        return AddressBookViewHolder(view)
    }

    inner class AddressBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Binds the inflated row through its data-binding layout (the container is the row's root).
         */
        private val binding = DataBindingUtil.bind<AddressBookBinding>(
            itemView.findViewById<LinearLayout>(R.id.activity_addressBook_item_container)!!)

        fun bind(position: Int) {
            // A new view model is built on every bind, and the cast throws if the factory returns
            // something that is not an AddressLabelProvider.
            val addressListViewModel =
                addressBookViewModelItemFactory.create(getItem(position)) as AddressLabelProvider

            binding!!.viewModel = addressListViewModel
            // Applies the new view model right away rather than on the next frame, so a recycled
            // row does not briefly show the previous address.
            binding.executePendingBindings()
        }
    }
}
