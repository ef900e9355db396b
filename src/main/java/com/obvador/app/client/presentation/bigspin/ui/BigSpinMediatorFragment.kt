/*
 * Routes the user from a screen that shares the activity-scoped BigSpinViewModel with the other
 * spin screens. It does this by turning the view model's events into moves. A not-completed event
 * opens the spin screen and a completed event opens the result screen. A login-required event goes
 * to the login gate, and a show-result event finishes the activity. Loading is requested in
 * onCreate, and the observers are registered in onCreateView against the view lifecycle. On each
 * resume after the first, the spin click handler runs again.
 */
package com.obvador.app.client.presentation.bigspin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.obvador.app.client.databinding.BigSpinMediatorBinding
import com.obvador.app.client.presentation.bigspin.viewmodel.BigSpinViewModel
import com.obvador.app.platform.navigation.Navigator
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class BigSpinMediatorFragment : Fragment() {
    /**
     * Scoped to the activity, so the spin and result fragments read and update the same instance.
     */
    private val viewModel: BigSpinViewModel by activityViewModel()
    /**
     * Resolved lazily on first use, with the hosting activity as a parameter, so it must not be
     * touched before the fragment is attached.
     */
    private val navigator: Navigator by inject { parametersOf(requireContext().getFragmentActivity()) }
    /**
     * Stays false until the end of the first onResume and is true from then on.
     */
    private var resumed = false

    private fun openBigSpin() = findNavController().navigate(BigSpinMediatorFragmentDirections.toBigSpin())
    private fun openResult() = findNavController().navigate(BigSpinMediatorFragmentDirections.toBigSpinResult())

    /**
     * Ends the whole activity instead of moving to another destination in the graph.
     */
    private fun observeFinish() = viewModel.showResultEvent.observe(viewLifecycleOwner) {
        requireActivity().finish()
    }

    private fun observeBigSpinRequest() = viewModel.notCompletedEvent.observeWithLifecycle(viewLifecycleOwner) {
        openBigSpin()
    }

    private fun observeResultRequest() = viewModel.completedEvent.observeWithLifecycle(viewLifecycleOwner) {
        openResult()
    }

    /**
     * A login-required event sends the user to the login gate through the navigator rather than the
     * nav graph.
     */
    private fun observeNavigateToBigSpin() = viewModel.loginRequiredEvent.observe(viewLifecycleOwner) {
        navigator.goToLoginGate(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.loadScreen()
    }

    override fun onResume() {
        super.onResume()

        // Only react when coming back to this screen, not on the first resume
        if (resumed) {
            viewModel.onSpinClicked()
        }

        // Set after the check, so the first resume never calls onSpinClicked.
        resumed = true
    }

    private lateinit var binding: BigSpinMediatorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observers use viewLifecycleOwner, so each new view registers them again and they stop
        // when the view is destroyed.
        observeNavigateToBigSpin()
        observeBigSpinRequest()
        observeResultRequest()
        observeFinish()

        binding = BigSpinMediatorBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)

        // Lets the binding observe LiveData exposed by the view model and refresh the layout.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
