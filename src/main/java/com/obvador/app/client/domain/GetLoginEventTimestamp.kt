/*
 * Exposes the stored login-event timestamp from HotTopicLoyaltyDataStorage, passing the stored
 * value through unchanged.
 */
package com.obvador.app.client.domain

class GetLoginEventTimestamp(
    private val hotTopicLoyaltyDataStorage: HotTopicLoyaltyDataStorage,
) {
    fun getLoginTimestamp() = hotTopicLoyaltyDataStorage.getLoginEventTimestamp()
}
