/*
 * Narrows ListAdapter to plain RecyclerView.ViewHolder rows, leaving subclasses to choose only the
 * item type and diff callback.
 */
package com.obvador.app.client.view.cart.promo.adapter.factory

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class PromoCodeListAdapter<T>(diffUtil: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffUtil)
