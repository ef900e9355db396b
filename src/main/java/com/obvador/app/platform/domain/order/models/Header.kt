/*
 * Holds a serializable name and value pair; EMPTY shares the blank-string default.
 */
package com.obvador.app.platform.domain.order.models

import java.io.Serializable

data class Header(val name: String = "", val value: String = "") : Serializable {
    companion object {
        @JvmField
        val EMPTY: Header = Header()
    }
}
