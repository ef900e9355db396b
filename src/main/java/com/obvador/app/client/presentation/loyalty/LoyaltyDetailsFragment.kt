/*
 * Shows the loyalty details screen: it binds the activity-scoped view model into the layout and
 * routes taps on the text views to history, benefits and how-to-earn destinations, or to an
 * empty-history dialog. In onCreate it passes the store check-in flag from the navigation
 * arguments to the view model and starts loading; onCreateView inflates the binding, and
 * onViewCreated registers the LiveData observers. Those observers show snackbars, finish the
 * activity or open the login gate. The card menu item stays hidden until loyalty card data
 * arrives, when cardMenuVisible is set and the menu is rebuilt through onPrepareOptionsMenu.
 */
package com.obvador.app.client.presentation.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.boxlunch.android.R
import com.obvador.app.client.databinding.LoyaltyDetailsBinding
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHistoryType
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyDetailsFragment : Fragment() {
    // Shared with the host activity
    private val viewModel by viewModel<LoyaltyDetailsViewModel>(ownerProducer = { requireActivity() })
    /**
     * Resolved lazily with the fragment's activity as a Koin parameter, so requireContext only
     * runs the first time the login gate is needed.
     */
    private val navigator by inject<Navigator> { parametersOf(requireContext().getFragmentActivity()) }
    private val navArgs: LoyaltyDetailsFragmentArgs by navArgs()
    private val snackbars by inject<SnackBarView>()
    private val dialogs by inject<AlertDialogView> { parametersOf(requireActivity()) }

    private lateinit var binding: LoyaltyDetailsBinding

    /**
     * Starts false and is read by onPrepareOptionsMenu, so the card menu item stays hidden until
     * the first loyalty card emission.
     */
    private var cardMenuVisible = false

    private fun configureToolbar() {
        val activity = requireActivity() as AppCompatActivity
        // If the activity has no support action bar, the safe call skips the title without error.
        activity.supportActionBar?.setTitle(activity.getString(R.string.title_activity_loyalty_details))
    }

    /**
     * The dialog's OK callback is empty, so closing it only dismisses the dialog.
     */
    private fun showHistoryEmptyDialog(@StringRes message: Int) {
        dialogs.showDialog(
            getString(R.string.loyalty_details_history_title_empty),
            getString(message),
            getString(R.string.action_ok)
        ) {}
    }

    /**
     * Nothing in this class sets the flag back to false; invalidateOptionsMenu makes the activity
     * call onPrepareOptionsMenu again, which applies the flag.
     */
    private fun refreshOptionsMenu() {
        cardMenuVisible = true
        requireActivity().invalidateOptionsMenu()
    }

    private fun navigateToHistory(displayType: LoyaltyHistoryType) {
        // The enum is passed by name, for example POINTS becomes the string "POINTS".
        val action = LoyaltyDetailsFragmentDirections.toLoyaltyPointsHistory(displayType.name)
        findNavController().navigate(action)
    }

    private fun openCard() {
        // When the LiveData has no value yet or the card number is null, nothing happens, although
        // onOptionsItemSelected still reports the item as handled.
        viewModel.loyaltyCardLiveData.value?.cardNumber?.let { cardNumber ->
            val action = LoyaltyDetailsFragmentDirections.toLoyaltyCard(cardNumber)
            findNavController().navigate(action)
        }
    }

    private fun observeFinish() {
        // Every emission finishes the host activity; the emitted value is ignored.
        viewModel.navigateToDetails.observe(viewLifecycleOwner) { requireActivity().finish() }
    }

    private fun observeCardColor() {
        // Each card emission reveals the card menu item and recolours the secondary progress bar
        // with that card's progressColor.
        viewModel.loyaltyCardLiveData.observeWithLifecycle(viewLifecycleOwner) {
            refreshOptionsMenu()
            binding.secondaryProgressBar.setIndicatorColor(it.progressColor)
        }
    }

    private fun observeNavigation() {
        viewModel.loginRequiredEvent.observe(viewLifecycleOwner) { navigator.goToLoginGate(requireContext()) }
    }

    private fun observeCheckInFailure() {
        viewModel.storeCheckInError.observeWithLifecycle(viewLifecycleOwner) {
            snackbars.showSnackBarWithAction(
                binding.root,
                getString(R.string.loyalty_store_check_in_failure),
            )
        }
    }

    private fun observeCheckInSuccess() {
        viewModel.storeCheckInSuccess.observeWithLifecycle(viewLifecycleOwner) {
            snackbars.showSnackBarWithAction(
                binding.root,
                getString(R.string.loyalty_store_check_in_success),
            )
        }
    }

    private fun bindStoreClick() {
        binding.imageView.setOnClickListener {
            findNavController().navigate(LoyaltyDetailsFragmentDirections.toLoyaltyBenefits())
        }
    }

    private fun bindHotCashClick() {
        binding.balanceText.setOnClickListener {
            // Only an explicit true shows the dialog; false or a LiveData with no value yet both
            // open the history screen.
            when (viewModel.hotCashHistoryEmptyLiveData.value) {
                true -> showHistoryEmptyDialog(R.string.loyalty_details_hot_cash_history_empty)
                else -> navigateToHistory(LoyaltyHistoryType.HOT_CASH)
            }
        }
    }

    private fun bindHelpClick() {
        binding.suffixText.setOnClickListener {
            findNavController().navigate(LoyaltyDetailsFragmentDirections.toLoyaltyHowToEarn())
        }
    }

    private fun bindPointsClick() {
        binding.phoneText.setOnClickListener {
            when (viewModel.pointsHistoryEmptyLiveData.value) {
                true -> showHistoryEmptyDialog(R.string.loyalty_details_points_history_empty)
                else -> navigateToHistory(LoyaltyHistoryType.POINTS)
            }
        }
    }

    private fun bindRewardsClick() {
        binding.rowText.setOnClickListener {
            when (viewModel.rewardsHistoryEmptyLiveData.value) {
                true -> showHistoryEmptyDialog(R.string.loyalty_details_rewards_history_empty)
                else -> navigateToHistory(LoyaltyHistoryType.REWARDS)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // added again when it is recreated.
        observeCardColor()

        bindHelpClick()
        bindPointsClick()
        bindRewardsClick()
        bindHotCashClick()
        bindStoreClick()

        observeNavigation()
        observeFinish()

        observeCheckInSuccess()
        observeCheckInFailure()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.loyalty_details_menu, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed for the fragment to receive onCreateOptionsMenu and onPrepareOptionsMenu
        // callbacks.
        setHasOptionsMenu(true)

        // Runs in onCreate rather than onViewCreated, so loading is not restarted each time the
        // view is recreated.
        viewModel.setStoreCheckIn(navArgs.isStoreCheckIn)
        viewModel.checkLoggedInAndLoad()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the card, history and benefits screens.
        viewModel.onStoreCheckInClicked()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returning true stops the activity from handling the card item again.
            R.id.loyalty_details_menu_card -> {
                openCard()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        configureToolbar()
        binding = LoyaltyDetailsBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setLoyaltyViewModel(viewModel)

        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Relies on the item inflated from loyalty_details_menu in onCreateOptionsMenu.
        menu.findItem(R.id.loyalty_details_menu_card).isVisible = cardMenuVisible
    }
}
