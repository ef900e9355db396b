package com.obvador.app.platform.domain.interactor.appevent

/** Interface for action to clear the app events. */
interface AppEventClearer {

    /** Clears the current app events. */
    fun clearAppEvents()
}
