/*
 * Builds a Retrofit instance for a given OkHttp client and base URL. Converters are registered
 * with scalars first, then Moshi or Gson, and an RxJava2 call adapter is added so service methods
 * can return Rx types. The Moshi or Gson choice reads the global CoreSettings useMoshi flag on
 * each call. Changing the flag therefore affects only instances built afterwards, and the cast
 * fails if the settings factory returns another type.
 */
package com.obvador.app.platform.data.network.factory

import com.google.gson.Gson
import com.obvador.platform.settings.CoreSettings
import com.obvador.platform.settings.CoreSettingsHolder
import com.squareup.moshi.Moshi
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitFactory @Inject constructor(
    private val gson: Gson,
    private val moshi: Moshi
) : RetrofitProvider {

    override fun createRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        // Retrofit rejects a malformed URL here, and also one whose path does not end in "/".
        retrofitBuilder.baseUrl(baseUrl)

        // Support for Scalars (e.g String, Integer...)
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())

        // Support for Objects
        if ((CoreSettingsHolder.settingsFactory() as CoreSettings).useMoshi) {
            // Retrofit asks converters in the order they were added. The scalars factory therefore
            // claims String and primitive bodies first, and only other types reach Moshi or Gson.
            retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi))
        } else {
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        }

        // Add Rx Adapter call
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        retrofitBuilder.client(okHttpClient)
        val retrofit = retrofitBuilder.build()

        return retrofit
    }
}
