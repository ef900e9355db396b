/*
 * Wraps each view in a new PromoViewHolder, which only looks up a data binding already attached to
 * that view.
 */
package com.obvador.platform.view.checkout.cart.adapter.factory

import android.view.View
import com.obvador.platform.view.checkout.cart.adapter.viewholder.PromoViewHolder
import com.obvador.platform.view.checkout.cart.adapter.viewholder.PromoViewHolderBase

class PromoViewHolderFactoryImpl : PromoViewHolderFactory {
    override fun createViewHolder(view: View): PromoViewHolderBase {
        return PromoViewHolder(view)
    }
}
