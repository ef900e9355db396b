/*
 * Groups the styles of five interface parts (button, bar, page control, pricing and promo banner),
 * all required, into one JSON-mapped object.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LocalAppStyleComponent(
    val button: LocalAppStylePoqButtons,
    val bar: LocalAppStylePoqBar,
    val pageControl: LocalAppStylePageControl,
    val pricing: LocalAppStylePricing,
    val promoBanner: LocalAppStylePromotionBars
)
