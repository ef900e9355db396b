/*
 * Backs the login/register row: publishes image URL and size as LiveData and forwards sign-in and
 * sign-out clicks to the shared AccountViewModel.
 */
package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.account.account.model.AccountItem

class AccountSectionStore(
    private val accountViewModel: AccountViewModel
) : AccountSectionViewModel {

    val content: MutableLiveData<AccountItem.LoginRegister?> =
        MutableLiveData()

    override val subtitle: MutableLiveData<String?> = MutableLiveData()

    override val primaryBadge: MutableLiveData<Int?> = MutableLiveData()

    override val secondaryBadge: MutableLiveData<Int?> = MutableLiveData()

    override fun onSignInClick() {
        // PoqAccountViewModel answers by posting Unit on signInEvent; sign-out works the same way
        // through signOutEvent.
        accountViewModel.onSignInClick()
    }

    override fun onSignOutClick() {
        accountViewModel.onSignOutClick()
    }

    override fun setContent(uiAccountContent: AccountItem.LoginRegister) {
        content.postValue(uiAccountContent)
        // As in the banner store: URL to subtitle, height then width to badges, null without
        // imageSize.
        subtitle.postValue(uiAccountContent.imageUrl)
        primaryBadge.postValue(uiAccountContent.imageSize?.height)
        secondaryBadge.postValue(uiAccountContent.imageSize?.width)
    }
}
