/*
 * Shows a list of live-selling events. onCreateView inflates the binding and hands it the
 * fragment-scoped list view model. onViewCreated then wires the error screen, builds the adapter,
 * starts observing events and asks for a load. Tapping an event records it in an activity-scoped
 * view model, which outlives this fragment, and then navigates to the detail destination.
 */
package com.obvador.app.client.view.liveselling.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.obvador.app.client.databinding.LiveSellingListBinding
import com.obvador.app.client.view.liveselling.adapter.LiveSellingEventAdapter
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingEventViewModel
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingListViewModel
import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveSellingListFragment : BaseFragment() {

    private lateinit var adapter: LiveSellingEventAdapter

    private lateinit var binding: LiveSellingListBinding

    /**
     * Scoped to the fragment rather than its view, so it survives view recreation, yet loadEvents
     * still runs again on every onViewCreated.
     */
    private val liveSellingViewModel: LiveSellingListViewModel by viewModel()

    // Scoped to the hosting activity
    private val listViewModel: LiveSellingEventViewModel by activityViewModel()

    private fun openDetailScreen() {
        findNavController().navigate(LiveSellingListFragmentDirections.toLiveSellingDetail())
    }

    private fun observeProducts() {
        liveSellingViewModel.events.observeWithLifecycle(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun bindMessages() {
        binding.errorScreen.setButtonAction {
            // The retry button calls the same load that runs when the view is created.
            liveSellingViewModel.loadEvents()
        }

        liveSellingViewModel.errorMessage.observeWithLifecycle(viewLifecycleOwner) {
            // A null message is shown as empty text, so the previous text is cleared.
            binding.errorScreen.setMessageText(it.orEmpty())
        }
    }

    private fun setupAdapter() {
        // The event is selected before navigating, so the shared view model already holds it when
        // the detail screen opens.
        adapter = LiveSellingEventAdapter { listViewModel.selectEvent(it); openDetailScreen() }

        binding.recyclerView.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindMessages()

        // The adapter must exist before observeProducts runs, because its observer calls
        // adapter.submitList on the lateinit field.
        setupAdapter()

        observeProducts()

        // Loading starts last, after every observer is attached, so no emission is missed.
        liveSellingViewModel.loadEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LiveSellingListBinding.inflate(inflater, container, false).also {
            // Binding expressions observe LiveData only while a lifecycle owner is set, and this
            // ties them to the view's lifecycle.
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(liveSellingViewModel)
        }

        return binding.root
    }
}
