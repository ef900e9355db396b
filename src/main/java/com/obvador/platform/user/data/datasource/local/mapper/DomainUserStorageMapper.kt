/*
 * Converts each domain User variant into the StorageUser row that is persisted, choosing a builder
 * by the variant's runtime type. All builders key the row through StorageUser.resolveIdentifier,
 * so the user scope decides whether rows share one key or are split per app identifier.
 * Token-bearing variants pass both tokens through the TextEncryptor and store each ciphertext
 * beside its own IV, while fields a variant does not use are written as null.
 */
package com.obvador.platform.user.data.datasource.local.mapper

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.encryption.TextEncryptor
import com.obvador.platform.settings.UserScope
import com.obvador.platform.user.data.datasource.local.model.StorageUser
import com.obvador.platform.user.domain.model.User
import com.obvador.platform.user.domain.model.User.AuthenticatedUser.AuthenticatedUserSession
import com.obvador.platform.user.domain.model.User.AuthenticatedUser.BasicAuth
import com.obvador.platform.user.domain.model.User.AnonymousUser.AnonymousAuth
import com.obvador.platform.user.domain.model.User.AnonymousUser.GuestToken

class DomainUserStorageMapper(private val encryption: TextEncryptor) : UserStorageMapper {

	/**
	 * user.password goes into encryptedPassword as given, without a call to the encryptor, and all
	 * token fields stay null; a row with username and encryptedPassword set is read back as
	 * BasicAuth by StorageUserDomainMapper.
	 */
	private fun mapExternalUser(
		user: BasicAuth,
		countryConfig: CountryConfig,
		userScope: UserScope
	): StorageUser =
		StorageUser(
			poqUserId = user.poqUserId,
			appIdentifier = StorageUser.resolveIdentifier(
				countryConfig.appIdentifier,
				userScope
			),
			username = user.username,
			encryptedPassword = user.password,
			encryptedAccessToken = null,
			accessTokenIV = null,
			encryptedRefreshToken = null,
			refreshTokenIV = null,
			externalId = null
		)

	/**
	 * Only the id and key are kept, so on reading back every optional field is null and the row
	 * falls through to AnonymousAuth.
	 */
	private fun mapGuestUser(
		user: AnonymousAuth,
		countryConfig: CountryConfig,
		userScope: UserScope
	): StorageUser =
		StorageUser(
			poqUserId = user.poqUserId,
			appIdentifier = StorageUser.resolveIdentifier(
				countryConfig.appIdentifier,
				userScope
			),
			username = null,
			encryptedPassword = null,
			encryptedAccessToken = null,
			accessTokenIV = null,
			encryptedRefreshToken = null,
			refreshTokenIV = null,
			externalId = null
		)

	private fun mapEncryptedUser(
		user: GuestToken,
		countryConfig: CountryConfig,
		userScope: UserScope
	): StorageUser {
		// Each token is encrypted in its own call, giving a separate IV per token; both ciphertext
		// and IV are needed to decrypt.
		val encryptedAccessToken = encryption.encrypt(user.accessToken)
		val encryptedRefreshToken = encryption.encrypt(user.refreshToken)

		return StorageUser(
			poqUserId = user.poqUserId,
			appIdentifier = StorageUser.resolveIdentifier(
				countryConfig.appIdentifier,
				userScope
			),
			username = null,
			encryptedPassword = null,
			encryptedAccessToken = encryptedAccessToken.encryptedText,
			accessTokenIV = encryptedAccessToken.iv,
			encryptedRefreshToken = encryptedRefreshToken.encryptedText,
			refreshTokenIV = encryptedRefreshToken.iv,
			externalId = user.externalId
		)
	}

	private fun mapRefreshUser(
		user: AuthenticatedUserSession,
		countryConfig: CountryConfig,
		userScope: UserScope
	): StorageUser {
		val encryptedAccessToken = encryption.encrypt(user.accessToken)
		val encryptedRefreshToken = encryption.encrypt(user.refreshToken)

		return StorageUser(
			poqUserId = user.poqUserId,
			appIdentifier = StorageUser.resolveIdentifier(
				countryConfig.appIdentifier,
				userScope
			),
			username = user.username,
			encryptedPassword = null,
			encryptedAccessToken = encryptedAccessToken.encryptedText,
			accessTokenIV = encryptedAccessToken.iv,
			encryptedRefreshToken = encryptedRefreshToken.encryptedText,
			refreshTokenIV = encryptedRefreshToken.iv,
			externalId = user.externalId
		)
	}

	/**
	 * The when has no else branch, so any new User subtype fails to compile here until a builder
	 * is added.
	 */
	override fun map(user: User, countryConfig: CountryConfig, userScope: UserScope): StorageUser =
		when (user) {
			is AnonymousAuth -> mapGuestUser(user, countryConfig, userScope)
			is GuestToken -> mapEncryptedUser(user, countryConfig, userScope)
			is BasicAuth -> mapExternalUser(user, countryConfig, userScope)
			is AuthenticatedUserSession -> mapRefreshUser(user, countryConfig, userScope)
		}
}
