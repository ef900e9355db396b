/*
 * Contract for turning a domain User into a StorageUser row, given the country configuration and
 * user scope that the row is stored under.
 */
package com.obvador.platform.user.data.datasource.local.mapper

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.settings.UserScope
import com.obvador.platform.user.data.datasource.local.model.StorageUser
import com.obvador.platform.user.domain.model.User

interface UserStorageMapper {

	fun map(user: User, countryConfig: CountryConfig, userScope: UserScope): StorageUser
}
