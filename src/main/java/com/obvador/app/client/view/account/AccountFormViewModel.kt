package com.obvador.app.client.view.account

import androidx.databinding.ObservableInt
import com.obvador.app.platform.view.account.MyAccountViewModel

/**
 * Account form view model that also exposes an observable input character limit.
 */
interface AccountFormViewModel : MyAccountViewModel {

    val characterLimit: ObservableInt
}
