/*
 * Contract for a link row: observable title and badge count, a Link setter, and a way to pass on a
 * deep-link result or its failure notice.
 */
package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.account.account.model.AccountItem

interface AccountDeepLinkViewModel {
    val title: LiveData<String?>

    val badgeCount: LiveData<Int?>

    fun deliverDeepLink(poqResultDeepLink: PoqResult<DeepLink, Notice>)

    fun setContent(uiAccountContent: AccountItem.Link)
}
