/*
 * Persisted user row: tokens as ciphertext plus IV, keyed by a value from resolveIdentifier.
 */
package com.obvador.platform.user.data.datasource.local.model

import com.obvador.platform.settings.UserScope

/**
 * Not a data class and has no equals override, so two instances are equal only when they are the
 * same object.
 */
class StorageUser(

	val poqUserId: String,

	val appIdentifier: String,

	val username: String?,

	val encryptedPassword: String?,

	val encryptedAccessToken: String?,

	val accessTokenIV: ByteArray?,

	val encryptedRefreshToken: String?,

	val refreshTokenIV: ByteArray?,

	val externalId: String?
) {

	companion object IdentifierResolver {

		// With one user per app every app identifier shares the same stored user.
		fun resolveIdentifier(appIdentifier: String, userScope: UserScope): String = when (userScope) {
			UserScope.ONE_USER_PER_APP -> "unique"
			UserScope.ONE_USER_PER_APP_IDENTIFIER -> appIdentifier
		}
	}
}
