package com.obvador.app.client.presentation.register.step2

import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.models.State2
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector

/**
 * Extends StateSelector with a loading flag and a way to show a list of addresses.
 */
interface RegisterStep2ViewModel : StateSelector {

    val loadingState: LiveData<Boolean>

    fun showAddresses(addresses: List<State2>)
}
