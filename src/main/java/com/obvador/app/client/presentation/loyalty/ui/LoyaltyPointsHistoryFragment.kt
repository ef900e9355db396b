/*
 * Shows one loyalty history list (points, rewards or hot cash), chosen by a navigation argument.
 * onCreate turns that argument into a LoyaltyHistoryType. onCreateView uses it for the toolbar
 * title, and onViewCreated uses it for the adapter and for picking the list. Items come from the
 * activity-scoped LoyaltyDetailsViewModel, so the fragment shows whichever history field of the
 * shared loyalty card data matches its category.
 */
package com.obvador.app.client.presentation.loyalty.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.boxlunch.android.R
import com.obvador.app.client.databinding.LoyaltyPointsHistoryBinding
import com.obvador.app.client.presentation.loyalty.LoyaltyDetailsViewModel
import com.obvador.app.client.presentation.loyalty.adapter.LoyaltyHistoryAdapter
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHistoryType
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class LoyaltyPointsHistoryFragment : Fragment() {

    private lateinit var binding: LoyaltyPointsHistoryBinding
    private lateinit var adapter: LoyaltyHistoryAdapter

    private val navArgs by navArgs<LoyaltyPointsHistoryFragmentArgs>()
    /**
     * Scoped to the activity, so this fragment reads the same loyalty card data as other fragments
     * of that activity instead of loading its own.
     */
    private val viewModel by activityViewModel<LoyaltyDetailsViewModel>()
    private lateinit var historyCategory: LoyaltyHistoryType

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must exist before observeItems runs, because its callback submits lists to
        // that adapter.
        setupRecyclerView()
        observeItems()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // valueOf throws IllegalArgumentException unless the string exactly matches an enum name;
        // for example "REWARDS" selects REWARDS.
        historyCategory = LoyaltyHistoryType.valueOf(navArgs.historyCategory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation but after onCreate, so historyCategory is already set when the
        // title is chosen.
        setupToolbarTitle()

        binding = LoyaltyPointsHistoryBinding.inflate(inflater, container, false)

        return binding.root
    }

    private fun setupToolbarTitle() {
        (requireActivity() as AppCompatActivity).let {
            val titleResId = when (historyCategory) {
                LoyaltyHistoryType.POINTS -> R.string.loyalty_points_history_title
                LoyaltyHistoryType.REWARDS -> R.string.loyalty_rewards_history_title
                LoyaltyHistoryType.HOT_CASH -> R.string.loyalty_hot_cash_history_title
            }

            it.supportActionBar?.title = it.getString(titleResId)
        }
    }

    private fun setupRecyclerView() {
        adapter = LoyaltyHistoryAdapter(historyCategory)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
    }

    private fun observeItems() {
        // Each emitted card replaces the whole list; with REWARDS, for example, it submits
        // rewardsHistoryItems.
        viewModel.loyaltyCardLiveData.observeWithLifecycle(viewLifecycleOwner) {
            adapter.submitList(
                when (historyCategory) {
                    LoyaltyHistoryType.POINTS -> it.pointsHistoryItems
                    LoyaltyHistoryType.REWARDS -> it.rewardsHistoryItems
                    LoyaltyHistoryType.HOT_CASH -> it.hotCashHistoryItems
                }
            )
        }
    }
}
