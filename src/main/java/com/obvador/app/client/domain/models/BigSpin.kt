package com.obvador.app.client.domain.models

/**
 * Big Spin data model
 */
data class BigSpin(
    val campaignId: Int,
    val slices: List<BigSpinSlice>
)
