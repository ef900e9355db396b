package com.obvador.app.platform.domain.models

/**
 * Account configuration; serviceUrl is the address the login screen shows for the account service.
 */
data class AccountConfig(val serviceUrl: String)
