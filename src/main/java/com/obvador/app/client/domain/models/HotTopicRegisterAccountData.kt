/*
 * Carries registration details; only profileId may be null, and Serializable lets the object
 * travel as a single value.
 */
package com.obvador.app.client.domain.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HotTopicRegisterAccountData(

    val profileId: String?,

    val firstName: String,

    val lastName: String,

    val email: String,

    val phoneNumber: String,

    val epsilonExists: Boolean
) : Serializable
