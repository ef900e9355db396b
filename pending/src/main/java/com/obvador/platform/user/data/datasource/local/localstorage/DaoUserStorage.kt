package com.obvador.platform.user.data.datasource.local.localstorage

import com.obvador.platform.user.data.datasource.local.dao.UserLocalDao
import com.obvador.platform.user.data.datasource.local.model.StorageUser
import io.reactivex.l

class DaoUserStorage(private val userDao: UserLocalDao) : UserStorage {

	/**
	 * Emits on the scheduler returned by io.reactivex.schedulers.a.c() rather than the caller's
	 * thread.
	 */
	override fun observeUser(appIdentifier: String): l<StorageUser> =
		userDao.observeUser(appIdentifier)
			.A()
			.n0(io.reactivex.schedulers.a.c())

	/**
	 * Returns null when no user is stored under this app identifier.
	 */
	override fun getUser(appIdentifier: String): StorageUser? =
		userDao.findUserByAppIdentifier(appIdentifier)

	override fun saveUser(storageUser: StorageUser) {
		userDao.saveUser(storageUser)
	}
}
