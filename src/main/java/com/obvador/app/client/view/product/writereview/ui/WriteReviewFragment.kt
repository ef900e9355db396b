/*
 * Shows the write-review form and turns its inputs into one submit call on a view model shared
 * across the review navigation graph. onCreateView inflates the data-bound layout, and
 * onViewCreated wires the post and add-video buttons and starts collecting reviewState. Each state
 * re-tints the rating bar, switches the post button between its loading and normal look, may show
 * an error snackbar and, on success, leaves the screen. The error and the success result are
 * cleared in the view model once they are acted on.
 */
package com.obvador.app.client.view.product.writereview.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.boxlunch.android.R
import com.obvador.app.client.databinding.WriteReviewFragmentBinding
import com.obvador.app.client.view.product.writereview.viewmodel.WriteReviewViewModel
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.platform.core.ui.showLoadingSpinner
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WriteReviewFragment : Fragment() {

    /**
     * Scoped to the back stack entry of writeReviewNavGraph rather than to this fragment, so
     * destinations in that graph share one instance while the graph stays on the stack;
     * getBackStackEntry throws if the graph is not on the back stack.
     */
    private val viewModel: WriteReviewViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.writeReviewNavGraph) }
    )
    private val navArgs: WriteReviewFragmentArgs by navArgs()
    private val snackbarHelper: SnackBarView by inject()
    private lateinit var binding: WriteReviewFragmentBinding

    /**
     * The flag is the loading state: true makes the button unclickable and unfocusable and shows a
     * spinner, while false makes it tappable again and restores the submit label.
     */
    private fun changeButtonState(isEnabled: Boolean) {
        binding.postButton.apply {
            isClickable = !isEnabled
            isFocusable = !isEnabled
            if (isEnabled) showLoadingSpinner()
            else text = context.getString(R.string.write_review_submit)
        }
    }

    /**
     * A null error does nothing; otherwise the message is shown over the root view and then
     * cleared in the view model.
     */
    private fun showSnackbar(error: String?) {
        error?.let { err ->
            binding.root.let { root ->
                snackbarHelper.showSnackBarWithLength(
                    root,
                    err,
                    0
                )
                viewModel.clearSubmitError()
            }
        }
    }

    /**
     * Only a true result acts: it shows a long toast, clears the submit state and then leaves; if
     * popping this destination fails, the host activity is finished instead.
     */
    private fun handleSubmitResult(isSuccess: Boolean) {
        if (isSuccess) {
            Toast.makeText(requireContext(), R.string.write_review_success, Toast.LENGTH_LONG).show()

            viewModel.clearSubmitState()

            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
    }

    /**
     * Collection runs only while the view is at least STARTED and restarts when it gets there
     * again, and every collected state re-applies all four UI steps in order.
     */
    private fun observeWriteReviewUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.reviewState.collect { state ->
                    val tintColor = ContextCompat.getColor(
                        requireContext(),
                        if (state.isRatingValid) R.color.black else R.color.color_systemRed_base
                    )

                    binding.ratingBar.progressBackgroundTintList = ColorStateList.valueOf(tintColor)

                    changeButtonState(state.isLoading)
                    showSnackbar(state.error)
                    handleSubmitResult(state.success)
                }
            }
        }
    }

    private fun setupAddVideoButton() {
        binding.submitButton.setOnClickListener {
            navigateToAddVideo()
        }
    }

    private fun navigateToAddVideo() {
        findNavController().navigate(
            WriteReviewNavigation.addVideoAction()
        )
    }

    private fun setupSubmitButton() {
        binding.postButton.setOnClickListener {
            submitReview()
        }
    }

    /**
     * Reads every input as it stands at tap time and sends them in one call; the outcome comes
     * back only through reviewState.
     */
    private fun submitReview() {
        val productId = navArgs.productId
        val rating = binding.ratingBar.rating
        val location = binding.locationInput.text.toString()
        val nickname = binding.nicknameInput.text.toString()
        val isAgreeChecked = binding.noButton.isChecked
        val hasPurchasedProduct = binding.agreeCheckBox.isChecked
        val fitValue = binding.fitSlider.value

        val feedback = binding.bodyInput.text.toString()
        val reviewTitle = binding.titleInput.text.toString()

        viewModel.submitReview(
            productId = productId,
            rating = rating,
            title = reviewTitle,
            text = feedback,
            isRecommended = isAgreeChecked,
            shouldEnterSweepstakes = hasPurchasedProduct,
            productFitRating = fitValue,
            nickname = nickname,
            email = location
        )
    }

    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).apply {
            supportActionBar?.title = getString(R.string.write_review_toolbar_title)
        }
    }

    // region LIFECYCLE
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupSubmitButton()
        setupAddVideoButton()

        observeWriteReviewUiState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setupToolbar()

        binding = WriteReviewFragmentBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@WriteReviewFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }
    // endregion
}
