/*
 * Shows stores near the user in a list, marks the favorite store and opens a store's details when
 * one is published to it. In onCreate it restarts the base location check. In onViewCreated it
 * prepares the error screen, empty screen and recycler view, asks the store-finder view model to
 * load stores, then observes that view model and the presenter. Location updates trigger nearby
 * searches. The results arrive in onStoresChanged, which reorders them, wraps them and submits
 * them to the adapter, while the other observers switch between the list, empty screen, error
 * screen and progress bar.
 */
package com.obvador.app.client.view.favoritestore

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.boxlunch.android.R
import com.obvador.app.client.databinding.FavoriteStoresFragmentBinding
import com.obvador.app.client.di.modules.favoritestore.adapterClassName
import com.obvador.app.client.domain.FavoriteStoreProvider
import com.obvador.app.client.domain.StoreListener
import com.obvador.app.client.domain.models.externalId
import com.obvador.app.client.navigation.store.StoreDetailsNavigator
import com.obvador.app.client.presentation.favoritestore.FavoriteStoreContract
import com.obvador.app.client.presentation.favoritestore.model.HotTopicFavoriteStoreDataModel
import com.obvador.app.client.presentation.store.StoreFinderFragment
import com.obvador.app.client.view.favoritestore.adapter.FavoriteStoreBaseAdapter
import com.obvador.app.client.view.favoritestore.adapter.FavoriteStoreBaseViewHolder
import com.obvador.app.client.view.favoritestore.adapter.FavoriteStoreAdapter
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.app.platform.presentation.store.StoreWriter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class HotTopicFavoriteStoreFragment : StoreFinderFragment(), StoreWriter {

    /**
     * Koin resolves this lazily through the adapterClassName qualifier and passes the presenter as
     * a parameter, so the presenter is also resolved on first access to the adapter.
     */
    private val adapterDelegate: FavoriteStoreBaseAdapter<HotTopicFavoriteStoreDataModel, FavoriteStoreBaseViewHolder> by inject(
        named(adapterClassName)
    ) { parametersOf(presenter) }
    /**
     * Resolved on first access, casting the current context to Activity, so it must first be read
     * while the fragment is attached.
     */
    private val navigatorDelegate: StoreDetailsNavigator by inject { parametersOf(context as Activity) }
    private val presenterDelegate: FavoriteStoreContract by inject()
    private val selectorDelegate: FavoriteStoreProvider by inject()
    private val storeWriterDelegate: StoreListener by inject()

    private val listAdapter get() = adapterDelegate
    val navigator: StoreDetailsNavigator get() = navigatorDelegate
    private val presenter get() = presenterDelegate
    private val selector get() = selectorDelegate
    private val storeWriter get() = storeWriterDelegate

    /**
     * Assigned in onCreateView. Every use goes through safe calls, so UI updates made before the
     * view exists do nothing.
     */
    private var favoriteStoresBinding: FavoriteStoresFragmentBinding? = null

    /**
     * The adapter is cast to FavoriteStoreAdapter to register this fragment as its
     * listener; a different injected adapter type would throw a ClassCastException here.
     */
    private fun setupRecyclerView() {
        favoriteStoresBinding?.favoritesList?.apply {
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
            adapter = listAdapter
            (this.adapter as FavoriteStoreAdapter).store = this@HotTopicFavoriteStoreFragment
        }
    }

    /**
     * Overrides the base class factory so that error events show this fragment's error screen.
     */
    override fun createErrorObserver() = Observer<Unit> { onErrorChanged(it) }

    private fun createLocationObserver() = Observer<Location?> { onLocationObserved(it) }

    private fun createPermissionObserver() = Observer<PermissionState> { onPermissionChanged(it) }

    private fun createShouldShowObserver() = Observer<Boolean> { onShouldShowChanged(it) }

    private fun setupEmptyScreen() {
        favoriteStoresBinding?.emptyScreen?.apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.asset_icon_storeFinder)?.let {
                setIconDrawable(it)
            }
            setTitleText(getString(R.string.title_store_finder_empty_search_result))
            setMessageText(getString(R.string.body_store_finder_empty_search_result))
            setButtonText(getString(R.string.button_store_finder_empty_search_result))
            // The empty screen's button asks the view model to retry the last store search.
            setButtonAction { findStoreViewModel.onRetry() }
        }
    }

    private fun createStoresObserver() = Observer<List<Store>> { onStoresChanged(it) }

    /**
     * Both favoriteStore and selectedStore come from getFavoriteStore, so the store moved to the
     * top is the current favorite.
     */
    private fun onStoresChanged(stores: List<Store>) {
        val favoriteStore = selector.getFavoriteStore()
        val selectedStore = selector.getFavoriteStore()
        val mutable = stores.toMutableList()
        // The selected store is moved to the top of the list
        stores.find { it.externalId == selectedStore?.externalId }?.let { store ->
            mutable.remove(store)
            // Only the first store whose externalId matches is moved. For example, with [A, B, C]
            // and C as the favorite, the list becomes [C, A, B]. With no match, the received order
            // is kept.
            mutable.add(0, store)
        }
        // Each model's flag compares the favorite's externalId with the second element of
        // store.custom, but only when custom is a Pair. With no favorite and a non-Pair custom,
        // both sides are null and the flag is true.
        listAdapter.submitList(mutable.map { store ->
            HotTopicFavoriteStoreDataModel(favoriteStore?.externalId == (store.custom as? Pair<*, *>)?.second, store)
        })
        favoriteStoresBinding?.favoritesList?.visibility = View.VISIBLE
        favoriteStoresBinding?.emptyScreen?.visibility = View.GONE
    }

    private fun createNoStoresObserver() = Observer<Unit> { onNoStoresFound(it) }

    /**
     * The same list-hidden, empty-screen-shown swap also happens when the location is null and
     * when permission is no longer Unknown.
     */
    private fun onNoStoresFound(unit: Unit) {
        favoriteStoresBinding?.favoritesList?.visibility = View.GONE
        favoriteStoresBinding?.emptyScreen?.visibility = View.VISIBLE
    }

    /**
     * The setup steps run before loading and observing because they reach the views through the
     * binding created in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupErrorScreen()
        setupEmptyScreen()
        setupRecyclerView()
        loadInitialData()
        initViews()
        observeViewModel()
    }

    /**
     * Opens the details screen for the published store through the injected navigator.
     */
    override fun publish(store: Store) {
        navigator.showStoreDetails(store)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so only the base class's location logic is touched here.
        restartLocationCheck()
    }

    /**
     * After the base class handles the update, each new location starts a nearby search with its
     * coordinates.
     */
    override fun onLocationChanged(newLocation: Location) {
        super.onLocationChanged(newLocation)
        findStoreViewModel.searchNearby(newLocation.latitude, newLocation.longitude)
    }

    private fun onErrorChanged(unit: Unit) {
        favoriteStoresBinding?.errorScreen?.apply {
            visibility = View.VISIBLE
            // Retry repeats a text search when the search field has text. Otherwise it searches
            // near lastLocation, whose coordinates may be null.
            setButtonAction {
                favoriteStoresBinding?.searchInput?.text.toString().let {
                    if (it.isNotEmpty()) {
                        findStoreViewModel.searchStores(it)
                    } else {
                        findStoreViewModel.searchNearby(lastLocation?.latitude, lastLocation?.longitude)
                    }
                }
            }
        }
    }

    private fun onLocationObserved(location: Location?) {
        if (location == null) {
            favoriteStoresBinding?.favoritesList?.visibility = View.GONE
            favoriteStoresBinding?.emptyScreen?.visibility = View.VISIBLE
        }
    }

    private fun onPermissionChanged(state: PermissionState) {
        if (state != PermissionState.Unknown) {
            favoriteStoresBinding?.favoritesList?.visibility = View.GONE
            favoriteStoresBinding?.emptyScreen?.visibility = View.VISIBLE
        }
    }

    /**
     * Observers are tied to the view lifecycle and are removed when the view is destroyed. Nearby
     * results and the presenter's favoriteItems both submit to the same adapter, so the latest
     * emission decides what is shown.
     */
    private fun observeViewModel() {
        findStoreViewModel.permissionRequestLiveData.observe(viewLifecycleOwner, createNavigationObserver())
        findStoreViewModel.errorLiveData.observe(viewLifecycleOwner, createErrorObserver())
        findStoreViewModel.loadingLiveData.observe(viewLifecycleOwner, createShouldShowObserver())
        findStoreViewModel.noStoresLiveData.observe(viewLifecycleOwner, createNoStoresObserver())
        findStoreViewModel.nearbyStoresLiveData.observe(viewLifecycleOwner, createStoresObserver())
        findStoreViewModel.permissionLiveData.observe(viewLifecycleOwner, createPermissionObserver())
        findStoreViewModel.locationLiveData.observe(viewLifecycleOwner, createLocationObserver())
        presenter.favoriteItems.observe(viewLifecycleOwner, createStoreListObserver())
        presenter.selectedStore.observe(viewLifecycleOwner, createSelectedStoreObserver())
    }

    private fun setupErrorScreen() {
        favoriteStoresBinding?.errorScreen?.apply { setTitleText(getString(R.string.title_store_finder_error)) }
    }

    /**
     * A null emission throws a NullPointerException at the !! operator.
     */
    private fun createSelectedStoreObserver() = Observer<Store?> { onStoreSelected(it!!) }

    /**
     * The selection goes to the store listener first. Then the presenter is asked to mark it
     * within the list the adapter currently holds.
     */
    private fun onStoreSelected(store: Store) {
        storeWriter.onStoreSelected(store)
        presenter.markSelectedStore(listAdapter.currentList, store)
    }

    /**
     * While loading, the list is cleared and hidden along with the empty screen. When loading
     * ends, only the progress bar is hidden. The list or the empty screen comes back through
     * onStoresChanged or onNoStoresFound.
     */
    private fun onShouldShowChanged(shouldShow: Boolean) {
        favoriteStoresBinding?.progressBar?.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (shouldShow) {
            favoriteStoresBinding?.favoritesList?.visibility = View.GONE
            listAdapter.submitList(listOf())
            favoriteStoresBinding?.emptyScreen?.visibility = View.GONE
        }
    }

    private fun loadInitialData() {
        findStoreViewModel.loadStores()
    }

    private fun createStoreListObserver() = Observer<List<HotTopicFavoriteStoreDataModel>> { onStoreListChanged(it) }

    private fun onStoreListChanged(storeList: List<HotTopicFavoriteStoreDataModel>) {
        listAdapter.submitList(storeList)
    }

    /**
     * The layout is inflated without attaching it to the container, and the binding is kept for
     * the other methods before its root is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FavoriteStoresFragmentBinding.inflate(inflater, container, false).also {
            favoriteStoresBinding = it
        }.root
}
