package com.obvador.platform.appstyle.domain.model.promotion

/**
 * The primary and secondary promotion bar styles.
 */
public data class PromotionBars(
    val primary: PromotionBar,
    val secondary: PromotionBar,
)
