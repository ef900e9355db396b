/*
 * Contract for a logout row: accept its Logout item and request logout.
 */
package com.obvador.platform.view.account.account.viewmodel

import com.obvador.platform.view.account.account.model.AccountItem

interface AccountLogoutViewModel {
    fun logout()

    fun setContent(uiAccountContent: AccountItem.Logout)
}
