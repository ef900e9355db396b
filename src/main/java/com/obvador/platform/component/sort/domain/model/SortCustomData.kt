package com.obvador.platform.component.sort.domain.model

/**
 * Custom data attached to a sort option.
 */
interface SortCustomData
