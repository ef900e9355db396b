/*
 * Declares a contract for any component that supplies an identifier string.
 */
package com.obvador.app.client.domain

interface IdentifierProvider {
    /**
     * The nullable return type lets implementations return null, so callers must handle that case.
     */
    fun getIdentifier(): String?
}
