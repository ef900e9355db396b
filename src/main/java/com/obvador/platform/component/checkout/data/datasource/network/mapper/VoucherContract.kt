package com.obvador.platform.component.checkout.data.datasource.network.mapper

/**
 * Marker interface for voucher mapping; it declares no members.
 */
internal interface VoucherContract
