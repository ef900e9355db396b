/*
 * Maps an edit-profile view model's state to a LiveData that says whether saving is allowed.
 */
package com.obvador.platform.view.account.editprofile.viewmodel

import androidx.lifecycle.LiveData

internal interface ProfileChangesHandler {

    fun observeChanges(editProfileViewModel: EditProfileViewModel): LiveData<Boolean>
}
