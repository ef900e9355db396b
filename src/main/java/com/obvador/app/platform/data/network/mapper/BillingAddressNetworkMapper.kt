/*
 * Declares the contract for building the billing Address of an order from the fields of a
 * NetworkOrder.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.mapper.Mapper

interface BillingAddressNetworkMapper : Mapper<Address, NetworkOrder>
