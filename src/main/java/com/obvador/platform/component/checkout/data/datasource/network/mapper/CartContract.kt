/*
 * Declares an internal interface that has no members.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

internal interface CartContract
