package com.obvador.platform.view.account.inputform.retypepassword.model

/**
 * The password and its confirmation, validated together.
 */
data class RetypePassword(val password: String, val retypePassword: String)
