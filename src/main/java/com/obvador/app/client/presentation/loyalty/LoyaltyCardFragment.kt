/*
 * Shows a loyalty number from the navigation arguments as text with a bold label, together with a
 * CODE_128 barcode image, or an error state when the number is empty. onCreateView sets the action
 * bar title and inflates the binding. onViewCreated then calls updateCardView, which chooses
 * between the error and card states. For a card, setBarcode renders a barcode sized to the image
 * view's measured dimensions, and waits for a layout pass with a one-shot listener if the view has
 * not been measured yet.
 */
package com.obvador.app.client.presentation.loyalty

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.navArgs
import com.boxlunch.android.R
import com.google.zxing.BarcodeFormat
import com.obvador.app.client.databinding.LoyaltyCardBinding
import com.obvador.app.client.util.QrCodeEncoder
import com.obvador.platform.core.ui.BaseFragment

/**
 * Presents the Loyalty Card view
 */
class LoyaltyCardFragment : BaseFragment() {

    private lateinit var binding: LoyaltyCardBinding

    private val navArgs: LoyaltyCardFragmentArgs by navArgs()

    /**
     * Encodes the number as CODE_128 at the requested size, then copies the result through the
     * given matrix with filtering enabled; returns null when the encoder produces no bitmap.
     */
    private fun createBarcode(loyaltyNumber: String, width: Int, height: Int, matrix: Matrix): Bitmap? {
        val result = QrCodeEncoder.encodeBitmap(loyaltyNumber, BarcodeFormat.CODE_128, width, height)
        return result?.let { Bitmap.createBitmap(result, 0, 0, result.width, result.height, matrix, true) }
    }

    /**
     * Only the label is bold, so the text reads as the bold label, a single space, then the plain
     * number, for example "<label> 12345".
     */
    private fun buildLoyaltyNumberText(): SpannedString {
        return buildSpannedString {
            bold {
                append(getString(R.string.loyalty_number))
            }
            append(" ")
            append(navArgs.loyaltyNumber)
        }
    }

    private fun updateCardView() {
        // An empty number is the only error case, and the error view and the number view are never
        // visible at the same time.
        val hasError = navArgs.loyaltyNumber.isEmpty()

        binding.loyaltyCardError.visibility = if (hasError) View.VISIBLE else View.GONE
        binding.loyaltyCardNumber.visibility = if (hasError) View.GONE else View.VISIBLE

        if (hasError) {
            binding.barcode.setImageResource(R.drawable.asset_icon_completeFailure)
        } else {
            binding.setLoyaltyNumber(buildLoyaltyNumberText())
            setBarcode()
        }
    }

    private fun setBarcode() = binding.barcode.run {
        // Measured sizes are zero before layout, and a pending layout request could still change
        // them, so both checks must pass before encoding at the current size.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            setImageBitmap(createBarcode(navArgs.loyaltyNumber, measuredWidth, measuredHeight, matrix))
        } else {
            // The barcode is sized to the view, so wait until it has been measured
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removing the listener first makes it fire only once, so later layout changes
                    // do not encode the barcode again.
                    v.removeOnLayoutChangeListener(this)
                    setImageBitmap(createBarcode(navArgs.loyaltyNumber, measuredWidth, measuredHeight, matrix))
                }
            })
        }
        true
    }

    private fun setupToolbar() {
        // The cast throws if the hosting activity is not an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        activity.supportActionBar?.title = activity.getString(R.string.loyalty_card_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateCardView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupToolbar()
        binding = LoyaltyCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    private companion object
}
