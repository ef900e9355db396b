/*
 * Turns the edit-profile view model back into a Profile by reading the current value of each of
 * its fields.
 */
package com.obvador.platform.view.account.editprofile.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.view.account.editprofile.viewmodel.EditProfileViewModel

internal class EditProfileMapper : Mapper<Profile, EditProfileViewModel> {
    override fun map(origin: EditProfileViewModel): Profile {
        // Values are read when map is called. The two nulls are positional arguments that are not
        // filled from the view model.
        return Profile(
            origin.firstName.value,
            origin.lastName.value,
            null,
            null,
            origin.isSubscribedNewsLetter.value,
            origin.updateResult.value
        )
    }
}
