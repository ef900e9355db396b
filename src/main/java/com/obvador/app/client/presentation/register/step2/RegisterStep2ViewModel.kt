package com.obvador.app.client.presentation.register.step2

import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.models.State as DomainState
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector

/**
 * Extends StateSelector with a flag for an empty state list and a way to replace that list.
 */
interface RegisterStep2ViewModel : StateSelector {

    val statesEmpty: LiveData<Boolean>

    fun updateStateList(states: List<DomainState>)
}
