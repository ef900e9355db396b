package com.obvador.app.client.domain

/**
 * A generic interface to return a [Float] from any component.
 */
interface FloatProvider {
    /**
     * The name points to a ratio, but no range for the value is set here.
     */
    fun getRatio(): Float
}
