/*
 * Splits a Welcome item into name streams: the first name goes to title, the last name to
 * subtitle.
 */
package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.account.account.model.AccountItem

class AccountNameStore : AccountNameViewModel {

    val content: MutableLiveData<AccountItem.Welcome?> =
        MutableLiveData()

    override val title: MutableLiveData<String?> =
        MutableLiveData()

    /**
     * Not in AccountNameViewModel, so only code holding the concrete store can observe it.
     */
    val subtitle: MutableLiveData<String?> =
        MutableLiveData()

    override fun setContent(uiAccountContent: AccountItem.Welcome) {
        content.postValue(uiAccountContent)
        title.postValue(uiAccountContent.firstName)
        subtitle.postValue(uiAccountContent.lastName)
    }
}
