/*
 * Shows a loyalty card screen built from a data-bound layout and driven by three view-model
 * streams: card data, loading and empty state. Each stream's callback switches which one of three
 * panels is visible (card content, progress bar, empty content), so the most recent emission
 * decides what the user sees. A card emission also fills the text fields and draws a CODE_128
 * barcode sized to the image view. The binding is assigned and all observers are registered before
 * `load()` is called.
 */
package com.obvador.app.client.presentation.loyalty

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.boxlunch.android.R
import com.google.zxing.BarcodeFormat
import com.obvador.app.client.databinding.HotTopicActivityLoyaltyCardBinding
import com.obvador.app.client.domain.models.LoyaltyCard
import com.obvador.app.platform.barcode.BarcodeGenerator
import com.obvador.platform.core.ui.ActivityExtensions
import com.obvador.platform.core.ui.ActivityHelper
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.livedata.LiveDataBinder
import org.koin.androidx.viewmodel.ext.android.viewModel

class HotTopicLoyaltyCardActivity: BaseActivity() {

    private val viewModel: LoyaltyCardViewModel by viewModel()
    private lateinit var binding: HotTopicActivityLoyaltyCardBinding

    companion object {
        /**
         * The intent carries no extras, and the activity reads nothing from it.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, HotTopicLoyaltyCardActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)
        binding = DataBindingUtil.setContentView(
            this, R.layout.hot_topic_activity_loyalty_card
        ) as HotTopicActivityLoyaltyCardBinding

        ActivityHelper.finishSetup(this)
        // Must come after `binding` is assigned, because every observer callback writes to
        // `binding`.
        observeLoyaltyCard()
        observeLoading()
        observeEmptyState()
        viewModel.load()
    }

    private fun observeLoyaltyCard() {
        // Draws the barcode first, then sets the text fields, then shows the card panel and hides
        // the spinner and empty panel.
        LiveDataBinder.observe(viewModel.loyaltyCard, ActivityExtensions.lifecycleOwner(this)) { loyaltyCard: LoyaltyCard ->
            renderBarcode(loyaltyCard.code)
            binding.loyaltyCardCode.text = loyaltyCard.code
            binding.loyaltyCardDetailsPoints.text = loyaltyCard.points
            binding.loyaltyCardDetailsName.text = loyaltyCard.name
            binding.loyaltyCardContent.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.emptyContent.visibility = View.GONE
        }
    }

    private fun observeLoading() {
        // The Boolean value is ignored, so any emission, true or false, hides both panels and
        // shows the progress bar.
        LiveDataBinder.observe(viewModel.loading, ActivityExtensions.lifecycleOwner(this)) { _: Boolean ->
            binding.loyaltyCardContent.visibility = View.GONE
            binding.emptyContent.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    private fun observeEmptyState() {
        // As with loading, the emitted value is ignored, and every emission shows only the empty
        // panel.
        LiveDataBinder.observe(viewModel.emptyState, ActivityExtensions.lifecycleOwner(this)) { _: Boolean ->
            binding.loyaltyCardContent.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.emptyContent.visibility = View.VISIBLE
        }
    }

    /**
     * Encodes `data` at the image view's measured size, either now or after the next layout, so
     * the barcode fills the view.
     */
    private fun renderBarcode(data: String) {
        val barcodeImage = binding.barcode
        // The measured width and height are current only once the view has been laid out and no
        // new layout is pending. During the first `onCreate` they can still be zero.
        if (barcodeImage.isLaidOut && !barcodeImage.isLayoutRequested) {
            val barcode = BarcodeGenerator.encode(
                data,
                BarcodeFormat.CODE_128,
                barcodeImage.measuredWidth,
                barcodeImage.measuredHeight
            )
            // Copies the encoded bitmap through the view's image matrix, with filtering enabled so
            // any scaling is smoothed.
            barcodeImage.setImageBitmap(
                Bitmap.createBitmap(
                    barcode,
                    0,
                    0,
                    barcode.width,
                    barcode.height,
                    barcodeImage.matrix,
                    true
                )
            )
        } else {
            // The barcode size depends on the view's measured size, so wait for the next layout pass.
            barcodeImage.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so it draws the barcode on one layout
                    // pass only. Each call to `renderBarcode` made before layout adds its own
                    // listener.
                    view.removeOnLayoutChangeListener(this)
                    val barcode = BarcodeGenerator.encode(
                        data,
                        BarcodeFormat.CODE_128,
                        barcodeImage.measuredWidth,
                        barcodeImage.measuredHeight
                    )
                    barcodeImage.setImageBitmap(
                        Bitmap.createBitmap(
                            barcode,
                            0,
                            0,
                            barcode.width,
                            barcode.height,
                            barcodeImage.matrix,
                            true
                        )
                    )
                }
            })
        }
    }
}
