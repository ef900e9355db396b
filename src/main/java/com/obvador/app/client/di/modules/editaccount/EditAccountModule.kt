/*
 * Builds the edit-account screen's view model for the activity scope, mixing collaborators passed
 * in by the caller with ones looked up in Koin through get(). createEditAccountViewModel takes six
 * dependencies as parameters and resolves UpdateAccountProfile, AccountDetailsUseCase,
 * ProfileIdProvider and DateFormatter itself, so those four must be registered in Koin before it
 * runs. The companion forwards to a top-level function of the same name in this package.
 */
package com.obvador.app.client.di.modules.editaccount

import com.obvador.app.client.domain.AccountDetailsUseCase
import com.obvador.app.client.domain.ProfileIdProvider
import com.obvador.app.client.domain.UpdateAccountProfile
import com.obvador.app.client.presentation.accountdetails.HotTopicEditAccountActivity
import com.obvador.app.client.presentation.editaccount.EditAccountContract
import com.obvador.app.client.presentation.editaccount.EditAccountViewModel
import com.obvador.app.client.view.mapper.DateFormatter
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.domain.format.PhoneFormatter
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.view.account.MyAccountViewModel
import com.obvador.app.platform.view.account.update.FormValidator
import com.obvador.platform.core.dagger.ActivityProvider
import com.obvador.platform.user.domain.interactor.GetUser
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.module.Module

class EditAccountModule : ActivityProvider<HotTopicEditAccountActivity>(), KoinComponent {

    /**
     * Provide the [EditAccountContract] implementation.
     *
     * @return the implementation of [EditAccountContract].
     */
    fun createEditAccountViewModel(
        baseFormAccountViewModel: MyAccountViewModel,
        validator: FormValidator,
        navigator: Navigator,
        phoneFormatter: PhoneFormatter,
        myAccountTracker: MyAccountAnalytics,
        userTracker: UserTracker
    ): EditAccountContract {
        // Argument order follows EditAccountViewModel's constructor: the three Koin-resolved use
        // cases first, then the six parameters in their given order, then DateFormatter last.
        return EditAccountViewModel(
            get<UpdateAccountProfile>(),
            get<AccountDetailsUseCase>(),
            get<ProfileIdProvider>(),
            baseFormAccountViewModel,
            validator,
            navigator,
            phoneFormatter,
            myAccountTracker,
            userTracker,
            get<DateFormatter>()
        )
    }

    /**
     * Provides the [GetUser].
     *
     * @return The instance of [GetUser] implementation.
     */
    fun getUserUpdateInteractor(): GetUser {
        // Looked up in Koin at call time; Koin throws if no GetUser definition is registered.
        return get<GetUser>()
    }

    /**
     * The fully qualified call matters: an unqualified getEditAccountModule() here would resolve
     * to this member and recurse without end.
     */
    companion object {
        /** The Koin module of the edit-account screen, as the application's module list names it. */
        fun getEditAccountModule(): Module = com.obvador.app.client.di.modules.editaccount.getEditAccountModule()
    }
}
