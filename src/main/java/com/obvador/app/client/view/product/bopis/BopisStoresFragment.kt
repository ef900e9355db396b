/*
 * Shows a paged list of pickup stores for one product and lets the user choose one. Creating the
 * view requests location permission and passes the result to the view model, whose permission
 * status either starts location updates (each location loads nearby stores) or shows a dialog
 * whose buttons load all stores. A zip code search field and an error-screen retry also trigger
 * loads. The view model's store data is submitted to a store adapter joined with a load-state
 * footer. Load-state changes go back to the view model, which drives the empty and error screens;
 * choosing a store saves it in the view model and finishes the activity.
 */
package com.obvador.app.client.view.product.bopis

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.databinding.BopisStoresFragmentBinding
import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.client.extension.hideKeyboard
import com.obvador.app.client.navigation.ClientNavigator
import com.obvador.app.client.presentation.system.ActivityDialogPresenter
import com.obvador.app.client.view.product.bopis.adapter.factory.BopisAdapterFactory
import com.obvador.app.client.view.product.bopis.adapter.factory.StoreAdapterFactory
import com.obvador.app.client.view.product.bopis.viewmodel.BopisStoresViewModel
import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission
import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.setupBackToolbar
import com.obvador.platform.pagination.adapter.BasePagingAdapter
import com.obvador.platform.pagination.adapter.factory.PaginationAdapterFactory
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BopisStoresFragment : Fragment() {
    /**
     * Collects the subscriptions to the permission requests made in onCreateView.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private val permissionInteractor: RequestLocationPermission by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<RequestLocationPermission>()
    }

    /**
     * Arguments are passed in the order activity, sku, notAvailableShipToStore, storeId, read from
     * the navigation arguments when the view model is first accessed in onCreateView.
     */
    private val viewModel: BopisStoresViewModel by viewModel {
        parametersOf(
            requireActivity() as AppCompatActivity,
            navArgs.bopisStoresExtraData.sku,
            navArgs.bopisStoresExtraData.notAvailableShipToStore,
            navArgs.bopisStoresExtraData.storeId
        )
    }

    private val navigator: ClientNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<ClientNavigator> { parametersOf(requireActivity()) }
    }

    private val dialogHelper: ActivityDialogPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<ActivityDialogPresenter> { parametersOf(requireActivity()) }
    }

    // Loads stores without a location; used by both buttons of the permission dialog
    private val locationFallbackAction: () -> Unit = {
        viewModel.loadStores()
    }

    /**
     * Created on first use by onPause, the permission observer, the retry button or the search
     * watcher; every location it reports starts a nearby-store load.
     */
    private val locationController by lazy {
        StoreLocationController(requireContext()) { location ->
            viewModel.loadStoresNearby(location.latitude, location.longitude)
        }
    }

    /**
     * Reads the binding lazily, so it must not be touched before onCreateView assigns the binding.
     */
    private val searchField: EditText by lazy { binding.statusBinding.editText }
    /**
     * Stays null if the fragment has no activity window in onCreate, in which case onDestroy
     * restores nothing.
     */
    private var savedSoftInputMode: Int? = null
    /**
     * One instance is shared by the RecyclerView and the data observer that scrolls back to the
     * top.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }
    private val navArgs: BopisStoresFragmentArgs by navArgs()
    private lateinit var binding: BopisStoresFragmentBinding
    /**
     * Selecting a store saves it in the view model before the activity finishes, so the choice is
     * recorded before the screen closes; tapping a row only opens the store details.
     */
    private val storeAdapterFactory: StoreAdapterFactory<BopisStore> by lazy {
        val bopisAdapterFactory: BopisAdapterFactory = getKoin().get()

        bopisAdapterFactory.createAdapter(
            favoriteStoreId = navArgs.bopisStoresExtraData.storeId,
            onStoreTapped = { navigator.openStoreDetails(it.id) },
            onStoreSelected = {
                viewModel.selectStore(it)
                requireActivity().finish()
            }
        )
    }
    private var recyclerAdapter: ConcatAdapter? = null
    /**
     * Footer adapter whose retry button asks the store adapter to retry its failed page.
     */
    private val pagingAdapter: BasePagingAdapter<RecyclerView.ViewHolder> by lazy {
        val paginationFactory: PaginationAdapterFactory = getKoin().get()

        paginationFactory.createAdapter { storeAdapterFactory.retry() }
    }
    private var pagingDataListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Enabled from the start, so system back always clears any selected store before finishing,
     * unlike selecting a store.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.clearSelectedStore()
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Store the original input mode
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
    }

    private companion object {
        const val APP_PERMISSION_REQUEST = 912
    }

    override fun onDestroy() {
        super.onDestroy()

        // Restore previous input mode
        val lastInputMode = savedSoftInputMode

        if (lastInputMode != null) {
            activity?.window?.setSoftInputMode(lastInputMode)
        }
    }

    override fun onPause() {
        super.onPause()

        // Location updates stop while paused; in this class they start again only when an observed
        // permission status is Unknown.
        locationController.stopLocationUpdates()
    }

    /**
     * The settings screen is started from this fragment with this request code; on return the
     * permission status is observed again so a newly granted permission can start the location
     * lookup.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to the superclass only.
        if (requestCode == APP_PERMISSION_REQUEST) {
            observePermissionStatus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because it is bound to viewLifecycleOwner, which exists only
        // once the view is created.
        observePermissionStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // set the binding variable
        binding = BopisStoresFragmentBinding.inflate(inflater, container, false).apply {
            // Lets LiveData bindings in the layout follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
            // The binding hands title, empty message and error message to the header as name,
            // size and colour.
            setTitle(navArgs.bopisStoresExtraData.name)
            setEmptyMessage(navArgs.bopisStoresExtraData.size)
            setErrorMessage(navArgs.bopisStoresExtraData.color)
            // Applies the bound values at once instead of on the next frame.
            executePendingBindings()
        }

        // Request the location permission once the root view is laid out
        if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
            disposables.add(
                permissionInteractor
                    .requestPermission(requireActivity())
                    .subscribe { viewModel.updatePermissionStatus(it) }
            )
        } else {
            // A freshly inflated root is not yet laid out, so this listener path normally runs and
            // the request waits for the first layout.
            binding.root.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes the request happen once per view, even
                        // if the root is laid out again.
                        view.removeOnLayoutChangeListener(this)
                        disposables.add(
                            permissionInteractor
                                .requestPermission(requireActivity())
                                .subscribe { viewModel.updatePermissionStatus(it) }
                        )
                    }
                }
            )
        }

        // These calls need binding assigned above; setupRecyclerView comes last so store data is
        // observed only after the adapter is attached.
        registerBackHandler()
        setupToolbar()
        setupSearch()

        // Observe view model after binding
        observeLoadingState()
        observeEmptyState()
        setupRecyclerView()
        return binding.root
    }

    private fun setupToolbar() {
        // Assumes the host is an AppCompatActivity; any other host throws ClassCastException here.
        val currentActivity = activity as AppCompatActivity
        currentActivity.setSupportActionBar(binding.toolbar)
        currentActivity.setupBackToolbar()
        currentActivity.supportActionBar?.setTitle(
            currentActivity.resources.getString(R.string.bopis_stores_title)
        )
        // Going through the dispatcher makes the toolbar arrow run backPressedCallback, so it
        // clears the selection just like system back.
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun showPermissionDialog() {
        // Both buttons run the same fallback, so either answer loads stores without a location.
        dialogHelper.showDialogWithCallbacks(
            title = getString(R.string.title_runtime_permission_location),
            message = getString(R.string.message_runtime_permission_location),
            positiveButtonText = getString(R.string.action_ok),
            negativeButtonText = getString(R.string.action_cancel),
            positiveCallback = locationFallbackAction,
            negativeCallback = locationFallbackAction
        )
    }

    private fun observePagingData() {
        viewModel.stores.observeWithContext(requireContext()) { store ->
            storeAdapterFactory.submitData(requireContext().getLifecycleOwner().lifecycle, store!!)
            storeAdapterFactory.registerAdapterDataObserver(
                object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        // Only inserts at the top scroll back, e.g. new search results starting at
                        // 0; a next page inserted at position 20 leaves the scroll position alone.
                        if (positionStart == 0) {
                            layoutManager.scrollToPositionWithOffset(0, 0)
                        }
                    }
                }
            )
        }
    }

    private fun observePermissionStatus() {
        // Unknown starts location updates, Denied shows the dialog, and any other state is
        // ignored.
        viewModel.permissionStatus.observe(
            viewLifecycleOwner,
            { status ->
                when (status) {
                    // Start the location process
                    PermissionState.Unknown -> locationController.startLocationUpdates()
                    // Show permission pop up
                    PermissionState.Denied -> showPermissionDialog()
                    else -> Unit
                }
            }
        )
    }

    private fun openAppSettings() {
        // Opens this app's details page in system settings; returning from it reaches
        // onActivityResult with APP_PERMISSION_REQUEST.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        startActivityForResult(intent, APP_PERMISSION_REQUEST)
    }

    private fun registerBackHandler() {
        // Tied to the activity's lifecycle and also removed explicitly in onDestroyView.
        activity?.onBackPressedDispatcher?.addCallback(
            requireActivity(),
            backPressedCallback
        )
    }

    private fun observeEmptyState() {
        viewModel.isEmpty.observeWithContext(requireContext()) { isEmpty ->
            binding.emptyScreen.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }

        // The empty screen's button sends the user to the app's settings to change the location
        // permission.
        binding.emptyScreen.setButtonAction { openAppSettings() }
    }

    private fun observeLoadingState() {
        viewModel.isError.observeWithContext(requireContext()) { isError ->
            binding.errorScreen.isVisible = isError
        }

        // Retry: search by the typed query, else near the last location, else load all stores
        binding.errorScreen.setButtonAction {
            // For example, with "10001" typed and a known location, the zip code search wins; with
            // an empty field and no location, all stores load.
            val lastLocation = locationController.lastLocation
            val query = searchField.text.toString()
            when {
                query.isNotEmpty() -> viewModel.searchByZipCode(query)
                lastLocation != null -> viewModel.loadStoresNearby(
                    lat = lastLocation.latitude,
                    lng = lastLocation.longitude
                )
                else -> viewModel.loadStores()
            }
        }
    }

    private fun setupRecyclerView() {
        // Appends the footer after the store rows in one ConcatAdapter.
        recyclerAdapter = storeAdapterFactory.withLoadStateFooter(pagingAdapter)

        binding.storesList.apply {
            layoutManager = this@BopisStoresFragment.layoutManager
            adapter = recyclerAdapter
        }

        observePagingData()

        // Gives the view model the load states together with the items currently loaded, so it can
        // set the empty and error flags it exposes.
        val listener: (CombinedLoadStates) -> Unit = { states ->
            viewModel.updateLoadState(states, storeAdapterFactory.snapshot().items)
        }
        pagingDataListener = listener

        // Register the paging load state listener
        storeAdapterFactory.addLoadStateListener(listener)
    }

    private fun setupSearch() {
        val searchClearButton = binding.statusBinding.iconView
        searchField.apply {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.searchByZipCode(zipCode = searchField.text.toString())

                    activity?.hideKeyboard()

                    return@setOnEditorActionListener true
                }

                false
            }
        }
        // Clearing empties the text, which makes the watcher below reload stores near the last
        // location.
        searchClearButton.setOnClickListener { searchField.text.clear() }
        searchField.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // With no known location, emptying the field starts no load and the list keeps
                    // its last results.
                    if (s.isEmpty()) {
                        locationController.lastLocation?.let { location ->
                            viewModel.loadStoresNearby(
                                location.latitude,
                                location.longitude
                            )
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Whitespace-only text counts as blank, so the clear button stays hidden for
                    // it.
                    searchClearButton.isVisible = s.isNotBlank()
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops this fragment from handling back once its view is gone; onCreateView registers the
        // callback again for a new view.
        backPressedCallback.remove()
    }
}
