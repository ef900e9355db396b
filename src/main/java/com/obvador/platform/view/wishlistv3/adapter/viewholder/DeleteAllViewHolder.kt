/*
 * Summary row that shows the wishlist item count and asks for confirmation before clearing the
 * whole list. A count view model, resolved through Koin with the row's context, is attached to the
 * data-bound layout once at construction. Each bind then refreshes the count and rewires the
 * delete button to a confirmation dialog.
 */
package com.obvador.platform.view.wishlistv3.adapter.viewholder

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.platform.view.wishlistv3.BindingIds
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.wishlistv3.R
import com.obvador.platform.view.wishlistv3.model.WishlistEntry
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistCountViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class DeleteAllViewHolder(
    view: View,
    private val customDialog: AlertDialogView
) : SummaryViewHolder(view), KoinComponent {

    private val rootView = view
    /**
     * Koin resolves this lazily on first access, which happens in init, and passes the row's
     * context as the creation parameter.
     */
    private val viewModel by inject<WishlistCountViewModel> {
        parametersOf(rootView.context)
    }
    /**
     * Bound here: the adapter inflates the row with a plain LayoutInflater.
     */
    private val binding = DataBindingUtil.bind<ViewDataBinding>(view)

    init {
        // Set once per holder. The binding is null when the layout is not a data-binding layout,
        // and every binding step is then skipped.
        binding?.setVariable(BindingIds.viewModel, viewModel)
    }

    override fun bind(numberOfItems: WishlistEntry.NumberOfItems) {
        // A lifecycle owner lets observable values in the layout update while the host is active.
        binding?.setLifecycleOwner(rootView.context.getLifecycleOwner())
        viewModel.updateCount(numberOfItems)
        // Applies pending values at once, so a recycled row does not briefly show the previous
        // count.
        binding?.executePendingBindings()

        // Deletion only happens after the dialog's positive action, which calls clearWishlist;
        // the negative choice does nothing here.
        binding?.root?.findViewById<Button>(R.id.wishlistV3_SummaryDeleteButton)
            ?.setOnClickListener {
                customDialog.showDialog(
                    title = rootView.resources.getString(R.string.title_wishlist_delete_all),
                    message = rootView.resources.getString(R.string.message_wishlist_delete_all),
                    positiveButtonText = rootView.resources.getString(R.string.action_yes),
                    negativeButtonText = rootView.resources.getString(R.string.wv3_alert_dialog_delete_negative),
                    onPositive = viewModel::clearWishlist
                )
            }
    }
}
