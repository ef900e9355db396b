/*
 * Copies a user from legacy storage into the current storage once, guarded by a migrated flag kept
 * in the legacy store.
 */
package com.obvador.platform.user.data.datasource.local.localstorage

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.user.data.datasource.local.mapper.LegacyUserMapper

internal class LegacyUserMigrator(
	private val legacyStorageToStorageUserMapper: LegacyUserMapper,
	private val legacyUserStorage: UserLocalStorage,
	private val userStorage: UserStorage
) : UserMigrator {

	override fun clearLegacy() {
		legacyUserStorage.markMigrated()
	}

	override fun migrate(countryConfig: CountryConfig) {
		if (!legacyUserStorage.isMigrated()) {
			// Without a guid nothing is copied and the flag stays unset, so the next call checks
			// again.
			if (legacyUserStorage.getGuid() != null) {
				userStorage.saveUser(
					legacyStorageToStorageUserMapper.map(
						legacyUserStorage.getUser(),
						countryConfig
					)
				)
				// Set only after saveUser returns, so a throwing save leaves the migration to be
				// retried.
				legacyUserStorage.markMigrated()
			}
		}

	}
}
