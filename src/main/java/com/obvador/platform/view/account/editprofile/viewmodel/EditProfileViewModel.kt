/*
 * Declares the state an edit-profile screen binds to: editable fields as MutableLiveData for
 * two-way updates, the loaded user, loading, error, success and save-button signals.
 */
package com.obvador.platform.view.account.editprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.account.inputform.ui.Validatable

interface EditProfileViewModel {

    /**
     * Takes the form's validation result, and only a Success leads the implementation to save.
     */
    fun updateProfile(fieldResultInput: PoqResult<Unit, List<Validatable<*>>>)

    val firstName: MutableLiveData<String>

    val lastName: MutableLiveData<String>

    val isSubscribedNewsLetter: MutableLiveData<Boolean>

    val error: LiveData<Notice>

    val updateResult: MutableLiveData<Any>

    val user: LiveData<Profile>

    val loading: LiveData<Boolean>

    val isLoading: Boolean

    val success: LiveData<Unit>

    val saveButtonEnabled: LiveData<Boolean>

    fun loadUserInformation()
}
