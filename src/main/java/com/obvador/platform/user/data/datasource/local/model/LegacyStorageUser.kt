/*
 * Shape of a user as read from legacy storage, before migration.
 */
package com.obvador.platform.user.data.datasource.local.model

data class LegacyStorageUser(
	val poqUserId: String,
	val userName: String?,
	val encryptedPassword: String?,
	val accessToken: String?
)
