/*
 * Item decoration that gives every child the same top and bottom offsets and fixed horizontal
 * offsets, and drops the right offset on the adapter's last item.
 */
package com.obvador.app.client.view.liveselling.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds spacing to a recyclerview
 */
class SpacingItemDecoration(private val top: Int = 0,
                            private val start: Int = 0,
                            private val end: Int = 0,
                            private val bottom: Int = 0) : RecyclerView.ItemDecoration() {

    //region Functions

    private fun isLastItem(parent: RecyclerView, view: View) =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

    //endregion

    //region Overrides

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        with(outRect) {
            this.top = this@SpacingItemDecoration.top
            // For example, with five items, positions 0 to 3 get right = start and position 4 gets
            // 0. With no adapter or an empty one, the target is -1, which matches a view whose
            // adapter position is NO_POSITION.
            this.right = if (isLastItem(parent, view)) 0 else start
            this.left = end
            this.bottom = this@SpacingItemDecoration.bottom
        }
    }

    //endregion
}
