/*
 * Stores a Title item and republishes its title text as a separate LiveData so a header view can
 * bind the string directly.
 */
package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.account.account.model.AccountItem

class AccountHeaderStore : AccountHeaderViewModel {

    val content: MutableLiveData<AccountItem.Title?> =
        MutableLiveData()

    override val title: MutableLiveData<String?> =
        MutableLiveData()

    override fun setContent(uiAccountContent: AccountItem.Title) {
        content.postValue(uiAccountContent)
        title.postValue(uiAccountContent.title)
    }
}
