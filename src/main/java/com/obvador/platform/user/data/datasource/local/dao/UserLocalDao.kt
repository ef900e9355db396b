/*
 * Local access to stored users by app identifier, either as an RxJava Observable or as a direct
 * lookup that may return null, plus saving.
 */
package com.obvador.platform.user.data.datasource.local.dao

import com.obvador.platform.user.data.datasource.local.model.StorageUser
import io.reactivex.Observable

interface UserLocalDao {
    fun getUserByAppIdentifier(appIdentifier: String): Observable<StorageUser>

    fun findUserByAppIdentifier(appIdentifier: String): StorageUser?

    fun saveUser(user: StorageUser)
}
