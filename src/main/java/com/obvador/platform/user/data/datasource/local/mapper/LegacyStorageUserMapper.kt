/*
 * Turns a legacy stored user into the current StorageUser shape for migration.
 */
package com.obvador.platform.user.data.datasource.local.mapper

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.user.data.datasource.local.model.LegacyStorageUser
import com.obvador.platform.user.data.datasource.local.model.StorageUser

class LegacyStorageUserMapper : LegacyUserMapper {

	/**
	 * The app identifier is copied from countryConfig without resolveIdentifier, so no user scope
	 * is applied; the legacy accessToken is dropped and all token fields stay null.
	 */
	override fun map(
		legacyStorageUser: LegacyStorageUser,
		countryConfig: CountryConfig
	): StorageUser = StorageUser(
		poqUserId = legacyStorageUser.poqUserId,
		appIdentifier = countryConfig.appIdentifier,
		username = legacyStorageUser.userName,
		encryptedPassword = legacyStorageUser.encryptedPassword,
		encryptedAccessToken = null,
		accessTokenIV = null,
		encryptedRefreshToken = null,
		refreshTokenIV = null,
		externalId = null
	)
}
