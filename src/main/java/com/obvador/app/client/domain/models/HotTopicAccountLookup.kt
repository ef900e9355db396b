package com.obvador.app.client.domain.models

/**
 * Account look up result
 *
 * @param epsilonExists epsilon data exists
 * @param sfccExists sfcc account data for this email exists
 * @param epsilonPartial epsilon data for account exists but is partial
 * @param sfccPartial sfcc data for account exist but is partial
 * @param profileId String unique user identifier
 * @param firstName String user first name
 * @param lastName String user last name
 * @param emailAddress String user email address
 * @param phoneNumber String user phoneNumber
 */
data class HotTopicAccountLookup(
    val epsilonExists: Boolean,
    val sfccExists: Boolean,
    val epsilonPartial: Boolean,
    val sfccPartial: Boolean,
    val profileId: String?,
    val firstName: String?,
    val lastName: String?,
    val emailAddress: String?,
    val phoneNumber: String?
)
