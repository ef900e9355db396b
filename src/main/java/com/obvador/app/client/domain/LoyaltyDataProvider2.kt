package com.obvador.app.client.domain

class LoyaltyDataProvider2(
    private val hotTopicLoyaltyDataStorage: HotTopicLoyaltyDataStorage,
) {
    /**
     * Emits stored login event timestamps; callers read the first value.
     */
    fun getLoginTimestamp() = hotTopicLoyaltyDataStorage.getLoginEventTimestamp()
}
