package com.obvador.platform.core.ui.compose.promotion

/**
 * Dependency resolver of promotions.
 */
internal class PromotionKoinComponent : PromotionComponent
