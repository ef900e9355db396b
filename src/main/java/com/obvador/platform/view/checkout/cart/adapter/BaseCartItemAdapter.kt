/*
 * Ties the cart adapters to ListAdapter, so subclasses get list diffing from the DiffUtil callback
 * they pass in.
 */
package com.obvador.platform.view.checkout.cart.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal abstract class BaseCartItemAdapter<T, M : RecyclerView.ViewHolder>(diffUtil: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, M>(diffUtil)
