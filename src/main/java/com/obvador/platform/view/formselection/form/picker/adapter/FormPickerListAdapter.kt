/*
 * Gives form picker adapters a shared ListAdapter base that takes the diff callback used to
 * compare submitted lists.
 */
package com.obvador.platform.view.formselection.form.picker.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class FormPickerListAdapter<T, M : RecyclerView.ViewHolder>(diffUtil: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, M>(diffUtil)
