/*
 * Builds the styled availability line for a product variant from its custom data. A pre-order
 * variant whose expected output is a date range gets a bold pre-order label, a space and an
 * expected-to-ship sentence. Every other case gets a bold ship-it opening followed by its plain
 * ending. All text comes from string resources through the held context.
 */
package com.obvador.app.client.domain.mapper

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.text.bold
import com.boxlunch.android.R
import com.obvador.app.client.data.network.api.product.detail.models.HotTopicProductVariantCustomData
import com.obvador.app.client.data.network.api.product.detail.models.PresaleBackorderExpectedOutput
import com.obvador.app.platform.mapper.Mapper

/**
 * Mapper that uses HotTopicProductVariantCustomData to build the string messages
 *
 * @property context android context
 */
class AvailabilityMessageMapper(private val context: Context) :
    Mapper<SpannableStringBuilder, HotTopicProductVariantCustomData> {

    override fun map(origin: HotTopicProductVariantCustomData): SpannableStringBuilder {
        // Only DATE_RANGE can lead to the pre-order text; every other enum value takes the else
        // branch.
        return when (origin.presaleBackorderExpectedOutput) {
            PresaleBackorderExpectedOutput.DATE_RANGE -> {
                if (origin.isPreOrder) {
                    SpannableStringBuilder()
                        .bold { append(context.getString(R.string.product_detail_special_products_message_pre_order)) }
                        .append(" ")
                        .append(
                            context.getString(
                                R.string.product_detail_special_products_message_expected_to_ship,
                                origin.shipmentMessages.firstOrNull()
                            )
                        )
                } else {
                    // A DATE_RANGE variant that is not a pre-order gets the same text as the else
                    // branch below.
                    SpannableStringBuilder()
                        .bold { append(context.getString(R.string.product_detail_availability_ship_it_start)) }
                        .append(context.getString(R.string.product_detail_availability_ship_it_end))
                }
            }
            else ->
                SpannableStringBuilder()
                    .bold { append(context.getString(R.string.product_detail_availability_ship_it_start)) }
                    .append(context.getString(R.string.product_detail_availability_ship_it_end))
        }
    }
}
