/*
 * Publishes a Link item's title and badge count as LiveData and hands deep-link results up to the
 * shared AccountViewModel instead of handling them itself.
 */
package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.account.account.model.AccountItem

class AccountDeepLinkStore(
    private val accountViewModel: AccountViewModel
) : AccountDeepLinkViewModel {

    val content: MutableLiveData<AccountItem.Link?> =
        MutableLiveData()

    override val title: MutableLiveData<String?> =
        MutableLiveData()

    override val badgeCount: MutableLiveData<Int?> = MutableLiveData()

    override fun setContent(uiAccountContent: AccountItem.Link) {
        content.postValue(uiAccountContent)
        title.postValue(uiAccountContent.title)
        // Null stays null here; only the account-wide total treats it as zero.
        badgeCount.postValue(uiAccountContent.badgeCount)
    }

    override fun deliverDeepLink(poqResultDeepLink: PoqResult<DeepLink, Notice>) {
        // In PoqAccountViewModel a success goes to deepLink and a failure to linkError.
        accountViewModel.deliverDeepLink(poqResultDeepLink)
    }
}
