package com.obvador.platform.core.ui.compose.promotion

import com.obvador.platform.core.ui.compose.KoinAware

/**
 * A Koin-aware component for promotions.
 */
public interface PromotionComponent : KoinAware
