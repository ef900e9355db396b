/*
 * Pairs a country configuration with a user in one immutable value holder.
 */
package com.obvador.app.platform.domain.models.dto

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.user.domain.model.User

data class Authentication(val countryConfig: CountryConfig, val user: User)
