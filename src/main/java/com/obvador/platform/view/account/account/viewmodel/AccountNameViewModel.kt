/*
 * Contract for a welcome row; it exposes only the title stream, not the last name.
 */
package com.obvador.platform.view.account.account.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.account.account.model.AccountItem

interface AccountNameViewModel {
    val title: LiveData<String?>

    fun setContent(uiAccountContent: AccountItem.Welcome)
}
