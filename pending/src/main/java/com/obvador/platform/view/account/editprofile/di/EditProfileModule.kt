/*
 * Koin module that builds the edit-profile view model, its mapper and its changes handler as
 * factories, so every lookup creates a new instance. The view model definition pulls its mapper by
 * qualifier and the handler by type, which ties the three blocks below together.
 */
package com.obvador.platform.view.account.editprofile.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.analytics.AccountAnalytics
import com.obvador.platform.component.account.domain.interactor.GetProfile
import com.obvador.platform.component.account.domain.interactor.SaveProfile
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.user.domain.interactor.UserInteractor
import com.obvador.platform.view.account.editprofile.mapper.EditProfileMapper
import com.obvador.platform.view.account.editprofile.viewmodel.EditProfileViewModel
import com.obvador.platform.view.account.editprofile.viewmodel.EditProfileViewModelImpl
import com.obvador.platform.view.account.editprofile.viewmodel.ProfileChangesHandler
import com.obvador.platform.view.account.editprofile.viewmodel.ProfileChangesHandlerImpl

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Every definition is registered twice: under its own qualifier and under one
// made of that qualifier's value, "Platform" and the class name.
val editProfileViewModelModule = module {
    // The mapper is fetched by the plain qualifier string, which has to stay equal to the value of
    // mapperQualifier below. The other five dependencies are resolved by type alone, so some
    // loaded module must provide each of them.
    val viewModelDefinition: Definition<EditProfileViewModel> = {
        EditProfileViewModelImpl(
            get<GetProfile>(),
            get<SaveProfile>(),
            get<Mapper<Profile, EditProfileViewModel>>(named("editProfileViewModelToProfileMapperName")),
            get<ProfileChangesHandler>(),
            get<AccountAnalytics>(),
            get<UserInteractor>(),
        )
    }
    // With no qualifier, a plain get<EditProfileViewModel>() resolves to this entry.
    factory(definition = viewModelDefinition)
    factory(named("Platform" + EditProfileViewModel::class.java.name), viewModelDefinition)

    val mapperQualifier = named("editProfileViewModelToProfileMapperName")
    val mapperDefinition: Definition<Mapper<Profile, EditProfileViewModel>> = {
        EditProfileMapper()
    }
    factory(mapperQualifier, mapperDefinition)
    // The key is the qualifier value followed by "Platform" and the raw Mapper class name. Type
    // arguments are erased there, so the Profile and EditProfileViewModel types do not appear in
    // it.
    factory(named(mapperQualifier.value + "Platform" + Mapper::class.java.name), mapperDefinition)

    // Being a factory, each view model receives its own ProfileChangesHandlerImpl rather than a
    // shared one.
    val profileChangesHandlerDefinition: Definition<ProfileChangesHandler> = { ProfileChangesHandlerImpl() }
    factory(definition = profileChangesHandlerDefinition)
    factory(named("Platform" + ProfileChangesHandler::class.java.name), profileChangesHandlerDefinition)
}
