/*
 * Exposes a first and last name as observable values, plus a refresh call.
 */
package com.obvador.app.client.presentation.myaccount

import androidx.lifecycle.LiveData

interface AccountNameView {
    val firstName: LiveData<String>
    val lastName: LiveData<String>

    fun refresh()
}
