/*
 * Read-only view of the Banner fields AccountContentStore publishes; views observe these LiveData
 * values while setContent feeds them.
 */
package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.account.account.model.AccountItem

interface AccountContentViewModel {
    val title: LiveData<String?>

    val subtitle: LiveData<String?>

    val primaryBadge: LiveData<Int?>

    val secondaryBadge: LiveData<Int?>

    fun setContent(uiAccountContent: AccountItem.Banner)
}
