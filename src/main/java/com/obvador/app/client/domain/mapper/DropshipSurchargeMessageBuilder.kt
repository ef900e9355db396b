/*
 * Turns a set of special-product flags into a list of separate styled messages, one per raised
 * flag, in a fixed order. The dropship message is the only composite one: appendDropshipSurcharge
 * writes the surcharge part into a shared builder, and the restrictions text is appended after it.
 * Other flags each add one plain message from a string resource.
 */
package com.obvador.app.client.domain.mapper

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.text.bold
import com.boxlunch.android.R
import com.obvador.app.client.domain.model.SpecialMessageFlags
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider

/**
 * Builds the special product messages.
 */
class DropshipSurchargeMessageBuilder(
    private val context: Context,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) {

    /**
     * Appends drop ship surcharge message.
     *
     * @param text   text
     * @param charge charge
     * @param flags  special message flags
     */
    private fun appendDropshipSurcharge(
        text: SpannableStringBuilder,
        charge: Float,
        flags: SpecialMessageFlags
    ) {
        // Only a strictly positive charge shows an amount; zero, negative and NaN (any comparison
        // with NaN is false) all fall to the may-apply text.
        if (charge > 0.00f) {
            // The current country config is read on each call, so the currency sign follows
            // whatever country is active at build time.
            val amountInformation = context.getString(
                R.string.product_price_with_currency_format,
                getCurrentCountryConfig.getCurrentCountryConfig().currencySign,
                context.getString(R.string.product_price_format, charge)
            )

            val shippingAmountLabel =
                context.getString(R.string.product_detail_special_products_message_dropship_surcharge_amount)
            // The label stays plain and only the formatted amount is bold.
            text.append(shippingAmountLabel)
                .bold { append(amountInformation) }
            // When this flag is set, a no-promo sentence repeats the same formatted amount.
            if(flags.isNotPromoHotCash) {
                context.getString(
                    R.string.product_detail_special_products_message_dropship_surcharge_no_promo,
                    amountInformation
                ).also { noPromoDropShipping ->
                    text.append(noPromoDropShipping)
                }
            }
            // The more-information text is appended after every positive charge, whatever the
            // promo flag.
            context.getString(R.string.product_detail_special_products_message_dropship_surcharge_more)
                .also { moreInformation ->
                    text.append(moreInformation)
                }

        } else {
            // A non-positive charge appends only this text, with no amount, label or
            // more-information text.
            val noInformation =
                context.getString(R.string.product_detail_special_products_message_dropship_surcharge_may_apply)
            text.append(noInformation)
        }
    }

    /**
     * Build spanned messages that represents the special product labels.
     **/
    fun buildSpecialProductMessages(
        origin: SpecialMessageFlags,
        isVariantLevel: Boolean
    ): List<SpannableStringBuilder> {
        // The order of the checks below fixes the order of the returned messages.
        val messages = mutableListOf<SpannableStringBuilder>()
        if (origin.isDropship) {
            // The restrictions text must come after the surcharge part, so appendDropshipSurcharge
            // fills this builder first.
            val text = SpannableStringBuilder()
            appendDropshipSurcharge(text, origin.dropShipSurcharge, origin)

            val dropShipRestrictions =
                context.getString(R.string.product_detail_products_restrictions_text)
            text.append(dropShipRestrictions)

            messages.add(text)
        }
        if (origin.isPromoNotCombinable) {
            messages.add(
                SpannableStringBuilder(context.getString(R.string.product_detail_special_products_message_promo_not_combinable))
            )
        }
        if (origin.isHazmat) {
            messages.add(
                SpannableStringBuilder(context.getString(R.string.product_detail_special_products_message_hazmat))
            )
        }
        if (origin.containsLead) {
            messages.add(
                SpannableStringBuilder(context.getString(R.string.product_detail_special_products_message_lead))
            )
        }
        if (origin.isClearance) {
            // getText keeps any styling spans defined in the resource, while the other messages
            // use getString, which returns plain text.
            messages.add(SpannableStringBuilder(context.getText(R.string.product_detail_special_products_message_clearance)))
        }
        if (origin.isNotHotCash) {
            messages.add(
                SpannableStringBuilder(
                    context.resources.getString(R.string.product_detail_no_hot_cash_text)
                )
            )
        }
        // The presale message needs both the pre-order flag and a variant-level call; a pre-order
        // flag alone adds nothing.
        if (origin.isPreOrder && isVariantLevel) {
            messages.add(
                SpannableStringBuilder(context.getString(R.string.product_detail_special_products_message_presale))
            )
        }
        if (origin.isAdditionalShippingCharges) {
            messages.add(
                SpannableStringBuilder(context.getString(R.string.additional_shipping_charges_apply))
            )
        }

        // With no flag raised the list is empty.
        return messages
    }
}
