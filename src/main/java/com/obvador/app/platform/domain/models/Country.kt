/*
 * A serializable country with a code, a name and a list of states. Each null constructor argument
 * becomes an empty string or an empty list, and Factory.Empty is a shared instance with all three
 * empty.
 */
package com.obvador.app.platform.domain.models

import java.io.Serializable

class Country(code: String? = null, name: String? = null, states: List<State>? = null) : Serializable {

    companion object Factory {
        val Empty = Country("", "", arrayListOf())
    }

    val code = code ?: ""

    val name = name ?: ""

    private val states: List<State> = states ?: arrayListOf()

    /**
     * Two-argument form that supplies an empty states list.
     */
    constructor(code: String?, name: String?) : this(code, name, arrayListOf())

    /**
     * Runs checks in order: identity, exact runtime class, then code, name and the states list
     * element by element. State does not override equals, so the state lists match only when they
     * hold the same State instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as Country

        if (code != other.code) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (states != other.states) {
            return false
        }

        return true
    }

    /**
     * Hashes the same three fields that equals compares, keeping equal countries in the same hash
     * bucket.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + states.hashCode()
        return result
    }
}
