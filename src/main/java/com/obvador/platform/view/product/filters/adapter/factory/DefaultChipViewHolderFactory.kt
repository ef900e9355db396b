/*
 * Supplies the ChipViewHolder for chip rows by wrapping an already inflated view in a
 * CheckBoxFilterViewHolder.
 */
package com.obvador.platform.view.product.filters.adapter.factory

import android.view.View
import com.obvador.platform.view.product.filters.adapter.viewholder.CheckBoxFilterViewHolder
import com.obvador.platform.view.product.filters.adapter.viewholder.ChipViewHolder

/**
 * Default view factory for [ChipViewHolder]s.
 * Creates a [CheckBoxFilterViewHolder]
 */
class DefaultChipViewHolderFactory : ChipViewHolderFactory {
    /**
     * A new holder is built on every call, and inflation is left to the caller that passes the
     * view in.
     */
    override fun createViewHolder(view: View): ChipViewHolder {
        return CheckBoxFilterViewHolder(view)
    }
}
