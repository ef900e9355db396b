package com.obvador.app.client.data.network.api.loyalty

import com.obvador.app.client.data.models.loyalty.NetworkActivateHotCashRequest
import com.obvador.app.client.data.models.loyalty.NetworkLoyaltyHowToEarnItem
import com.obvador.app.client.data.models.loyalty.NetworkLoyaltyHowToEarnPayload
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Loyalty api.
 */
interface LoyaltyApi {

    /**
     * Obtains the loyalty "how to earn" items.
     *
     * @param headers the request headers
     *
     * @return a [Single] emitting the items
     */
    @GET("loyalty/events")
    fun getHowToEarnItems(@HeaderMap headers: Map<String, String>): Single<List<NetworkLoyaltyHowToEarnItem>>

    /**
     * Sets a loyalty earn event.
     *
     * @param networkLoyaltyHowToEarnPayloadList the event payload.
     *
     * @return a completable
     */
    @POST("loyalty/events")
    fun setLoyaltyEvent(@Body networkLoyaltyHowToEarnPayloadList: NetworkLoyaltyHowToEarnPayload): Completable

    /**
     * Activates hot cash.
     *
     * @param headers the request headers.
     * @param request the activation request [NetworkActivateHotCashRequest].
     *
     * @return a completable
     */
    @POST("loyalty/rewards")
    fun activateHotCash(
        @HeaderMap
        headers: Map<String, String>,
        @Body
        request: NetworkActivateHotCashRequest
    ): Completable

}
