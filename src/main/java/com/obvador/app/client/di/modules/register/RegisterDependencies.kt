/*
 * Supplies the objects the registration flow needs in three ways: some methods hand back their
 * argument typed as an interface, some resolve a type from Koin through get(), and two build
 * wrapper view models. Koin must be started with a definition for each requested type before the
 * get() calls, because get() throws when no definition matches. No state is kept between calls, so
 * the methods can run in any order.
 */
package com.obvador.app.client.di.modules.register

import android.content.Context
import com.obvador.app.client.data.repository.register.RegisterRepository
import com.obvador.app.client.domain.AccountProfileUseCase
import com.obvador.app.client.domain.CreateAccountUseCase
import com.obvador.app.client.presentation.addressbook.mapper.AddressBookMapper
import com.obvador.app.client.presentation.addressbook.mapper.AddressModelMapper
import com.obvador.app.client.presentation.register.mapper.RegisterAccountDataMapper
import com.obvador.app.client.presentation.register.mapper.RegisterAccountRequestMapper
import com.obvador.app.client.presentation.register.mapper.RegisterAddressRequestMapper
import com.obvador.app.client.presentation.register.step2.CountryAwareAddressViewModel
import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel2
import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel3
import com.obvador.app.client.presentation.register.step2.StateSelectionViewModel
import com.obvador.app.client.presentation.register.step2.validator.RegisterFormValidatorContract
import com.obvador.app.client.view.mapper.DateFormatter
import com.obvador.app.client.airship.tag.AirshipTagObservers
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.format.AddressBookNumberFormatSource
import com.obvador.app.platform.domain.format.AddressFormatter
import com.obvador.app.platform.domain.format.PhoneFormatter
import com.obvador.app.platform.domain.repository.CountriesRepository
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel
import com.obvador.app.platform.util.ChoiceDialogHost
import com.obvador.platform.user.domain.interactor.UserInteractor
import com.obvador.app.client.domain.EpsilonSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Implements KoinComponent so that each get() below resolves from the global Koin container, with
 * the method's declared return type choosing which definition is fetched.
 */
class RegisterDependencies: KoinComponent {

  /**
   * Pass-through: returns the same AddressBookMapper instance, typed only as
   * ViewModelToAddressMapper.
   */
  fun provideAddressBookMapper(mapper: AddressBookMapper): ViewModelToAddressMapper = mapper

  /**
   * Returns the same object, exposed as a Mapper from an Address.BaseBuilder of any type argument
   * to AddressFormState.
   */
  fun provideAddressBookViewMapper(mapper: AddressModelMapper): Mapper<Address.BaseBuilder<*>, AddressFormState> = mapper
  
  /**
   * The form view model is its own state holder, so whoever reads AddressFormState shares the
   * object that edits the form.
   */
  fun provideAddressViewModel(poqBaseFormAddressViewModel: AddressFormViewModel): AddressFormState {
    return poqBaseFormAddressViewModel
  }
  
  /**
   * Each get() here is looked up at call time, and whether callers receive one shared instance or
   * a new one depends on how Koin defines the type.
   */
  fun provideAddressBookRepository(): CountriesRepository = get()
  
  /**
   * Wraps the plain address book view model so address entry also uses the state selector; callers
   * asking for CountryPickerViewModel get the wrapper, not AddressBookViewModelImpl itself.
   */
  fun provideStep2ViewModel(viewModel: AddressBookViewModelImpl, statePickerViewModel: StateSelector): CountryPickerViewModel = CountryAwareAddressViewModel(viewModel, statePickerViewModel)
  
  fun provideAccountDomainService(): CreateAccountUseCase = get()
  
  fun provideRegisterDomainService(): AccountProfileUseCase = get()
  
  fun provideRegisterMapper(): RegisterAccountDataMapper = get()
  
  fun provideUserInteractor(): UserInteractor = get()
  
  fun provideRegisterAccountRequestMapper(): RegisterAccountRequestMapper = get()

  fun provideAirshipTagManager(): AirshipTagObservers = get()
  
  fun provideViewMapper(): DateFormatter = get()
  
  fun provideFormatService(): PhoneFormatter = get()

  fun provideRegisterValidator(): RegisterFormValidatorContract = get()

  /**
   * Creates a new StateSelectionViewModel on each call from the selector view model, dialog host
   * and context; this StateSelector is what provideStep2ViewModel takes as statePickerViewModel.
   */
  fun provideStatePickerViewModel(poqStatePickerViewModel: StateSelectorViewModel, pickerDialogWrapper: ChoiceDialogHost, context: Context): StateSelector {
    return StateSelectionViewModel(poqStatePickerViewModel, pickerDialogWrapper, context)
  }

  fun provideRegisterRepository(): RegisterRepository = get()

  fun provideRegisterAddressRequestMapper(): RegisterAddressRequestMapper = get()

  fun provideRegisterUseCase(): EpsilonSource = get()
  
  /**
   * Pass-through: the same RegisterStep2ViewModel2 object is returned as RegisterStep2ViewModel3,
   * so both types reach one instance.
   */
  fun provideStep2ViewModelOutput(viewModel: RegisterStep2ViewModel2): RegisterStep2ViewModel3 = viewModel

  /**
   * Pass-through that narrows AddressBookNumberFormatSource to AddressFormatter; no formatter is
   * created here.
   */
  fun provideZipCodeFormatter(zipCodeFormatter: AddressBookNumberFormatSource): AddressFormatter = zipCodeFormatter
  
}
