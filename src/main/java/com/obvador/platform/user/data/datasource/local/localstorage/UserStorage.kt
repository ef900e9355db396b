/*
 * Contract for the stored user keyed by app identifier: a change stream, a nullable direct lookup,
 * and a save.
 */
package com.obvador.platform.user.data.datasource.local.localstorage

import com.obvador.platform.user.data.datasource.local.model.StorageUser
import io.reactivex.Observable

interface UserStorage {

	fun observeUser(appIdentifier: String): Observable<StorageUser>

	fun getUser(appIdentifier: String): StorageUser?

	fun saveUser(storageUser: StorageUser)
}
