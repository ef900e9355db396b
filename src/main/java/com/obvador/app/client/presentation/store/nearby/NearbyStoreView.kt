/*
 * Fragment that shows nearby stores either as a list or as an empty-state panel, driven by
 * LiveData from the injected StoreFinderViewModel. onAttach injects fields, onCreateView inflates
 * the binding, and onViewCreated attaches the adapter and registers the observers. Each observer
 * toggles the list and the panel, so the most recent emission decides what is visible. A tapped
 * row reaches publish through the listener handed to the adapter, and publish opens that store's
 * details.
 */
package com.obvador.app.client.presentation.store.nearby

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.boxlunch.android.R
import com.obvador.app.client.databinding.NearbyStoresBinding
import com.obvador.app.client.navigation.store.StoreDetailsNavigator
import com.obvador.app.client.presentation.store.StoreFinderViewModel
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.app.platform.presentation.store.StoreWriter
import com.obvador.platform.core.ui.BaseFragment
import dagger.android.support.AndroidSupportInjection
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

class NearbyStoreView : BaseFragment(), StoreWriter, KoinComponent {

    @Inject
    lateinit var adapter: NearbyStoreAdapter

    private var binding: NearbyStoresBinding? = null

    @Inject
    lateinit var findStoreViewModel: StoreFinderViewModel

    /**
     * Resolved lazily through Koin on first use, with the fragment's context cast to Activity as
     * its parameter.
     */
    private val navigator: StoreDetailsNavigator by inject { parametersOf(context as Activity) }

    private fun setupRecyclerView() {
        adapter.setStoreListener(this)
        binding?.storesList?.adapter = adapter
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding. If binding were null, the safe calls would
        // leave the list with no adapter.
        setupRecyclerView()

        // emptyScreen is nullable, and when it is null the empty-state setup is skipped.
        binding?.let { binding ->
            binding.emptyScreen?.apply {
                val nearbyEmptyStateIcon =
                    resources.getDrawable(
                        R.drawable.asset_icon_storeFinder
                    )
                setIconDrawable(
                    nearbyEmptyStateIcon
                )
                setTitleText(getString(R.string.title_store_finder_empty_search_result))
                setMessageText(getString(R.string.body_store_finder_empty_search_result))
                setButtonText(getString(R.string.button_store_finder_empty_search_result))
                // Retry asks the view model to search again, and the outcome comes back through
                // the observers below.
                setButtonAction {
                    findStoreViewModel.onRetry()
                }
            }
        }
        // The emitted value is ignored, so any emission switches to the empty panel.
        findStoreViewModel.noStoresLiveData.observe(viewLifecycleOwner) {
            binding?.storesList?.visibility = View.GONE
            binding?.emptyScreen?.visibility = View.VISIBLE
        }
        findStoreViewModel.nearbyStoresLiveData.observe(viewLifecycleOwner) { stores ->
            adapter.setStores(stores)
            binding?.storesList?.visibility = View.VISIBLE
            binding?.emptyScreen?.visibility = View.GONE
        }
        // A true value empties the list and hides the panel without touching the list's
        // visibility, and false changes nothing.
        findStoreViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                adapter.clearStores()
                binding?.emptyScreen?.visibility = View.GONE
            }
        }
        // Every state except Unknown shows the empty panel, and a later nearby-stores emission
        // switches back to the list.
        findStoreViewModel.permissionLiveData.observe(viewLifecycleOwner) { permission ->
            if (permission != PermissionState.Unknown) {
                binding?.storesList?.visibility = View.GONE
                binding?.emptyScreen?.visibility = View.VISIBLE
            }
        }
        // A null location shows the empty panel, while a non-null one leaves both views unchanged.
        findStoreViewModel.locationLiveData.observe(viewLifecycleOwner) { location ->
            location ?: let {
                binding?.storesList?.visibility = View.GONE
                binding?.emptyScreen?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Receives stores published through the StoreWriter that the adapter passes to each row.
     */
    override fun publish(store: Store) {
        navigator.showStoreDetails(store)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NearbyStoresBinding.inflate(inflater, container, false)

        return binding?.root
    }
}
