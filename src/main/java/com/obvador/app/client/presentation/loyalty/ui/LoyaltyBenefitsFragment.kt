/*
 * Shows the loyalty benefits screen. It sets the action bar title, then inflates a data-bound
 * layout and gives it the view model, so the layout reads its content from that view model.
 */
package com.obvador.app.client.presentation.loyalty.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.boxlunch.android.R
import com.obvador.app.client.databinding.LoyaltyBenefitsBinding
import com.obvador.app.client.presentation.loyalty.viewmodel.CloudConfigViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyBenefitsFragment : Fragment() {

    private lateinit var binding: LoyaltyBenefitsBinding
    /**
     * Koin resolves this view model for this fragment, so it is kept across view re-creation.
     */
    private val viewModel: CloudConfigViewModel by viewModel()

    // region toolbar

    private fun setupToolbarTitle() {
        // The cast throws if the host activity is not an AppCompatActivity; a missing action bar
        // is skipped silently.
        val activity = requireActivity() as AppCompatActivity
        activity.supportActionBar?.setTitle(activity.getString(R.string.loyalty_benefits_title))
    }

    // endregion

    // region lifeCycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupToolbarTitle()
        binding = LoyaltyBenefitsBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner to the view's lifecycle lets the layout's LiveData bindings
        // update while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    // endregion

}
