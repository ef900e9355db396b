/*
 * Runs a prize-wheel screen backed by the activity-shared BigSpinViewModel. Each sliceNames
 * emission fills six wheel labels and appends one stop angle per slice. Tapping leftIcon while no
 * spin runs starts a seven-second decelerating rotation of rootLayout that lands on the stop angle
 * of selectedIndex, together with an endless wobble on foregroundImage whose period lengthens on
 * each repeat. When the spin ends the wobble is cleared, spinning is reset and the result screen
 * opens. The subtitle opens the repository's terms URL when tapped.
 */
package com.obvador.app.client.presentation.bigspin.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.boxlunch.android.R
import com.obvador.app.client.data.repository.register.RegisterRepository
import com.obvador.app.client.databinding.BigSpinFragmentBinding
import com.obvador.app.client.extension.setTapListener
import com.obvador.app.client.presentation.bigspin.viewmodel.BigSpinViewModel
import com.obvador.app.platform.navigation.Navigator
import com.obvador.platform.core.ui.getFragmentActivity
import kotlin.math.pow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class BigSpinFragment : Fragment() {

    private lateinit var binding: BigSpinFragmentBinding
    /**
     * True from the spin animation's start until its end; the click listener ignores taps while it
     * is set.
     */
    private var spinning = false
    /**
     * Current wobble period in milliseconds: reset to 1 when the idle animation starts and grown
     * on every repeat.
     */
    private var rotation = 1f

    /**
     * Stop angle for each slice index, filled by computeSegmentAngles and read by selectedIndex in
     * createSpinAnimation.
     */
    private val segmentAngles = ArrayList<Int>()

    /**
     * Koin scopes this to the host activity, so other fragments of that activity see the same
     * instance.
     */
    private val bigSpinViewModel: BigSpinViewModel by sharedViewModel()

    /**
     * Resolved lazily, so requireContext runs only at first use, inside the terms tap.
     */
    private val navigator: Navigator by inject {
        parametersOf(requireContext().getFragmentActivity())
    }

    private val registerRepository: RegisterRepository by inject()

    /**
     * Each setup step reads binding, which onCreateView assigns before this callback runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupSpinClickListener()
        setupTermsText()
        observeSegmentLabels()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BigSpinFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            setViewModel(bigSpinViewModel)
            // Ties data-binding LiveData updates to the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root
    }

    /**
     * Starts at a 10 ms period; on each repeat the period becomes the grown rotation value, so the
     * 30-degree swing keeps slowing down.
     */
    private fun createIdleAnimation(): Animation {
        return RotateAnimation(
            /* fromDegrees = */ 360F,
            /* toDegrees = */ 330F,
            /* pivotXType = */ Animation.RELATIVE_TO_SELF,
            /* pivotXValue = */ 0.5f,
            /* pivotYType = */ Animation.RELATIVE_TO_SELF,
            /* pivotYValue = */ 0.5f
        ).apply {
            repeatCount = Animation.INFINITE
            duration = 10L
            interpolator = DecelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                    // duration is the animation's current period; trace: 1 → 6 → 11 … in steps of
                    // 5 until the period passes 150, e.g. 151 then grows by 151^0.7 ≈ 33.6 to
                    // about 184.
                    rotation += calculateRotationStep(rotation, duration)
                    animation?.duration = rotation.toLong()
                }

                override fun onAnimationEnd(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {
                    resetRotation()
                }
            })
        }
    }

    private fun createSpinAnimation(): Animation {
        val sliceCount = bigSpinViewModel.sliceNames.value.orEmpty().size
        // With 6 slices and selectedIndex 2: segmentAngles[2] = 240, plus 6 × 720 = 4320, gives
        // 4560 degrees; a null index lands on 4320 alone.
        val endAngle =
            (bigSpinViewModel.selectedIndex.value?.let { segmentAngles[it] }?.toFloat()
                ?: 0f) + (sliceCount * 720)

        return RotateAnimation(
            0f,
            endAngle,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 7_000L
            // Keeps rootLayout at the final angle once the animation finishes.
            fillAfter = true
            interpolator = DecelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    spinning = true
                    bigSpinViewModel.setWheelSpinCompleted()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The idle animation repeats infinitely, so it is stopped here explicitly
                    // before leaving the screen.
                    clearSpinAnimation()
                    spinning = false
                    navigateToResult()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }

    private fun navigateToResult() {
        findNavController().navigate(BigSpinFragmentDirections.toBigSpinResult())
    }

    private fun observeSegmentLabels() {
        bigSpinViewModel.sliceNames.observe(viewLifecycleOwner) { sliceNames ->
            showSegmentLabels(sliceNames)
            computeSegmentAngles(sliceNames)
        }
    }

    /**
     * Integer division: 6 slices give 60, producing 360, 300, 240, 180, 120, 60 for indices 0 to
     * 5. An empty list throws ArithmeticException.
     */
    private fun computeSegmentAngles(sliceNames: List<String>) {
        val sliceAngle = 360 / sliceNames.size
        sliceNames.forEachIndexed { index, _ ->
            segmentAngles.add((sliceNames.size - index) * sliceAngle)
        }
    }

    /**
     * Below or at SPIN_DURATION_THRESHOLD the period grows by a fixed 5 ms; above it the step is
     * rotation^0.7, so growth speeds up.
     */
    private fun calculateRotationStep(rotation: Float, duration: Long): Float {
        return if (duration > SPIN_DURATION_THRESHOLD) {
            rotation.pow(0.7f)
        } else {
            5f
        }
    }

    private fun resetRotation() {
        rotation = INITIAL_ROTATION
    }

    private fun clearSpinAnimation() {
        binding.foregroundImage.clearAnimation()
    }

    /**
     * Both animations start together; the spin's end listener is what stops the idle one.
     */
    private fun startSpin() {
        val spinAnimation = createSpinAnimation()
        binding.rootLayout.startAnimation(spinAnimation)

        val idleAnimation = createIdleAnimation()
        binding.foregroundImage.startAnimation(idleAnimation)
    }

    private fun setupTermsText() {
        val fullText = getString(R.string.big_spin_terms_and_conditions)
        val termsLink = registerRepository.termsUrl()
        val endIndex = fullText.length

        // The whole text is a single tappable span opening the terms link
        val spannableText = SpannableString(fullText)
        spannableText.setTapListener(0, endIndex, true) {
            navigator.goToWeb(requireContext(), termsLink)
        }

        binding.subtitleText.apply {
            text = spannableText
            // Without LinkMovementMethod the TextView does not dispatch taps to clickable spans.
            movementMethod = LinkMovementMethod.getInstance()
        }

    }

    /**
     * Needs at least six names, or indexing throws; any names beyond the sixth are not shown.
     */
    private fun showSegmentLabels(sliceNames: List<String>) {
        binding.primaryLabel.text = sliceNames[0]
        binding.secondaryLabel.text = sliceNames[1]
        binding.tertiaryLabel.text = sliceNames[2]
        binding.quaternaryLabel.text = sliceNames[3]
        binding.quinaryLabel.text = sliceNames[4]
        binding.senaryLabel.text = sliceNames[5]
    }

    private fun setupSpinClickListener() {
        binding.leftIcon.setOnClickListener {
            if (!spinning) {
                startSpin()
            }
        }
    }

    companion object {
        /**
         * Period in milliseconds above which the wobble step switches from 5 to rotation^0.7.
         */
        private const val SPIN_DURATION_THRESHOLD = 150L
        private const val INITIAL_ROTATION = 1f
    }
}
