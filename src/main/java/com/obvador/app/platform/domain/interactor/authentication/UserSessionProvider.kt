package com.obvador.app.platform.domain.interactor.authentication

import com.obvador.app.platform.domain.models.dto.Authentication

/**
 * Interface for representing a User Session Provider
 */
interface UserSessionProvider {

    /**
     * Gets the logged in information
     */
    fun getUserSession(): Authentication
}
