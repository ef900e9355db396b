/*
 * Hosts the store finder screen, a three-tab pager of store views. Stores are searched by a text
 * field and clear button taken from the activity layout rather than this fragment's binding.
 * onAttach injects the view model, onCreateView inflates the binding, and onViewCreated builds the
 * pager, starts the initial loads, observes the view model and wires the search field, in that
 * order. The loading, store and error observers switch the progress bar, the pager and tabs, and
 * the error screen on and off. A permission request from the view model opens the app's settings.
 * Coming back from there restarts the location check, and location updates are passed on to the
 * view model.
 */
package com.obvador.app.client.presentation.store

import android.content.Context
import android.content.Intent
import android.location.Location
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
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.boxlunch.android.R
import com.obvador.app.client.databinding.HotTopicFragmentFindStoreBinding
import com.obvador.app.client.presentation.base.BaseLocationFragment
import com.obvador.app.platform.databinding.setVisible
import com.obvador.app.platform.domain.models.Store
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Ties the settings launch in createNavigationObserver to the check in onActivityResult.
 */
private const val REQUEST_CODE_APPLICATION_SETTINGS = 912

/**
 * Displays the store finder with the nearby, all stores and map tabs
 */
open class StoreFinderFragment : BaseLocationFragment(), HasAndroidInjector {

    /**
     * Replaced by a new adapter each time the view is created in setupPager.
     */
    private var pagerAdapter: StorePagerAdapter? = null

    /**
     * Returned from androidInjector, so nested fragments that call AndroidSupportInjection are
     * injected through this fragment.
     */
    @Inject
    lateinit var childInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var findStoreViewModel: StoreFinderViewModel

    @Suppress("UNCHECKED_CAST")
    override fun androidInjector(): AndroidInjector<Any> = childInjector as AndroidInjector<Any>

    /**
     * Set in onCreateView. Every use goes through safe calls.
     */
    private var binding: HotTopicFragmentFindStoreBinding? = null

    /**
     * Taken from the activity, so it lives as long as the activity. That is why the watcher is
     * detached in onDestroyView.
     */
    private var searchEditText: EditText? = null

    private var clearButton: ImageView? = null

    /**
     * Kept so the exact same instance can be removed later.
     */
    private var searchWatcher: TextWatcher? = null

    /**
     * Hiding the error screen when loading starts means a retry clears the old error. The pager is
     * shown again only by the stores observer.
     */
    private fun createLoadingObserver(): Observer<Boolean> =
        Observer { shouldShow ->
            binding?.progressBar?.visibility = if (shouldShow) View.VISIBLE else View.GONE
            if (shouldShow) {
                binding?.errorScreen?.visibility = View.GONE
            }
        }

    /**
     * Only the arrival of a list matters here. Its contents are not read.
     */
    private fun createStoresObserver(): Observer<List<Store>> {
        return Observer {
            binding?.viewPager?.visibility = View.VISIBLE
            binding?.tabContainer?.visibility = View.VISIBLE
        }
    }

    open fun createErrorObserver(): Observer<Unit> =
        Observer {
            binding?.errorScreen?.apply {
                visibility = View.VISIBLE
                setButtonAction {
                    // The text is read from the field looked up from the activity, the same one the
                    // search watchers use.
                    val query = searchEditText?.text?.toString().orEmpty()
                    if (query.isNotEmpty()) {
                        findStoreViewModel.searchStores(query)
                    } else {
                        findStoreViewModel.searchNearby(lastLocation?.latitude, lastLocation?.longitude)
                    }
                }
            }
            binding?.viewPager?.visibility = View.GONE
            binding?.tabContainer?.visibility = View.GONE
        }

