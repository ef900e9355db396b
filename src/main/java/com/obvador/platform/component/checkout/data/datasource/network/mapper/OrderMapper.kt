/*
 * Declares an internal interface without members, implemented by DefaultOrderMapper.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

internal interface OrderMapper
