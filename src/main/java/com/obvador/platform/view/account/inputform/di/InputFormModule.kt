/*
 * Registers the input form's dependency-injection definitions: field and form validators, the
 * email and required-string field models, the date-of-birth formatter and validator, and the
 * gender picker's option list. Several definitions resolve other types through get(), so Locale
 * and Resources must be registered in a loaded module, or resolving those definitions fails.
 */
package com.obvador.platform.view.account.inputform.di

import android.content.res.Resources
import com.obvador.platform.view.account.inputform.R
import com.obvador.platform.view.account.inputform.dateofbirth.formatter.DateFormatterImpl
import com.obvador.platform.view.account.inputform.dateofbirth.formatter.DateOfBirthFormatter
import com.obvador.platform.view.account.inputform.dateofbirth.model.BaseDateValidator
import com.obvador.platform.view.account.inputform.dateofbirth.model.DateValidator
import com.obvador.platform.view.account.inputform.email.model.EmailModel
import com.obvador.platform.view.account.inputform.model.AutocompleteList
import com.obvador.platform.view.account.inputform.model.InputFormError
import com.obvador.platform.view.account.inputform.model.RequiredStringField
import com.obvador.platform.view.account.inputform.model.ValidatedField
import com.obvador.platform.view.account.inputform.retypepassword.model.RetypePassword
import com.obvador.platform.view.account.inputform.retypepassword.model.RetypePasswordValidation
import com.obvador.platform.view.account.inputform.validator.FieldValidator
import com.obvador.platform.view.account.inputform.validator.FieldValidatorImpl
import com.obvador.platform.view.account.inputform.validator.FormValidator
import com.obvador.platform.view.account.inputform.validator.FormValidatorImpl
import com.obvador.platform.view.account.inputform.validator.StringValidator
import com.obvador.platform.view.account.inputform.validator.StringValidatorImpl
import com.obvador.app.platform.di.poqFactory
import org.koin.core.qualifier.named
import org.koin.dsl.module
import java.util.Locale

/**
 * Input-form related dependency injection module.
 * Each definition is registered under its own qualifier and under a "Platform" qualifier.
 */
val inputFormViewModelModule = module {
    // Koin keys definitions by class without generic arguments, so the String and RetypePassword
    // variants of FieldValidator can only be told apart by their distinct named qualifiers.
    poqFactory<FieldValidator<String>>(named("stringInputValidatorName")) {
        FieldValidatorImpl<String>()
    }

    poqFactory<RequiredStringField> { RequiredStringField() }

    poqFactory<EmailModel> { EmailModel() }

    poqFactory<DateOfBirthFormatter> {
        DateFormatterImpl()
    }

    poqFactory<FieldValidator<RetypePassword>>(named("retypePasswordInputValidatorName")) {
        FieldValidatorImpl<RetypePassword>()
    }

    poqFactory<RetypePasswordValidation> { RetypePasswordValidation() }

    // The validator is built for whatever Locale the container supplies, so date rules follow that
    // locale.
    poqFactory<DateValidator> {
        BaseDateValidator.forLocale(get<Locale>())
    }

    // Pairs the empty-field error, which carries the date-of-birth string resource, with a bound
    // reference to isValid on the DateValidator resolved when this definition runs.
    poqFactory<ValidatedField<String>>(named("dateValidationName")) {
        ValidatedField(InputFormError.EmptyFieldError(R.string.empty_date_of_birth_error), get<DateValidator>()::isValid)
    }

    // Option labels are read from Resources when this definition is resolved, so they follow the
    // current configuration's language. The hint string comes first, ahead of the four answer
    // options, in the order listed.
    poqFactory<AutocompleteList>(named("genderPickerAutocompleteListName")) {
        val resources = get<Resources>()
        AutocompleteList(
            listOf(
                resources.getString(R.string.dropdown_invalid_hint),
                resources.getString(R.string.dropdown_female_option),
                resources.getString(R.string.dropdown_male_option),
                resources.getString(R.string.dropdown_diverse_option),
                resources.getString(R.string.dropdown_no_answer_option)
            ),
            null
        )
    }

    // Both validators below take no dependencies from the container.
    poqFactory<StringValidator> { StringValidatorImpl() }

    poqFactory<FormValidator> { FormValidatorImpl() }
}
