/*
 * Tells whether a tag is to be added or removed.
 */
package com.obvador.app.platform.airship.tag

enum class TagAction {
    ADD,
    REMOVE
}
