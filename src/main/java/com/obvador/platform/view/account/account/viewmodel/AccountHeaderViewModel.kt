/*
 * Read-only contract for a header row: its title stream and a Title setter.
 */
package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.account.account.model.AccountItem

interface AccountHeaderViewModel {
    val title: LiveData<String?>

    fun setContent(uiAccountContent: AccountItem.Title)
}
