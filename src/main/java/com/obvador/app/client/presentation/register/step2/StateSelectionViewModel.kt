/*
 * Fills and drives the state picker for the registration address form, on top of a delegated
 * StateSelector. updateStateList replaces the shared State.stateArray names and the
 * State.stateHashMap name-to-code map, which setStateName, the picker dialog and setStateIndex
 * then read. start subscribes to the dialog's chosen position, and touch releases on the field
 * open that dialog.
 */
package com.obvador.app.client.presentation.register.step2

import android.content.Context
import android.view.MotionEvent
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.boxlunch.android.R
import com.obvador.app.platform.domain.models.State as DomainState
import com.obvador.app.platform.model.State
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector
import com.obvador.app.platform.util.ChoiceDialogHost
import com.obvador.app.platform.util.invert
import com.obvador.app.platform.view.base.BaseViewModel
import javax.inject.Inject

class StateSelectionViewModel @Inject constructor(
    private val delegate: StateSelector,
    private val pickerDialogWrapper: ChoiceDialogHost,
    private val context: Context
) : BaseViewModel(), StateSelector by delegate, RegisterStep2ViewModel {



    override val statesEmpty = MutableLiveData<Boolean>()

    override fun setStateName(name: String?) {
        // stateHashMap maps names to codes; a known code is resolved to its name
        val fullName = State.stateHashMap.invert()[name] ?: name
        selectedStateIndex = State.stateArray.indexOf(fullName)
        fullName?.let { state.set(it) }

    }

    override fun resetErrorCode(errorObservable: ObservableInt) {
        delegate.resetErrorCode(errorObservable)
    }

    override fun getStateCode(): String {
            val otherOption = context.getString(R.string.title_state_other)
            return if (state.get() == otherOption) otherOption else delegate.stateCode
        }

    private var selectedStateIndex = 0

    override fun onPickerAction(eventAction: Int): Boolean {
        // The dialog opens only on ACTION_UP and only when statesEmpty is explicitly false;
        // returning false leaves the touch unconsumed.
        if (statesEmpty.value == false && MotionEvent.ACTION_UP == eventAction) {
            pickerDialogWrapper.showChoiceDialog(State.stateArray, selectedStateIndex, R.string.title_select_state)
        }
        return false
    }

    /**
     * setStateName(null) resets the index to -1 without touching the shown text; setStateIndex(0),
     * when it runs, then clears or labels the field before the shared lists are swapped.
     */
    override fun updateStateList(states: List<DomainState>) {
        // clearing state
        setStateName(null)

        statesEmpty.value = states.isEmpty()

        if (states != State.stateArray) {
            setStateIndex(0)
        }

        State.stateArray.clear()
        State.stateArray.addAll(states.map { it.name })

        with(State.stateHashMap) {
            clear()
            putAll(states.associate { Pair(it.name, it.code) })
        }
    }

    private fun setStateIndex(index: Int) {
        selectedStateIndex = index
        // Index 0 counts as no choice: it shows the other label when the list is empty and a blank
        // otherwise, so stateArray[0] is never shown through this method.
        if (index == 0) {
            if (statesEmpty.value == true) {
                state.set(context.getString(R.string.title_state_other))
            } else {
                state.set("")
            }
        } else {
            state.set(State.stateArray[selectedStateIndex])
        }
    }

    override fun start() {
        delegate.start()
        addDisposable(pickerDialogWrapper.selectionObservable().subscribe { position -> setStateIndex(position) })
    }

    override fun stop() {
        delegate.stop()
    }
}
