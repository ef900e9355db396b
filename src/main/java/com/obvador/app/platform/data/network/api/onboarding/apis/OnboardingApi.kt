/*
 * Declares a Retrofit GET call that fetches the onboarding list for one app id and emits it once
 * through a Single.
 */
package com.obvador.app.platform.data.network.api.onboarding.apis

import com.obvador.app.platform.data.network.api.onboarding.models.NetworkOnboarding
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface OnboardingApi {

    @GET("onboarding/{appId}")
    fun getOnboardings(@Path("appId") appId: Int): Single<List<NetworkOnboarding>>
}
