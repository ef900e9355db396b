/*
 * Contract for receiving a Space item; AccountBadgeStore implements it.
 */
package com.obvador.platform.view.account.account.viewmodel

import com.obvador.platform.view.account.account.model.AccountItem

interface AccountBadgeViewModel {
    fun setContent(uiAccountContent: AccountItem.Space)
}
