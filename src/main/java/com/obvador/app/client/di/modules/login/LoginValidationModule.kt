/*
 * Maps the concrete email, name and password validators to their interfaces. It also supplies
 * length limits, a phone validator provider, an InputValidator and a MyAccountAnalytics tracker,
 * all taken from the global Koin container. Each limit is an Int looked up under a Koin qualifier
 * string that differs from the Named label on its method, so both names must stay in step with
 * where the value is registered and where it is read.
 */
package com.obvador.app.client.di.modules.login

import com.obvador.app.client.presentation.validation.userInfo.FirstNameValidatorImpl
import com.obvador.app.client.presentation.validation.userInfo.LastNameValidatorImpl
import com.obvador.app.client.presentation.validation.userInfo.PasswordValidation
import com.obvador.app.client.presentation.validation.userInfo.PasswordValidatorImpl
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.domain.validator.InputValidator
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidatorImpl
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator
import javax.inject.Named
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

/**
 * Holds the dependencies used to validate the login process.
 */
internal class LoginValidationModule: KoinComponent {
    /**
     * Returns the same instance typed as EmailValidator, without wrapping it.
     */
    fun bindEmailValidator(emailValidator: EmailValidatorImpl): EmailValidator = emailValidator

    /**
     * Resolves the Int registered under emailMaxLimitName; Koin throws if no such definition
     * exists, so this call fails rather than falling back to a default.
     */
    @Named("emailMaxLimit")
    fun provideEmailMaxLimit(): Int = get(named("emailMaxLimitName"))

    fun bindFirstNameValidator(firstNameValidator: FirstNameValidatorImpl): FirstNameValidator = firstNameValidator

    @Named("firstNameMaxLimit")
    fun provideFirstNameMaxLimit(): Int = get(named("firstNameMaxLimitName"))

    fun bindLastNameValidator(lastNameValidator: LastNameValidatorImpl): LastNameValidator = lastNameValidator

    @Named("lastNameMaxLimit")
    fun provideLastNameMaxLimit(): Int = get(named("lastNameMaxLimitName"))

    fun bindPasswordValidator(passwordValidator: PasswordValidatorImpl): PasswordValidation = passwordValidator

    fun providePhoneValidator(): PhoneValidatorProvider = get()

    fun provideValidator() = get<InputValidator>()

    fun provideMyAccountAnalyticsTracker(): MyAccountAnalytics = get()

    private companion object
}
