package com.obvador.platform.component.banner.data.datasource.network.mapper

/**
 * A missing number reads as 0.
 */
internal fun Int?.orDefault(): Int = this ?: 0

/**
 * A missing flag reads as false.
 */
internal fun Boolean?.orDefault(): Boolean = this ?: false
