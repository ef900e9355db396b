/*
 * Wraps an already inflated view in a SwitchFilterViewHolder, the SectionViewHolder whose bind
 * takes a FilterItem.Toggle.
 */
package com.obvador.platform.view.product.filters.adapter.factory

import android.view.View
import com.obvador.platform.view.product.filters.adapter.viewholder.SectionViewHolder
import com.obvador.platform.view.product.filters.adapter.viewholder.SwitchFilterViewHolder

/**
 * Default view factory for [SectionViewHolder]s.
 * Creates a [SwitchFilterViewHolder]
 */
class DefaultSectionViewHolderFactory : SectionViewHolderFactory {
    /**
     * A new holder is returned per call, and the factory keeps no state.
     */
    override fun createViewHolder(view: View): SectionViewHolder {
        return SwitchFilterViewHolder(view)
    }
}
