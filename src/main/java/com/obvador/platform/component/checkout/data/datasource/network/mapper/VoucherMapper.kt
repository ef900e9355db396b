/*
 * Maps a network voucher to a domain Voucher. A missing id or code becomes an empty string, and
 * the voucher's promotions go through an injected promotion list mapper.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkVoucher
import com.obvador.platform.component.checkout.domain.model.Promotion
import com.obvador.platform.component.checkout.domain.model.Voucher

internal class VoucherMapper(
    private val networkToDomainPromotionMapperList: SafeListMapper<List<Promotion>, List<NetworkPromotion>>,
    private val customDataMapper: Mapper<Any?, Map<String, Any>>
) : Mapper<Voucher, NetworkVoucher> {
    /**
     * The promotion list mapper has the same type as the one DefaultCartMapper uses for cart
     * promotions, so voucher promotions come out as the same domain Promotion type. Custom data
     * stays null when absent.
     */
    override fun map(origin: NetworkVoucher) =
        Voucher(
            id = origin.id ?: "",
            code = origin.code ?: "",
            promotions = networkToDomainPromotionMapperList.map(origin.promotions),
            customData = origin.customData?.let { customDataMapper.map(it) }
        )

}
