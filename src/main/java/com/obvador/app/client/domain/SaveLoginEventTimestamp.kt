/*
 * Stores the current time in milliseconds as the login event timestamp, suspending until storage
 * finishes.
 */
package com.obvador.app.client.domain

class SaveLoginEventTimestamp(
  private val getTime: CurrentTimeProvider,
  private val hotTopicLoyaltyDataStorage: HotTopicLoyaltyDataStorage
) {

  suspend fun saveTimestamp() {
    hotTopicLoyaltyDataStorage.saveLoginEventTimestamp(getTime.getCurrentTimeMillis())
  }

}
