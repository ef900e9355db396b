/*
 * Shows a favorite-store content block whose button label and message come from the injected
 * AccountNameView's firstName and lastName LiveData. Both views are found right after the layout
 * is inflated in init, so the lateinit fields are set before bind runs. Each bind sets the click
 * handler, attaches the two observers tied to the context's lifecycle owner, then asks the view
 * model to refresh. A click opens the favorite stores screen through a ClientNavigator built for
 * the hosting FragmentActivity.
 */
package com.obvador.app.client.view.contentBlocks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.boxlunch.android.R
import com.obvador.app.client.navigation.ClientNavigator
import com.obvador.app.client.presentation.myaccount.AccountNameView
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class FavoriteStoreBlockView(context: Context, parent: ViewGroup) : ContentBlockView(context), KoinComponent {

    private val viewModel by inject<AccountNameView>()

    /**
     * Koin's inject is lazy, so the navigator and its FragmentActivity parameter are resolved only
     * on first use, which here is the click handler.
     */
    private val navigator by inject<ClientNavigator> { parametersOf(context.getFragmentActivity()) }

    private lateinit var favoriteStoreButton: Button

    private lateinit var favoriteStore: TextView

    init {
        inflateView(context, R.layout.hot_topic_myaccount_favorite_store_block, parent)
        bindViews()
    }

    private fun bindViews() {
        // The !! makes a missing id in the inflated layout fail during construction rather than
        // later.
        favoriteStoreButton = view.findViewById<Button>(R.id.content_block_favorite_btn)!!
        favoriteStore = view.findViewById<TextView>(R.id.content_block_favorite_message)!!
    }

    private fun observeStoreName() {
        viewModel.firstName.observeWithLifecycle(context.getLifecycleOwner()) { storeName ->
            favoriteStoreButton.text = storeName
        }
    }

    private fun observeFavoriteStore() {
        viewModel.lastName.observeWithLifecycle(context.getLifecycleOwner()) { storeName ->
            favoriteStore.text = storeName
        }
    }

    private fun onFavoriteClicked(view: View) {
        navigator.openFavoriteStores()
    }

    override fun bind(uiContentBlock: UIContentBlock) {
        super.bind(uiContentBlock)
        favoriteStoreButton.setOnClickListener { onFavoriteClicked(it) }
        observeStoreName()
        observeFavoriteStore()
        // Refresh is requested after both observers are attached, so the values it produces land
        // on the bound views.
        viewModel.refresh()
    }
}
