/*
 * Builds the summary row holder as a DeleteAllViewHolder, resolving through Koin the
 * AlertDialogView it needs.
 */
package com.obvador.platform.view.wishlistv3.adapter.factory

import android.view.View
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.wishlistv3.adapter.viewholder.DeleteAllViewHolder
import com.obvador.platform.view.wishlistv3.adapter.viewholder.SummaryViewHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Creates an instance of [DeleteAllViewHolder]
 * @see CustomViewHolderFactory
 * */
class DefaultWishlistNumberOfItemsViewHolderFactory :
    WishlistNumberOfItemsViewHolderFactory, KoinComponent {

    override fun createViewHolder(view: View): SummaryViewHolder {
        // Koin is asked on every holder creation, with the FragmentActivity found from the view's
        // context as the definition's parameter.
        val alertDialogView: AlertDialogView = get {
            parametersOf(view.context.getFragmentActivity())
        }
        return DeleteAllViewHolder(view, alertDialogView)
    }
}