    /**
     * Searches with the field's text on the keyboard search action. Returning false leaves the
     * action unconsumed, so its default handling still runs.
     */
    private fun setupSearchField() {
        searchEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                findStoreViewModel.searchStores(searchEditText?.text.toString())
            }
            false
        }
    }

    /**
     * Emptying the field, by typing or with the clear button, falls back to a nearby search with
     * the last location. The clear button is visible only while there is text.
     */
    @SuppressWarnings("EmptyFunctionBlock")
    private fun addSearchWatcher() {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    findStoreViewModel.searchNearby(lastLocation?.latitude, lastLocation?.longitude)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                clearButton?.setVisible(charSequence.length > 0)
            }
        }
        searchWatcher = watcher
        searchEditText?.addTextChangedListener(watcher)
    }

    /**
     * The TabLayout is linked before the adapter is set. It picks up the adapter change and builds
     * its tabs then. Pages use childFragmentManager because they are nested in this fragment.
     */
    private fun setupPager() {
        binding?.apply {
            tabLayout.setupWithViewPager(viewPager)
        }
        pagerAdapter = StorePagerAdapter(requireContext(), childFragmentManager)

        binding?.viewPager?.apply {
            // With three pages, a limit of 3 keeps every page alive while switching tabs.
            offscreenPageLimit = 3
            adapter = pagerAdapter
        }
    }

    /**
     * Opens this app's details screen in system settings so the user can grant the location
     * permission there.
     */
    protected open fun createNavigationObserver(): Observer<Unit> {
        return Observer {
            startActivityForResult(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }, REQUEST_CODE_APPLICATION_SETTINGS
            )
        }
    }

    /**
     * Runs last in onViewCreated. If the activity layout lacks these ids, the views are null and
     * the safe calls skip the wiring.
     */
    protected fun initViews() {
        searchEditText = requireActivity().findViewById(R.id.search_stores)
        clearButton = requireActivity().findViewById(R.id.search_stores_clear_button)
        addSearchWatcher()
        setupSearchField()
        clearButton?.setOnClickListener {
            searchEditText?.text?.clear()
        }
    }

    /**
     * Keeps the binding after the view is destroyed; the search watcher is removed from the
     * activity's field and the base teardown runs (the fragment manager fails a fragment that
     * skips it).
     */
    override fun onDestroyView() {
        // The activity's field outlives this view, so without this each recreated view would add
        // another watcher.
        searchWatcher?.let { searchEditText?.removeTextChangedListener(it) }
        searchWatcher = null
        super.onDestroyView()
    }

    /**
     * Only the settings request restarts the location check. Other results get just the base
     * handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_APPLICATION_SETTINGS) {
            restartLocationCheck()
        }
    }

    /**
     * Injection runs before super.onAttach so the injected fields exist before any later lifecycle
     * call uses them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The pager exists before the observers can reveal it. Loads start before observing, and
     * LiveData hands the latest value to a new observer, so an early result is not missed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupPager()
        setupErrorScreenTitle()
        loadInitialStores()
        observeViewModel()
        initViews()
    }

    /**
     * The view model is told about the denial right away, without waiting for the dialog to be
     * answered.
     */
    override fun showPermissionRationale() {
        customDialog.showDialog(
            title = getString(R.string.title_runtime_permission_location),
            message = getString(R.string.message_runtime_permission_location),
            positiveButtonText = getString(android.R.string.ok),
            negativeButtonText = getString(android.R.string.cancel),
            null
        )
        findStoreViewModel.onPermissionDenied()
    }

    /**
     * Reselecting the tab keeps the current search and list as they are.
     */
    override fun onTabReselected() = Unit

    /**
     * Passed to the base class first, then to the view model.
     */
    override fun onLocationChanged(newLocation: Location) {
        super.onLocationChanged(newLocation)
        findStoreViewModel.setLocation(newLocation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = HotTopicFragmentFindStoreBinding.inflate(inflater, container, false)
        return binding?.root
    }

    private fun setupErrorScreenTitle() {
        binding?.errorScreen?.setTitleText(getString(R.string.title_store_finder_error))
    }

    /**
     * lastLocation may still be null here, in which case the nearby search gets null coordinates.
     */
    private fun loadInitialStores() {
        findStoreViewModel.loadStores()

        findStoreViewModel.searchNearby(lat = lastLocation?.latitude, lng = lastLocation?.longitude)
    }

    /**
     * Every observer is bound to viewLifecycleOwner. They are removed when the view is destroyed,
     * so a recreated view does not stack duplicates.
     */
    private fun observeViewModel() {
        findStoreViewModel.loadingLiveData.observe(viewLifecycleOwner, createLoadingObserver())

        findStoreViewModel.storesLiveData.observe(viewLifecycleOwner, createStoresObserver())

        findStoreViewModel.errorLiveData.observe(viewLifecycleOwner, createErrorObserver())

        findStoreViewModel.permissionRequestLiveData.observe(viewLifecycleOwner, createNavigationObserver())
    }
}
