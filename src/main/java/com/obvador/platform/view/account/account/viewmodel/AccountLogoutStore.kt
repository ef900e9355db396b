/*
 * Keeps the Logout item for binding and passes logout requests straight to the shared
 * AccountViewModel.
 */
package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.account.account.model.AccountItem

class AccountLogoutStore(
    private val accountViewModel: AccountViewModel
) : AccountLogoutViewModel {

    val content: MutableLiveData<AccountItem.Logout?> =
        MutableLiveData()

    override fun logout() {
        // PoqAccountViewModel logs the event with the user id, then starts the logout.
        accountViewModel.logout()
    }

    override fun setContent(uiAccountContent: AccountItem.Logout) {
        content.postValue(uiAccountContent)
    }
}
