/*
 * Contract for converting a legacy stored user and the country configuration into a current
 * StorageUser row.
 */
package com.obvador.platform.user.data.datasource.local.mapper

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.user.data.datasource.local.model.LegacyStorageUser
import com.obvador.platform.user.data.datasource.local.model.StorageUser

interface LegacyUserMapper {

	fun map(
		legacyStorageUser: LegacyStorageUser,
		countryConfig: CountryConfig
	): StorageUser
}
