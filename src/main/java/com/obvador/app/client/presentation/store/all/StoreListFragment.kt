/*
 * Shows store finder results as a list, switching between the list and an empty screen as the view
 * model's LiveData changes. Dagger injects the adapter and view model in onAttach, onCreateView
 * inflates the binding, and onViewCreated sets up the list and empty screen, then registers
 * observers tied to the view lifecycle. A tapped store reaches publish through the adapter's
 * listener and opens its details through a navigator resolved lazily from Koin.
 */
package com.obvador.app.client.presentation.store.all

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.boxlunch.android.R
import com.obvador.app.client.databinding.HotTopicFragmentAllStoresBinding
import com.obvador.app.client.navigation.store.StoreDetailsNavigator
import com.obvador.app.client.presentation.store.StoreFinderViewModel
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.app.platform.presentation.store.StoreWriter
import com.obvador.platform.core.ui.BaseFragment
import dagger.android.support.AndroidSupportInjection
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

class StoreListFragment : BaseFragment(), StoreWriter {

    /**
     * Set in onCreateView; observers reach views only through safe calls on it.
     */
    private var binding: HotTopicFragmentAllStoresBinding? = null

    @Inject
    lateinit var adapter: HotTopicAllStoresRecyclerViewAdapter

    @Inject
    lateinit var findStoreViewModel: StoreFinderViewModel

    /**
     * Resolved on first publish, passing the host context cast to Activity, so the fragment must
     * be attached to an Activity by then.
     */
    private val navigator: StoreDetailsNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<StoreDetailsNavigator> { parametersOf(context as Activity) }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both injected fields exist for every later
        // lifecycle callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = HotTopicFragmentAllStoresBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()

        binding?.apply {
            emptyScreen.let {
                it.setIconDrawable(it.resources.getDrawable(R.drawable.asset_icon_storeFinder))
                it.setTitleText(getString(R.string.title_store_finder_empty_search_result))
                it.setMessageText(getString(R.string.body_store_finder_empty_search_result))
                it.setButtonText(getString(R.string.button_store_finder_empty_search_result))

                // The retry button only asks the view model to emit a permission request event.
                it.setButtonAction {
                    findStoreViewModel.onRetry()
                }
            }
        }

        // Any no stores event hides the list, including one from permission denial.
        findStoreViewModel.noStoresLiveData.observe(viewLifecycleOwner, {
            binding?.apply {
                listView.visibility = View.GONE
                emptyScreen.visibility = View.VISIBLE
            }
        })

        // Each sorted emission replaces the adapter contents and brings the list back from the
        // empty screen.
        findStoreViewModel.nearbyStoresLiveData.observe(viewLifecycleOwner, {
            adapter.setStores(it)
            // Reset the list visibility in case no stores was called previously
            binding?.apply {
                listView.visibility = View.VISIBLE
                emptyScreen.visibility = View.GONE
            }
        })

        findStoreViewModel.loadingLiveData.observe(viewLifecycleOwner, {
            // Only the start of loading clears the list; false leaves whatever state the other
            // observers set.
            if (it) {
                adapter.clear()
                binding?.emptyScreen?.visibility = View.GONE
            }
        })

        findStoreViewModel.permissionLiveData.observe(viewLifecycleOwner, {
            // Any permission state except Unknown shows the empty screen until the next store
            // emission shows the list again.
            if (it != PermissionState.Unknown) {
                binding?.apply {
                    listView.visibility = View.GONE
                    emptyScreen.visibility = View.VISIBLE
                }
            }
        })

        findStoreViewModel.locationLiveData.observe(viewLifecycleOwner, {
            // A null location shows the empty screen the same way.
            if (it == null) {
                binding?.apply {
                    listView.visibility = View.GONE
                    emptyScreen.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun setupList() {
        // The fragment registers itself as the listener, so row taps reach publish.
        adapter.setSelectedListener(this)
        binding?.listView?.apply {
            this.setAdapter(this@StoreListFragment.adapter)
            this.setDivider(null)
            this.setShadowVisible(false)
            this.setFastScrollEnabled(true)
            this.setFastScrollAlwaysVisible(true)
            this.setNestedScrollingEnabled(true)
        }
    }

    override fun publish(store: Store) {
        navigator.showStoreDetails(store)
    }
}
