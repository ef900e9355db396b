/*
 * Shows the second registration step by binding an injected view model to the step layout and
 * submitting the account data handed over from step one. It reacts to the view model's LiveData by
 * showing error, suggested-address and invalid-address dialogs, opening a URL, or finishing the
 * activity with RESULT_OK. Address dialogs call back through AddressDialogListener, and taps on
 * the linked terms text go to view model methods. Dagger fills viewModel in onAttach and Koin
 * supplies the Navigator lazily, so viewModel must be set before onCreateView binds it.
 */
package com.obvador.app.client.presentation.register.step2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.boxlunch.android.R
import com.boxlunch.android.BR
import com.obvador.app.client.databinding.RegisterStep2Binding
import com.obvador.app.client.domain.models.EpsilonAddress
import com.obvador.app.client.extension.setTapListener
import com.obvador.app.client.presentation.addressbook.view.AddressDialogListener
import com.obvador.app.client.presentation.addressbook.view.InvalidAddressDialogFragment
import com.obvador.app.client.presentation.addressbook.view.SuggestedAddressesDialogFragment
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.util.DialogUtils
import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.setupBackToolbar
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import dagger.android.support.AndroidSupportInjection
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

class HotTopicRegisterAccountStep2Fragment : BaseFragment(), AddressDialogListener, KoinComponent {

    @Inject
    lateinit var viewModel: RegisterStep2ViewModel2

    private lateinit var binding: RegisterStep2Binding

    private val args: HotTopicRegisterAccountStep2FragmentArgs by navArgs()

    /**
     * The navigator is resolved lazily with the hosting activity as its parameter, so
     * requireContext runs only on first use, after the fragment is attached.
     */
    private val navigator: Navigator by inject {
        parametersOf(requireContext().getFragmentActivity())
    }

    override fun onAttach(context: Context) {
        // Any exception from injection is caught so that super.onAttach still runs; viewModel is
        // set only if this call succeeds, and onCreateView reads it.
        try {
            AndroidSupportInjection.inject(this)
        } catch (e: Exception) {
            // Injection failures are ignored
        }
        super.onAttach(context)
    }

    /**
     * Each dialog callback forwards straight to one view model method; a chosen address registers
     * the account with that address.
     */
    override fun onAddressSelected(address: EpsilonAddress) {
        viewModel.registerAccount(address)
    }

    override fun onProceed() {
        viewModel.onEmailChanged()
    }

    override fun onDismissed() {
        viewModel.onRegisterClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs each time the view is created, so coming back to this fragment from the back
        // stack submits args.data again.
        viewModel.submitAccount(args.data)

        setupTerms()

        viewModel.errorMessage.observeWithLifecycle(viewLifecycleOwner) {
            showErrorDialog(it)
        }

        viewModel.lastNameError.observeWithLifecycle(viewLifecycleOwner) {
            // No fixed title (the fragment's tag, handed here before, is its navigation entry's id, a
            // code the bar showed): the web screen's bar follows the page's own title.
            navigator.openUrl(title = null, urlToOpen = it)
        }

        // On this event the fragment announces the result for accessibility, then reports
        // RESULT_OK to the caller and closes the hosting activity.
        viewModel.termsValidLiveData.observeWithLifecycle(viewLifecycleOwner) {
            requireActivity().apply {
                binding.root.announceForAccessibility(
                    resources.getString(R.string.title_account_created_successfully)
                )
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // The list is copied into an ArrayList for newInstance. Both dialogs are shown on the
        // activity's fragment manager rather than a child manager, with this fragment as their
        // listener.
        viewModel.dobErrorText.observeWithLifecycle(viewLifecycleOwner) { list ->
            val dialog = SuggestedAddressesDialogFragment.newInstance(ArrayList(list), this)
            dialog.show(requireContext().getFragmentActivity().supportFragmentManager, "")
        }

        viewModel.isTermsChecked.observeWithLifecycle(viewLifecycleOwner) {
            if (it) {
                // This reads firstNameError's value at the moment the flag turns true, and that
                // value may be null if it was never set.
                val dialog = InvalidAddressDialogFragment.newInstance(viewModel.firstNameError.value, this)
                dialog.show(requireContext().getFragmentActivity().supportFragmentManager, "")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.hot_topic_fragment_register_account_step2,
            container,
            false
        )

        // Using the view lifecycle lets LiveData-backed bindings update while the view exists;
        // executePendingBindings then applies them before the view is returned.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindVariable(BR.viewModel, viewModel)

        binding.executePendingBindings()

        setHasOptionsMenu(true)

        setupToolbar(binding.root)

        return binding.root
    }

    private fun setupToolbar(view: View) {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(view.findViewById(R.id.registration_toolbar))
        activity.setupBackToolbar()
    }

    private fun setupTerms() {
        // The formatted string embeds the three link texts, and buildTerms finds them again by
        // text, so each label must appear verbatim in the result.
        val loyaltyTerms = getString(R.string.loyalty_terms_and_conditions)
        val terms = getString(R.string.terms_and_conditions)
        val privacy = getString(R.string.privacy_policy)
        val input = getString(R.string.register_step_2_terms_text, loyaltyTerms, terms, privacy)

        binding.newsletterCheckBox.setText(buildTerms(input, loyaltyTerms, terms, privacy), TextView.BufferType.SPANNABLE)
        // LinkMovementMethod routes touches on the text to its clickable spans; without it the
        // links would not react to taps.
        binding.newsletterCheckBox.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showErrorDialog(message: String) {
        DialogUtils.showDialog(requireContext(), R.string.title_error, message, R.string.action_ok)
    }

    /**
     * Each span starts at the first occurrence of its label. For example, the text "Read A, B and
     * C" with loyaltyTerms "A" gives start 5 and length 1; a missing label gives indexOf -1. Taps
     * call onDobClicked, onTermsClicked and onSubmitClicked, in label order.
     */
    private fun buildTerms(text: String, loyaltyTerms: String, terms: String, privacy: String): Spannable {
        val span = SpannableString(text).apply {
            setTapListener(indexOf(loyaltyTerms), loyaltyTerms.length, true) {
                viewModel.onDobClicked()
            }
            setTapListener(indexOf(terms), terms.length, true) {
                viewModel.onTermsClicked()
            }
            setTapListener(indexOf(privacy), privacy.length, true) {
                viewModel.onSubmitClicked()
            }
        }
        return span
    }
}
