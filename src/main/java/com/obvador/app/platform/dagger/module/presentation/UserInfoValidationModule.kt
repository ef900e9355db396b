/*
 * Provides the user-info validators and their length limits. The email, password, first-name and
 * last-name validators are injected implementations exposed as interfaces. The phone validator
 * provider, input validator, analytics and the three Int limits come from Koin. Unlike the
 * activity modules, it extends no ActivityProvider, so nothing here reads an activity.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.client.presentation.register.step2.validator.PasswordValidatorImpl
import com.obvador.app.client.presentation.validation.userInfo.FirstNameValidatorImpl
import com.obvador.app.client.presentation.validation.userInfo.LastNameValidatorImpl
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.domain.validator.InputValidator
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidatorImpl
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator
import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidator
import javax.inject.Named
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

class UserInfoValidationModule : KoinComponent {

    fun provideEmailValidator(emailValidator: EmailValidatorImpl): EmailValidator =
        emailValidator

    fun providePhoneValidator(): PhoneValidatorProvider = get()

    fun provideValidator(): InputValidator = get()

    // The Dagger name and the Koin qualifier differ on purpose.
    @Named("emailMaxLimit")
    fun provideEmailMaxLimit(): Int = get(named("emailMaxLimitName"))

    /**
     * PasswordValidatorImpl comes from the client package yet is exposed under the platform
     * PasswordValidator interface.
     */
    fun providePasswordValidator(passwordValidator: PasswordValidatorImpl): PasswordValidator =
        passwordValidator

    fun provideMyAccountAnalytics(): MyAccountAnalytics = get()

    /**
     * Injection sites ask for firstNameMaxLimit, while Koin is searched under
     * firstNameMaxLimitName, so renaming one key does not rename the other.
     */
    @Named("firstNameMaxLimit")
    fun provideFirstNameMaxLimit(): Int = get(named("firstNameMaxLimitName"))

    fun provideFirstNameValidator(firstNameValidator: FirstNameValidatorImpl): FirstNameValidator =
        firstNameValidator

    /**
     * Same split as the first-name limit: the injection key lastNameMaxLimit maps to the Koin
     * qualifier lastNameMaxLimitName.
     */
    @Named("lastNameMaxLimit")
    fun provideLastNameMaxLimit(): Int = get(named("lastNameMaxLimitName"))

    fun provideLastNameValidator(lastNameValidator: LastNameValidatorImpl): LastNameValidator =
        lastNameValidator
}
