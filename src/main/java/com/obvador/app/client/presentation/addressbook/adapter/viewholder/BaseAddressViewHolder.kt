package com.obvador.app.client.presentation.addressbook.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Abstract parent class for all view holders that present view containing address or address fields
 */
abstract class BaseAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
