/*
 * Sets a cart line's size label, choosing a donation, gift card or size string.
 */
package com.obvador.app.client.presentation.cart

import android.widget.TextView
import com.boxlunch.android.R
import java.util.Locale

fun TextView.setSizeText(size: String?,
                         isDonation: Boolean?,
                         isGiftCard: Boolean?) {
    // The text is left unchanged unless all three arguments are non-null. Donation wins over gift
    // card, so size "25" as a donation shows "$25".
    if (size != null && (isDonation != null) && (isGiftCard != null)) {
      text = when {
        isDonation -> context.getString(R.string.form_picker_donation_title,
            "$".plus(size))
        isGiftCard -> context.getString(R.string.form_picker_gift_card_title,
            "$".plus(size))
        else -> context.getString(R.string.product_size_message, size.uppercase(Locale.getDefault()))
      }
    }
}
