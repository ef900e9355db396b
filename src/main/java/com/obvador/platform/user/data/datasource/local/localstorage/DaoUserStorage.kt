/*
 * Reads and writes the stored user through the local DAO, keyed by the app identifier, offering
 * both a stream of changes and a one-off lookup.
 */
package com.obvador.platform.user.data.datasource.local.localstorage

import com.obvador.platform.user.data.datasource.local.dao.UserLocalDao
import com.obvador.platform.user.data.datasource.local.model.StorageUser
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class DaoUserStorage(private val userDao: UserLocalDao) : UserStorage {

	/**
	 * Subscribes on the io scheduler rather than the caller's thread.
	 */
	override fun observeUser(appIdentifier: String): Observable<StorageUser> =
		userDao.getUserByAppIdentifier(appIdentifier)
			.distinctUntilChanged()
			.subscribeOn(Schedulers.io())

	/**
	 * Runs the DAO lookup on the calling thread, since no scheduler is applied here.
	 */
	override fun getUser(appIdentifier: String): StorageUser? =
		userDao.findUserByAppIdentifier(appIdentifier)

	override fun saveUser(storageUser: StorageUser) {
		userDao.saveUser(storageUser)
	}
}
