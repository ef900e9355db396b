/*
 * Builds a banner for the product detail screen that shows a pay-in-four message. When the
 * product's price reaches the injected threshold, the message quotes a quarter of the price;
 * otherwise it quotes the threshold itself, in both cases after the current country's currency
 * sign. setUp takes the price from the pricing variant, formats the string, overlays a logo image
 * on its end and then wires the container click. The click opens an HTML content screen whose body
 * comes from a string resource with a logo image tag spliced in.
 */
package com.obvador.app.client.view.product.banner

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import com.boxlunch.android.R
import com.obvador.app.client.domain.FloatProvider
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.Price
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.view.product.detail.ui.ProductDetailFragmentDirections
import com.obvador.platform.view.productcommon.model.UiProductDetail
import org.koin.core.component.inject
import kotlin.math.ceil

/**
 * The Klarna banner view.
 */
class HotTopicKlarnaBannerView(
    context: Context,
    attrs: AttributeSet?
) : KoinFrameLayout(context, attrs) {

    private val getCurrentCountryConfig: CurrentCountryConfigProvider by inject()
    private val getKlarnaPayIn4Threshold: FloatProvider by inject()
    private val binding = inflateBinding(R.layout.hot_topic_klarna_banner_view)

    /**
     * Range prices use their minimum, so a range of 20 to 60 is judged as 20; any other pricing
     * type yields 0.
     */
    private fun getPrice(pricing: Price): Float =
        when (pricing) {
            is Price.SimplePrice.RegularPrice -> (pricing as Price.SimplePrice.RegularPrice).price
            is Price.SimplePrice.SpecialPrice -> (pricing as Price.SimplePrice.SpecialPrice).now
            is Price.RangePrice.RegularRangePrice -> (pricing as Price.RangePrice.RegularRangePrice).priceRange.minimum
            is Price.RangePrice.SpecialRangePrice -> (pricing as Price.RangePrice.SpecialRangePrice).nowPriceRange.minimum
            else -> 0f
        }

    /**
     * A null product leaves the banner unchanged, while each non-null call replaces both the text
     * and the click listener.
     */
    fun setUp(product: UiProductDetail?) {
        product?.let { product ->
            val threshold = getKlarnaPayIn4Threshold.getRatio()
            val price = getPrice(product.pricing)

            // Example with a threshold of 35: a price of 50 gives ceil(12.5) = 13 after the sign,
            // and a price of 20 gives 35 after the sign.
            val message = if (price >= threshold) {
                SpannableStringBuilder(
                    context.getString(
                        R.string.product_detail_klarna_banner_more_threshold,
                        getCurrentCountryConfig.getCurrentCountryConfig().currencySign +
                            ceil(price / 4).toInt()
                    )
                )
            } else {
                SpannableStringBuilder(
                    context.getString(
                        R.string.product_detail_klarna_banner_less_threshold,
                        getCurrentCountryConfig.getCurrentCountryConfig().currencySign +
                            threshold.toInt()
                    )
                )
            }

           val imageSpan = ImageSpan(context, R.drawable.ic_klarna_logo, ImageSpan.ALIGN_BASELINE)

            // The logo covers the last six characters of the formatted string, so the resource
            // text must end with a six-character placeholder and be at least that long.
            message.setSpan(imageSpan, message.length - 6, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.root.findViewById<TextView>(R.id.klarna_banner_text)?.text = message

            bindDetailsClick()
        }
    }

    private fun bindDetailsClick() {
        val resources = resources
        val content = resources
            .getString(R.string.product_detail_klarna_banner_detail_content)
            .replace("klarna_image_placeholder", "<img src=\"file:///android_asset/klarna_logo.png\" width=\"60px\"/> ")

        binding.root.findViewById<ViewGroup?>(R.id.klarna_banner_container)?.setOnClickListener {
            findNavController().navigate(
                ProductDetailFragmentDirections.actionToHtmlContentFragment(
                    content = content,
                    title = resources.getString(R.string.product_detail_klarna_banner_detail_title)
                )
            )
        }
    }
}
