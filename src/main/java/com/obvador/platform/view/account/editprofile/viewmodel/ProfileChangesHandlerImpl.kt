/*
 * Builds a MediatorLiveData that works out again whether the fields differ from the loaded user
 * whenever any of the three fields or that user emits, and passes the result to setIfChanged.
 */
package com.obvador.platform.view.account.editprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.obvador.platform.core.ui.livedata.setIfChanged

internal class ProfileChangesHandlerImpl : ProfileChangesHandler {

    override fun observeChanges(editProfileViewModel: EditProfileViewModel): LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // With a loaded first name "Ann" and the field at "Anna" this gives true, and editing
            // back to "Ann" gives false. Before a user loads, each comparison is against null, so
            // any non-null field gives true.
            fun hasChanges() = with(editProfileViewModel) {
                firstName.value != user.value?.firstName ||
                    lastName.value != user.value?.lastName ||
                    isSubscribedNewsLetter.value != user.value?.isNewsletterEnabled
            }

            addSource(editProfileViewModel.firstName) {
                setIfChanged(hasChanges())
            }
            addSource(editProfileViewModel.lastName) {
                setIfChanged(hasChanges())
            }
            addSource(editProfileViewModel.isSubscribedNewsLetter) {
                setIfChanged(hasChanges())
            }
            addSource(editProfileViewModel.user) {
                setIfChanged(hasChanges())
            }
        }
}
