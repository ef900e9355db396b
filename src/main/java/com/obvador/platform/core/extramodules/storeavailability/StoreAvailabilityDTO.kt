/*
 * Parcelable value of product, listing, variant and display strings plus selected forms as string
 * pairs; @Keep stops shrinkers removing it.
 */
package com.obvador.platform.core.extramodules.storeavailability

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StoreAvailabilityDTO(
    val productId: String,
    val listingId: String,
    val variantId: String,
    val imageUrl: String,
    val brand: String,
    val title: String,
    val selectedForms: List<Pair<String, String>>
) : Parcelable
