/*
 * Parcelable navigation arguments naming a product, with optional listing and variant identifiers
 * that default to null.
 */
package com.obvador.platform.view.reviews.reviewdetail.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReviewDetailArgs(
    val productId: String,
    val listingId: String? = null,
    val variantId: String? = null
) : Parcelable
