package com.obvador.app.platform.domain.interactor.appevent

/** Interface for action to handle app events. */
interface AppEventChecker {

    /** Checks if any app event is pending or not. */
    fun isEventPending(): Boolean
}
