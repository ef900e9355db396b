/*
 * Declares ReviewInteractor as an interface with no declared members.
 */
package com.obvador.app.platform.domain.interactor.reviews

interface ReviewInteractor
