/*
 * Wraps a view the caller supplies in BoundAccountViewHolderImpl, which binds Banner items through
 * data binding and an injected view model.
 */
package com.obvador.platform.view.account.account.adapter.factory

import android.view.View
import com.obvador.platform.view.account.account.adapter.viewholder.BoundAccountViewHolder
import com.obvador.platform.view.account.account.adapter.viewholder.BoundAccountViewHolderImpl

/**
 * Factory to [BoundAccountViewHolder]
 */
class BoundAccountViewHolderFactory : BoundViewHolderCreator {

    override fun createViewHolder(view: View): BoundAccountViewHolder = BoundAccountViewHolderImpl(view)
}
