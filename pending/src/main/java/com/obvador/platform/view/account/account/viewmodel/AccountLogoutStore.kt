package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.account.account.model.AccountItem

/**
 * The logout work and its tracking run in the screen view model, not here.
 */
class AccountLogoutStore(
    private val accountViewModel: AccountViewModel
) : AccountLogoutViewModel {

    val content: MutableLiveData<AccountItem.LogoutItem?> =
        MutableLiveData()

    override fun logout() {
        accountViewModel.logout()
    }

    override fun setContent(uiAccountContent: AccountItem.LogoutItem) {
        content.postValue(uiAccountContent)
    }
}
