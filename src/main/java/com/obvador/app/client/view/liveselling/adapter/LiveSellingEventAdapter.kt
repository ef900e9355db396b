/*
 * Adapter that shows a mixed list of LiveSellingItem headers and events, with one view holder
 * class for each subtype. getItemViewType maps each item to HEADER_TYPE or EVENT_TYPE,
 * onCreateViewHolder builds the holder that matches that code, and onBindViewHolder casts both the
 * holder and the item back using the same code, so the three methods must stay in step. Only event
 * holders receive the click callback.
 */
package com.obvador.app.client.view.liveselling.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.view.liveselling.adapter.viewholder.LiveSellingEventViewHolder
import com.obvador.app.client.view.liveselling.adapter.viewholder.LiveSellingHeaderViewHolder
import com.obvador.app.client.view.liveselling.model.LiveSellingItem

internal class LiveSellingEventAdapter(private val clickItem: (LiveSellingItem.LiveSellingEvent) -> Unit) :
    ListAdapter<LiveSellingItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private const val HEADER_TYPE = 0
        private const val EVENT_TYPE = 1

        private val diffCallback = object : DiffUtil.ItemCallback<LiveSellingItem>() {
            // Equality here depends on how LiveSellingItem defines equals.
            override fun areItemsTheSame(oldItem: LiveSellingItem, newItem: LiveSellingItem): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: LiveSellingItem, newItem: LiveSellingItem): Boolean =
                oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any code other than the two constants throws here. That can only happen if
        // getItemViewType starts returning a value that has no branch in this when.
        return when(viewType){
            HEADER_TYPE -> LiveSellingHeaderViewHolder.create(parent)
            EVENT_TYPE -> LiveSellingEventViewHolder.create(parent, clickItem)
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so any new subtype of LiveSellingItem must get a branch
        // here or the code stops compiling.
        return when(getItem(position)){
            is LiveSellingItem.Header -> HEADER_TYPE
            is LiveSellingItem.LiveSellingEvent -> EVENT_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because RecyclerView gives this position a holder that was created for
        // the view type reported for it. Unknown codes are silently left unbound.
        when(holder.itemViewType) {
            HEADER_TYPE -> (holder as LiveSellingHeaderViewHolder).bind(getItem(position) as LiveSellingItem.Header)
            EVENT_TYPE -> (holder as LiveSellingEventViewHolder).bind(getItem(position) as LiveSellingItem.LiveSellingEvent)
        }
    }
}
