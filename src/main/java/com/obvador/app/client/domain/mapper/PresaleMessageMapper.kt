/*
 * Builds the styled presale line for a cart item. Items whose expected output is a date range and
 * that are presale or backorder get a bold pre-order label and an expected-to-ship sentence. Every
 * other item gets the bold ship-it opening followed by its plain ending.
 */
package com.obvador.app.client.domain.mapper

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.text.bold
import com.boxlunch.android.R
import com.obvador.app.client.data.network.api.product.detail.models.PresaleBackorderExpectedOutput
import com.obvador.app.client.domain.models.HotTopicCartItemCustomData
import com.obvador.app.platform.mapper.Mapper

/**
 * Mapper that transform cartItem into Spannable string
 *
 * @property context android context
 */
class PresaleMessageMapper(private val context: Context) :
    Mapper<SpannableStringBuilder, HotTopicCartItemCustomData> {

    override fun map(origin: HotTopicCartItemCustomData): SpannableStringBuilder {
        // isPreSale and isBackorder are nullable, so a null counts as false; either one being true
        // is enough.
        return if (origin.presaleBackorderExpectedOutput == PresaleBackorderExpectedOutput.DATE_RANGE &&
            (origin.isPreSale == true || origin.isBackorder == true)
        ) {
            SpannableStringBuilder()
                .bold { append(context.getString(R.string.product_detail_special_products_message_pre_order)) }
                .append(" ")
                .append(context.getString(R.string.product_detail_special_products_message_expected_to_ship, origin.shipmentMessages?.firstOrNull()))
        } else {
            SpannableStringBuilder()
                .bold { append(context.getString(R.string.product_detail_availability_ship_it_start)) }
                .append(context.getString(R.string.product_detail_availability_ship_it_end))
        }
    }
}
