/*
 * Assembles a LoyaltyHowToEarnPayload from account and event fields. The conversion of the item
 * list is handed to the injected Mapper, which is typed by interface so any list mapper can be
 * supplied.
 */
package com.obvador.app.client.presentation.loyalty.mapper

import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnItem
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnPayload
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnRedeemedEvent
import com.obvador.app.platform.mapper.Mapper

/**
 * Mapper for LoyaltyHowToEarnPayload
 */
class LoyaltyHowToEarnPayloadMapper(
    private val loyaltyHowToEarnItemListToLoyaltyHowToEarnRedeemedEventListMapper: Mapper<List<LoyaltyHowToEarnRedeemedEvent>?, List<LoyaltyHowToEarnItem>?>
) {

    /**
     * A null eventTypeCode or eventData becomes an empty string. redeemedEvents is passed to the
     * mapper as is, so a null list reaches map, and the payload keeps whatever it returns, which
     * may itself be null.
     */
    fun toPayload(
        email: String,
        accountNumber: String,
        eventTypeCode: String?,
        eventCode: String,
        eventData: String?,
        redeemedEvents: List<LoyaltyHowToEarnItem>?
    ) = LoyaltyHowToEarnPayload(
        accountNumber = accountNumber,
        email = email,
        eventTypeCode = eventTypeCode.orEmpty(),
        eventCode = eventCode,
        eventData = eventData.orEmpty(),
        redeemedEvents = loyaltyHowToEarnItemListToLoyaltyHowToEarnRedeemedEventListMapper.map(redeemedEvents),
    )

}
