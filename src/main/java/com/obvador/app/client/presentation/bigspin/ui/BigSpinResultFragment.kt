/*
 * Shows the spin result by binding the layout to the activity-scoped BigSpinViewModel that the
 * other spin screens share. It also fills a footer sentence in which one word is underlined and
 * can be tapped. onCreateView inflates and binds the layout, and onViewCreated then builds the
 * footer, which needs binding to be set. Tapping the word opens a page whose id is read from an
 * integer resource.
 */
package com.obvador.app.client.presentation.bigspin.ui

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.boxlunch.android.R
import com.obvador.app.client.databinding.FragmentBigSpinResultBinding
import com.obvador.app.client.presentation.bigspin.viewmodel.BigSpinViewModel
import com.obvador.app.client.extension.setTapListener
import com.obvador.app.platform.navigation.Navigator
import com.obvador.platform.core.ui.getFragmentActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

class BigSpinResultFragment : Fragment() {

    private lateinit var binding: FragmentBigSpinResultBinding
    private val viewModel: BigSpinViewModel by activityViewModel()
    private val navigator: Navigator by inject { parametersOf(requireContext().getFragmentActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBigSpinResultBinding.inflate(inflater, container, false)
        binding.setBigSpinViewModel(viewModel)
        // Needed so LiveData values in the bound view model update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * The span starts at the first occurrence of underlinedWord in text and covers its length, so
     * only that occurrence responds to taps.
     */
    private fun buildTermsText(text: String, underlinedWord: String): SpannableString {
        return SpannableString(text).apply {
            setTapListener(text.indexOf(underlinedWord), underlinedWord.length, underline = true) {
                // The page id is read when the tap happens, not when the text is built.
                val termsPageId = resources.getInteger(R.integer.big_spin_result_terms_page_id)
                navigator.openPageDetail(termsPageId, "")
            }
        }
    }

    private fun showTermsText() {
        val text = getString(R.string.big_spin_result_terms_and_conditions)
        val underlinedWord = getString(R.string.big_spin_result_terms_underlined_word)
        binding.footerView.text = buildTermsText(text, underlinedWord)
        // LinkMovementMethod makes the TextView send taps on clickable spans in its text to those
        // spans.
        binding.footerView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showTermsText()
    }
}
