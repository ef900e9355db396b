/*
 * Result-wrapping access to the profile endpoints: a read yields a NetworkProfile and an update
 * yields Unit, each with a Notice as the error value.
 */
package com.obvador.platform.component.account.data.datasource.network.apiservice

import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface ProfileApiService {

    fun getProfile(headersMap: Map<String, String>): Single<PoqResult<NetworkProfile, Notice>>

    fun updateProfile(headersMap: Map<String, String>, networkProfile: NetworkProfile): Single<PoqResult<Unit, Notice>>
}
