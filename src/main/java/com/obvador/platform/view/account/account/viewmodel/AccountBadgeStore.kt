/*
 * Keeps the most recent Space account item in LiveData; nothing is derived from it.
 */
package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.account.account.model.AccountItem

class AccountBadgeStore : AccountBadgeViewModel {

    val content: MutableLiveData<AccountItem.Space?> =
        MutableLiveData()

    override fun setContent(uiAccountContent: AccountItem.Space) {
        // postValue lets callers run off the main thread.
        content.postValue(uiAccountContent)
    }
}
