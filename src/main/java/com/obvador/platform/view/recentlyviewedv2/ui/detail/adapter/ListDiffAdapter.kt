/*
 * Abstract ListAdapter base that takes a DiffUtil item callback, so factories can expose adapters
 * by item and holder type.
 */
package com.obvador.platform.view.recentlyviewedv2.ui.detail.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class ListDiffAdapter<T, M : RecyclerView.ViewHolder>(diffUtil: DiffUtil.ItemCallback<T>) :
        ListAdapter<T, M>(diffUtil)
