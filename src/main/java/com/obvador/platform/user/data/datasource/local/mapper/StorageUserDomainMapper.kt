/*
 * Rebuilds a domain User from a stored row by testing which optional fields are set, decrypting
 * tokens with the TextEncryptor when they are present. The result is nullable because a failed
 * decryption yields no user rather than a partial one.
 */
package com.obvador.platform.user.data.datasource.local.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.encryption.TextEncryptor
import com.obvador.platform.user.data.datasource.local.model.StorageUser
import com.obvador.platform.user.domain.model.User
import com.obvador.platform.user.domain.model.User.AuthenticatedUser.AuthenticatedUserSession
import com.obvador.platform.user.domain.model.User.AuthenticatedUser.BasicAuth
import com.obvador.platform.user.domain.model.User.AnonymousUser.AnonymousAuth
import com.obvador.platform.user.domain.model.User.AnonymousUser.GuestToken

class StorageUserDomainMapper(private val encryption: TextEncryptor) :
	Mapper<User?, StorageUser> {

	/**
	 * Callers must have checked that both token ciphertexts and IVs are non-null; the !! casts
	 * throw otherwise.
	 */
	private fun decryptEncryptedUser(storageUser: StorageUser): GuestToken? {
		val accessToken =
			encryption.decrypt(storageUser.encryptedAccessToken!!, storageUser.accessTokenIV!!)
		val refreshToken =
			encryption.decrypt(storageUser.encryptedRefreshToken!!, storageUser.refreshTokenIV!!)

		// If either token fails to decrypt, the whole user is discarded and map returns null.
		return if (accessToken != null && refreshToken != null) {
			GuestToken(storageUser.poqUserId, accessToken, refreshToken, storageUser.externalId)
		} else null
	}

	private fun decryptRefreshUser(storageUser: StorageUser): AuthenticatedUserSession? {
		val accessToken =
			encryption.decrypt(storageUser.encryptedAccessToken!!, storageUser.accessTokenIV!!)
		val refreshToken =
			encryption.decrypt(storageUser.encryptedRefreshToken!!, storageUser.refreshTokenIV!!)

		return if (accessToken != null && refreshToken != null) {
			// username!! holds because map only calls this after isExternalStorage confirmed it.
			AuthenticatedUserSession(
				storageUser.poqUserId,
				storageUser.username!!,
				accessToken,
				refreshToken,
				storageUser.externalId
			)
		} else null
	}

	private fun StorageUser.isLegacyStorage(): Boolean =
		username == null
				&& encryptedAccessToken != null
				&& accessTokenIV != null
				&& encryptedRefreshToken != null
				&& refreshTokenIV != null

	private fun StorageUser.isExternalStorage(): Boolean =
		username != null
				&& encryptedAccessToken != null
				&& accessTokenIV != null
				&& encryptedRefreshToken != null
				&& refreshTokenIV != null

	override fun map(origin: StorageUser): User? = when {
		// Checked first, so a row carrying username, password and tokens becomes BasicAuth and its
		// tokens are ignored.
		origin.username != null && origin.encryptedPassword != null ->
			BasicAuth(
				origin.poqUserId,
				origin.username,
				origin.encryptedPassword
			)
		origin.isExternalStorage() -> decryptRefreshUser(origin)
		// Rows with only some token fields set, or none, match no check and fall to AnonymousAuth
		// below.
		origin.isLegacyStorage() -> decryptEncryptedUser(origin)
		else -> AnonymousAuth(origin.poqUserId)
	}
}
