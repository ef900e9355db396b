/*
 * Models account content as either an error carrying its Notice, or empty.
 */
package com.obvador.platform.component.account.domain.model

import com.obvador.platform.poqresult.Notice

/**
 * AccountContent states.
 */
sealed class AccountContentState {

    data class Error(val poqError: Notice) : AccountContentState()

    object Empty : AccountContentState()
}
