package com.obvador.app.platform.presentation.main.models

import kotlinx.coroutines.flow.Flow

/** Badge shown on a bottom navigation item: a dot or a count. **/
sealed class BadgeObservable {
    /**
     * Dot shows or hides a marker as the flow emits true or false.
     */
    data class Dot(val isVisible: Flow<Boolean>) : BadgeObservable()
    /**
     * Count shows the latest number the flow emits.
     */
    data class Count(val count: Flow<Int>) : BadgeObservable()
}
