/*
 * Declares the login contract: given credentials, it returns an RxJava Observable of repository
 * results that wrap the signed-in Profile.
 */
package com.obvador.app.platform.domain.interactor.login

import com.obvador.app.platform.domain.account.models.LoginCredentials
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable

interface LoginInteractor {

    fun login(loginRequest: LoginCredentials): Observable<RepositoryModel<Profile>>
}
