/*
 * A serializable state with a code and a name, each null becoming an empty string. Equality is by
 * identity.
 */
package com.obvador.app.platform.domain.models

import java.io.Serializable

class State(code: String? = null, name: String? = null) : Serializable {

    val code = code ?: ""

    val name = name ?: ""
}
