/*
 * Shows stores as an alphabetical list in a pinned-section list view, with a pinned letter header
 * before each group of stores that share a first letter. setStores copies the input, sorts it by
 * name ignoring case, and flattens it into rows, a list of header and store entries. getView,
 * getItem and the section-index methods all read rows. sectionStarts holds the row index of each
 * header, so the fast-scroll section calls map between sections and rows. Store rows are built
 * through the injected StoreListItemFactory, and each is given the current selection listener when
 * it is created.
 */
package com.obvador.app.client.presentation.store.all

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.presentation.store.StoreWriter
import de.halfbit.pinnedsection.PinnedSectionListView
import java.util.Locale
import javax.inject.Inject

class HotTopicAllStoresRecyclerViewAdapter @Inject constructor(
    private val viewHolderFactoryCustom: StoreListItemFactory
) : BaseAdapter(), PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer {

    /**
     * Passed to each store row only when that row's view is first created, so a change only
     * reaches views created later.
     */
    private var selectedListener: StoreWriter? = null
    private val stores = ArrayList<Store>()
    private val rows = ArrayList<Header>()
    private val sectionStarts = ArrayList<Int>()

    /**
     * Header rows stay pinned at the top while their section scrolls.
     */
    override fun isItemViewTypePinned(viewType: Int): Boolean {
        return viewType == VIEW_TYPE_HEADER
    }

    override fun areAllItemsEnabled(): Boolean {
        return true
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }

    fun setStores(stores: List<Store>) {
        sectionStarts.clear()
        rows.clear()
        this.stores.clear()
        this.stores.addAll(stores)
        // Sorting must come before buildRows, because a header is added only when the first letter
        // changes; unsorted input would repeat letters as separate sections.
        sortStores()
        buildRows()
        notifyDataSetChanged()
    }

    fun setSelectedListener(listener: StoreWriter?) {
        selectedListener = listener
    }

    /**
     * Removes all stores, rows and section positions and refreshes the list.
     */
    fun clear() {
        sectionStarts.clear()
        rows.clear()
        stores.clear()
        notifyDataSetChanged()
    }

    // Adds a header row before each new initial letter, followed by the store rows;
    // stores with an empty name are skipped.
    private fun buildRows() {
        // Starts empty, so the first store with a name always opens a new section and
        // sectionStarts[0] is 0.
        var previousTitle = ""
        val count = stores.size
        for (i in 0 until count) {
            if (isBlankNameAt(i)) {
                continue
            }

            val currentTitle = getSectionTitle(i)
            if (previousTitle != currentTitle) {
                previousTitle = currentTitle
                rows.add(Header(VIEW_TYPE_HEADER, header = currentTitle))
                // Records the index of the header just added. For example, "apple", "Bakery" and
                // "banana" give rows A(0), apple(1), B(2), Bakery(3), banana(4) and sectionStarts
                // [0, 2].
                sectionStarts.add(rows.size - 1)
            }
            rows.add(Header(VIEW_TYPE_ROW, store = stores[i]))
        }
    }

    protected fun isBlankNameAt(i: Int): Boolean {
        return stores[i].name.isEmpty()
    }

    private fun sortStores() {
        stores.sortWith(Comparator { s1: Store, s2: Store -> compareStoreNames(s1, s2) })
    }

    override fun getCount(): Int {
        return rows.size
    }

    override fun getItem(position: Int): Store? {
        // Returns null for header rows, which carry no store.
        return rows[position].store
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returns 0 for store rows and 1 for headers, both below VIEW_TYPE_COUNT, so a recycled
     * convertView always has the tag type that matches its row.
     */
    override fun getItemViewType(position: Int): Int {
        return rows[position].type
    }

    override fun getViewTypeCount(): Int {
        return VIEW_TYPE_COUNT
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = rows[position]
        if (row.type == VIEW_TYPE_ROW) {
            var view = convertView

            if (view == null) {
                val viewHolder = viewHolderFactoryCustom.createItem(parent.context, parent, selectedListener)
                view = viewHolder.view
                // The holder is kept as the view's tag, so a recycled view can be bound again
                // without another lookup.
                view.tag = viewHolder
            }

            val store = row.store
            if (store != null) {
                (view.tag as StoreListItem).bind(store)
            }

            if (view == null) {
                throw NullPointerException()
            } else {
                return view
            }
        } else {
            var view = convertView
            if (view == null) {
                view =
                    LayoutInflater.from(parent.context).inflate(R.layout.city_find_store_header, parent, false)
                val holder = ViewHolderCityHeaderFindStore(view)
                view!!.tag = holder
            }

            (view.tag as ViewHolderCityHeaderFindStore).setHeaderText(row.header)

            return view
        }
    }

    /**
     * Finds the first header after the position and steps back one section. With starts [0, 2],
     * position 1 stops at i=1 and gives 0, and position 3 finds no later header and falls through
     * to the last section, 1. With no sections the result is -1.
     */
    override fun getSectionForPosition(position: Int): Int {
        val currentSectionIndex: Int
        val size = sectionStarts.size

        for (i in 0 until size) {
            if (sectionStarts[i] > position) {
                currentSectionIndex = if (i == 0) 0 else i - 1
                return currentSectionIndex
            }
        }

        return sectionStarts.size - 1
    }

    /**
     * sectionIndex must be a valid index into sectionStarts.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        return sectionStarts[sectionIndex]
    }

    /**
     * Titles are in the same order as sectionStarts, so index i here is section i in the two
     * methods above.
     */
    override fun getSections(): Array<Any> {
        val sections = ArrayList<Any>()

        for (sectionStart in sectionStarts) {
            if (rows[sectionStart].header != null) {
                sections.add(rows[sectionStart].header!!)
            }
        }

        return sections.toTypedArray()
    }

    /**
     * The name must not be empty, so buildRows checks isBlankNameAt before calling this.
     */
    protected fun getSectionTitle(i: Int): String {
        return stores[i].name.substring(0, 1).uppercase(Locale.ROOT)
    }

    class ViewHolderCityHeaderFindStore(convertView: View) : RecyclerView.ViewHolder(convertView) {

        private val headerTextView: TextView = convertView.findViewById<TextView>(R.id.city_find_store_header_text_view)!!

        fun setHeaderText(text: String?) {
            headerTextView.text = text
        }

    }

    private fun compareStoreNames(store1: Store, store2: Store): Int {
        return store1.name.compareTo(store2.name, true)
    }

    data class Header(
        var type: Int,
        var store: Store? = null,
        var header: String? = null
    ) {

        companion object {
            const val ENTRY_SIZE = 8
        }

    }

    companion object {

        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ROW = 0
        private const val VIEW_TYPE_COUNT = 2
    }

}
