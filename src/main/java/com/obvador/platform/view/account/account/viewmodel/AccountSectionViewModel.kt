/*
 * Contract for the login/register row: three read-only image streams, two click callbacks, and a
 * setter for the LoginRegister item.
 */
package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.account.account.model.AccountItem

interface AccountSectionViewModel {
    val subtitle: LiveData<String?>

    val primaryBadge: LiveData<Int?>

    val secondaryBadge: LiveData<Int?>

    fun onSignInClick()

    fun onSignOutClick()

    fun setContent(uiAccountContent: AccountItem.LoginRegister)
}
