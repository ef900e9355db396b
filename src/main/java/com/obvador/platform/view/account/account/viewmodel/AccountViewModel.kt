/*
 * Screen-level contract for the account page: loading flags, error and deep-link streams, the item
 * list, sign-in/out events and the summed badge count, plus the actions the row stores forward to
 * it.
 */
package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.account.account.model.AccountItem

interface AccountViewModel {
    /**
     * A plain flag, read synchronously, unlike the observable loadingState.
     */
    val isLoading: Boolean

    val loadingState: LiveData<Boolean>

    val contentError: LiveData<Notice>

    val linkError: LiveData<Notice>

    val accountItems: LiveData<List<AccountItem>>

    val deepLink: LiveData<DeepLink>

    val signInEvent: LiveData<Unit>

    val signOutEvent: LiveData<Unit>

    val badgeTotal: LiveData<Int>

    fun onSignInClick()

    fun onSignOutClick()

    fun deliverDeepLink(poqResultDeepLink: PoqResult<DeepLink, Notice>)

    fun logout()

    fun loadAccountContent()
}
