/*
 * Contract for migrating a legacy stored user, given the country configuration.
 */
package com.obvador.platform.user.data.datasource.local.localstorage

import com.obvador.app.platform.domain.models.CountryConfig

interface UserMigrator {

	fun migrate(countryConfig: CountryConfig)

	fun clearLegacy()
}
