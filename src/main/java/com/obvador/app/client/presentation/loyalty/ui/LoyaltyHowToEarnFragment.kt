/*
 * Shows a list of loyalty "how to earn" items and reacts to taps on them. The items come from
 * LoyaltyHowToEarnViewModel and go into the adapter. A tap sends the card number, read from an
 * activity-scoped LoyaltyDetailsViewModel, together with the tapped item back to the view model.
 * The view model then emits a deep link, which the navigator opens. It can instead emit an error,
 * shown as a snackbar or a dialog. The binding must exist before onViewCreated runs, and the
 * adapter must exist before the items are observed.
 */
package com.obvador.app.client.presentation.loyalty.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.boxlunch.android.R
import com.obvador.app.client.databinding.LoyaltyHowToEarnBinding
import com.obvador.app.client.presentation.loyalty.LoyaltyDetailsViewModel
import com.obvador.app.client.presentation.loyalty.adapter.LoyaltyHowToEarnAdapter
import com.obvador.app.client.presentation.loyalty.viewmodel.LoyaltyHowToEarnViewModel
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoyaltyHowToEarnFragment : Fragment() {

    private lateinit var binding: LoyaltyHowToEarnBinding
    private lateinit var adapter: LoyaltyHowToEarnAdapter
    /**
     * Because this uses inject instead of a view-model delegate, its lifetime follows its Koin
     * definition, not this fragment's ViewModelStore.
     */
    private val viewModel: LoyaltyHowToEarnViewModel by inject()
    private val navigator: DeepLinkNavigator by inject { parametersOf(requireContext()) }
    private val system: SnackBarView by inject()
    private val platformSystem: AlertDialogView by inject { parametersOf(requireActivity()) }
    /**
     * This is scoped to the activity, so the card it holds is shared with other fragments of the
     * same activity. Here it is read only for the card number.
     */
    private val router: LoyaltyDetailsViewModel by viewModel(ownerProducer = { requireActivity() })

    // region observers

    /**
     * observes deepLink from {@link LoyaltyHowToEarnViewModel}
     */
    private fun observeLinkSelection() {
        viewModel.deepLink.observeWithLifecycle(viewLifecycleOwner) { link -> navigator.navigate(requireContext(), link) }
    }

    /**
     * observes deeplink errors from {@link LoyaltyHowToEarnViewModel}
     */
    private fun observeDeeplinkErrors() {
        viewModel.errorMessage.observeWithLifecycle(viewLifecycleOwner) {
            // The emitted value is ignored; every error shows the same generic message.
            system.showSnackBarWithLength(binding.root, resources.getString(R.string.message_error_deeplink), 0)
        }
    }

    /**
     * observes the list of items from {@link LoyaltyHowToEarnViewModel}
     * and updates the adapter
     */
    private fun observeItems() {
        viewModel.howToEarnItems.observeWithLifecycle(viewLifecycleOwner) { adapter.submitList(it) }
    }

    /**
     * shows an error dialog when sending the data fails
     */
    private fun observeSendDataError() {
        // The value emitted on failure is passed to openDeepLink when the user presses OK, so
        // closing the dialog continues to a link.
        viewModel.submitError.observeWithLifecycle(viewLifecycleOwner) {
            platformSystem.showDialog(
                title = getString(R.string.title_error),
                message = getString(R.string.loyalty_how_to_earn_send_data_error),
                positiveButtonText = getString(R.string.action_ok),
                onPositive = { viewModel.openDeepLink(it) })
        }
    }

    // endregion

    // region setup

    /**
     * set up the onClick listener for the button
     * inside the error screen from the {@link LoyaltyHowToEarnViewModel}
     */
    private fun bindButtonAction() {
        // This retry action reloads the items through the view model; the new list reaches the
        // adapter through observeItems.
        binding.errorScreen.setButtonAction { viewModel.loadHowToEarnItems() }
    }

    /**
     * set up the recyclerview and the adapter
     */
    private fun setupRecyclerView() {
        // If no loyalty card has been loaded yet, orEmpty turns the null number into an empty
        // string. The tap is still forwarded to the view model.
        adapter = LoyaltyHowToEarnAdapter { router.loyaltyCardLiveData.value?.cardNumber.orEmpty().let { cardNumber -> viewModel.onHowToEarnItemClicked(cardNumber, it) } }
        binding.recyclerView.adapter = adapter
    }

    /**
     * set up the title for the ActionBar
     */
    private fun setupToolbarTitle() {
        val activity = requireActivity() as AppCompatActivity
        activity.supportActionBar?.setTitle(activity.getString(R.string.loyalty_how_to_earn_title))
    }

    // endregion

    // region lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run before observeItems, because that observer calls submitList on the
        // lateinit adapter and would throw if the adapter were not yet set.
        setupRecyclerView()
        observeItems()
        observeLinkSelection()
        observeDeeplinkErrors()
        bindButtonAction()
        observeSendDataError()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title is set again each time the view is created, which replaces any title another
        // screen left on the shared action bar.
        setupToolbarTitle()
        binding = LoyaltyHowToEarnBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Using the view's lifecycle stops binding updates once the view is destroyed, even though
        // the fragment itself may still be alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    // endregion

}
