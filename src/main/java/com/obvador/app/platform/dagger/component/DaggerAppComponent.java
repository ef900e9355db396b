package com.obvador.app.platform.dagger.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.common.collect.ImmutableMap;
import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.BaseApplication_MembersInjector;
import com.obvador.app.platform.dagger.module.PoqWebViewActivityModule;
import com.obvador.app.platform.dagger.module.favouriteview.FavouriteViewFactoryProvider;
//import com.obvador.app.platform.dagger.module.presentation.AccountMapperFactory;
//import com.obvador.app.platform.dagger.module.presentation.AccountModule;
//import com.obvador.app.platform.dagger.module.presentation.AccountPresenterFactory;
//import com.obvador.app.platform.dagger.module.presentation.AccountValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityBaseViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.ActivityContextFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityHelperFactory;
//import com.obvador.app.platform.dagger.module.presentation.ActivityInstanceFactory;
//import com.obvador.app.platform.dagger.module.presentation.ActivityModule;
//import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
//import com.obvador.app.platform.dagger.module.presentation.ActivityProviderFactory;
//import com.obvador.app.platform.dagger.module.presentation.ActivityTrackerFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule_ProvideFeatureUtilFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityUtilFactory;
//import com.obvador.app.platform.dagger.module.presentation.USAddAddressModule;
//import com.obvador.app.platform.dagger.module.presentation.AddAddressModule;
//import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_AddAddressViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_AddressBookRepositoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_AddressFormViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_AddressMapperFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_CountryRepositoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_CountrySelectorViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_DateFormatterFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_PhoneFormatterFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_ScreenViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_StateSelectorViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_StringValueFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddAddressModule_ViewModelToAddressMapperFactory;
import com.obvador.app.platform.dagger.module.presentation.AddToBagFactoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressBookFormViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressBookItemFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressBookItemMapperFactory;
//import com.obvador.app.platform.dagger.module.presentation.USAddAddressModule_BindAddressMapperFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressBookModule;
//import com.obvador.app.platform.dagger.module.presentation.AddressBookModule_ProvideAddressBookPresenterFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressBookModule_ProvideAddressBookRepositoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressBookModule_ProvideAddressItemFactoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressBookRepositoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressBookStateFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressBookValidatorDFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressBookValidatorEFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressBookValidatorFFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressBookValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.USAddAddressModule_BindAddressBookViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.USAddAddressModule_BindAddressEditViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressBookViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressFieldValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressFormMapperFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressFormValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressFormatterFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressLineValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressNameValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressRequiredTextValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressUpdateMapperFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.GBAddressValidatorModule;
//import com.obvador.app.platform.dagger.module.presentation.GBAddressValidatorModule_AddressFieldValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.GBAddressValidatorModule_AddressNameValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.GBAddressValidatorModule_AddressValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.GBAddressValidatorModule_CityValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.GBAddressValidatorModule_CountryValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.GBAddressValidatorModule_PhoneValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.GBAddressValidatorModule_RegionValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.GBAddressValidatorModule_StreetValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.GBAddressValidatorModule_ZipCodeValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule;
//import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideAddressNameValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideAddressValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideCityValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideCountryValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideNoOpValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvidePhoneNumberValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideRegionValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideStreetValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvideZipCodeValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AnalyticsBagFactory;
import com.obvador.app.platform.dagger.module.presentation.AppCloudSettingsFactory;
import com.obvador.app.platform.dagger.module.presentation.AppConfigFactory;
import com.obvador.app.platform.dagger.module.presentation.AppEventInteractorFactory;
//import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule;
//import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideActivityFactory;
//import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideCartBadgeViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideMenuItemHandlerFactory;
//import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideNavigatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideResourceHelperFactory;
//import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideScreenTrackerFactory;
//import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideStringResourcesFactory;
//import com.obvador.app.platform.dagger.module.presentation.BaseActivityModule_ProvideVisibilityListenerFactory;
import com.obvador.app.platform.dagger.module.presentation.BottomNavigationActivityModule;
import com.obvador.app.platform.dagger.module.presentation.CartBadgeFactory;
//import com.obvador.app.platform.dagger.module.presentation.CartBadgeViewFactory;
import com.obvador.app.platform.dagger.module.presentation.LookbookModule_ProvideSettingsRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.CategoryListActivitySubcomponent;
//import com.obvador.app.platform.dagger.module.presentation.ChoiceDialogHostFactory;
//import com.obvador.app.platform.dagger.module.presentation.CityValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.CloudConfigStorageFactory;
import com.obvador.app.platform.dagger.module.presentation.ConnectionInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.ContentAnalyticsFactory;
import com.obvador.app.platform.dagger.module.presentation.ContentBlockModule;
import com.obvador.app.platform.dagger.module.presentation.ContextFactory;
//import com.obvador.app.platform.dagger.module.presentation.CountryRepositoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.CountrySelectorViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherChangeCountryModule;
import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherSelectCountryModule;
//import com.obvador.app.platform.dagger.module.presentation.CountryValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.CurrencyFormatFactory;
//import com.obvador.app.platform.dagger.module.presentation.DeviceUtilsFactory;
import com.obvador.app.platform.dagger.module.presentation.DialogMessageProviderFactory;
//import com.obvador.app.platform.dagger.module.presentation.DialogMessageModuleFactory;
import com.obvador.app.platform.dagger.module.presentation.EditAccountActivityModule;
//import com.obvador.app.platform.dagger.module.presentation.EditAccountScreenViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.EditAddressModule;
//import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideAddressBookRepositoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideAddressFactory;
//import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideAddressFormMapperFactory;
//import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideAddressFormViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideAddressFormatterFactory;
//import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideCountriesRepositoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideCountrySelectorViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideEditAddressMapperFactory;
//import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideEditAddressViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvidePhoneFormatterFactory;
//import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideScreenViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideStateSelectorViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.EditAddressModule_ProvideTitleFactory;
//import com.obvador.app.platform.dagger.module.presentation.EmailValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.FactoryModule;
import com.obvador.app.platform.dagger.module.presentation.FavouriteStoreActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.FiltersModule;
import com.obvador.app.platform.dagger.module.presentation.FindStoreModule;
//import com.obvador.app.platform.dagger.module.presentation.FirstNameLengthFactory;
//import com.obvador.app.platform.dagger.module.presentation.FirstNameMaxLengthFactory;
//import com.obvador.app.platform.dagger.module.presentation.FirstNameValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.ForceUpdateActivityModule;
import com.obvador.app.platform.dagger.module.presentation.ForceUpdateActivitySubcomponent;
//import com.obvador.app.platform.dagger.module.presentation.FormValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.FormatFactory;
//import com.obvador.app.platform.dagger.module.presentation.FormatterFactory;
//import com.obvador.app.platform.dagger.module.presentation.InputValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvideFirstNameMaxLimitFactory;
//import com.obvador.app.platform.dagger.module.presentation.IntegerFactory;
import com.obvador.app.platform.dagger.module.presentation.IntegerValueFactory;
//import com.obvador.app.platform.dagger.module.presentation.LastNameLengthFactory;
//import com.obvador.app.platform.dagger.module.presentation.LastNameMaxLengthFactory;
//import com.obvador.app.platform.dagger.module.presentation.LastNameValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.LinksViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.LoginActivityModule;
//import com.obvador.app.platform.dagger.module.presentation.LoginFieldValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.LoginInteractorFactory;
//import com.obvador.app.platform.dagger.module.presentation.LoginMapperFactory;
//import com.obvador.app.platform.dagger.module.presentation.LoginViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.LoginViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.LookbookActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.LookbookAnalyticsFactory;
import com.obvador.app.platform.dagger.module.presentation.LookbookInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.LookbookModule;
import com.obvador.app.platform.dagger.module.presentation.OrderRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.MainActivitySubcomponent;
import com.obvador.app.platform.dagger.module.presentation.MainModule;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideBannerListMapperFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideErrorMapperFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideFeatureConfigRepositoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideGetBannersFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideGetStoriesCarouselFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideHomeBannersViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideIntegerItemStreamFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideIntegerStreamFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideMainInteractorFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideMainTabsViewBinderFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideObserveStoriesSeenFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideRefreshListenerFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideSplashCallbackFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideStoriesCarouselViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideStoryAdapterFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideStoryCarouselItemListMapperFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideStoryItemViewModelFactoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.MainModuleHolder_ProvideStoryViewHolderFactoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.MenuItemHandlerFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashModule_ProvideKeyValueRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.ModularPageListModule;
import com.obvador.app.platform.dagger.module.presentation.MyAccountActivityModule;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvideMyAccountAnalyticsFactory;
import com.obvador.app.platform.dagger.module.presentation.MyAccountAnalyticsFactory;
import com.obvador.app.platform.dagger.module.presentation.NavigationFactory;
//import com.obvador.app.platform.dagger.module.presentation.NavigatorFactory;
import com.obvador.app.platform.dagger.module.presentation.OnboardingInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderAdapterFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderDetailAdapterFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderDetailViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderDetailViewProviderFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderDetailsActivityModule;
import com.obvador.app.platform.dagger.module.presentation.OrderDetailsActivityModule_ProvideOrderRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderHistoryActivityModule;
import com.obvador.app.platform.dagger.module.presentation.OrderHistoryAdapterFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderHistoryActivityModule_ProvideAppConfigFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderHistoryActivityModule_ProvideItemViewHolderFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.CatalogRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderHistoryActivityModule_ProvideItemAdapterFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.OrderListAdapterFactory;
import com.obvador.app.platform.dagger.module.presentation.PageDetailActivityInjector;
//import com.obvador.app.platform.dagger.module.presentation.PageDetailModule;
import com.obvador.app.platform.dagger.module.presentation.PageListIntegerFactory;
//import com.obvador.app.platform.dagger.module.presentation.PasswordValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.AddressValidatorModule_ProvidePhoneValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.PhoneValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.PoqWebViewAuthModule;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
//import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule_ActivityFactory;
//import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule_CartBadgeViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule_ChoiceDialogHostFactory;
//import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule_FormatterFactory;
//import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule_MenuItemHandlerFactory;
//import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule_NavigatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule_SystemHelperFactory;
//import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule_VisibilityListenerFactory;
//import com.obvador.app.platform.dagger.module.presentation.PresentationModule;
//import com.obvador.app.platform.dagger.module.presentation.PresentationModule_AccountValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.PresentationModule_CloudConfigStorageFactory;
//import com.obvador.app.platform.dagger.module.presentation.PresentationModule_DateFormatterFactory;
//import com.obvador.app.platform.dagger.module.presentation.PresentationModule_MyAccountViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.PresentationModule_RegisterAccountModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.PresentationModule_RegisterAccountValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.PresentationModule_RegisterAccountViewModelFactory;
import com.obvador.app.platform.dagger.module.presentation.PresentationSystemFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProductListModule;
//import com.obvador.app.platform.dagger.module.presentation.ProfileRepositoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideActivityFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideAddToBagFactoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideBannerModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideBaseViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideBottomNavigationItemFactoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideBottomNavigationRouterFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideCartBadgeViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideContentBlockAdapterFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideContentBlockBinderFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideContentBlockFactoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideContentBlockTypeViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideContentBlockViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideContentBlockViewFactoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideDialogMessageFactoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideFragmentManagerFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideItemCountFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideLoginInteractorFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideMainFragmentFactoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideMainViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideMessageViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideMyAccountAnalyticsFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideNavigatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideSessionSettingsFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideSessionStoreFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideSizeSelectorViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideSnackBarViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideUserInteractorFactory;
//import com.obvador.app.platform.dagger.module.presentation.ProvideUserTrackerFactory;
import com.obvador.app.platform.dagger.module.presentation.RegisterAccountActivitySubcomponent;
//import com.obvador.app.platform.dagger.module.presentation.RegisterAccountActivitySubcomponent_ScreenViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.USAddAddressModule_ProvideAddressRepositoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.RepositoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.RepositoryModuleFactory;
//import com.obvador.app.platform.dagger.module.presentation.ResourceIntFactory;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule_ProvideTimeUtilFactory;
import com.obvador.app.platform.dagger.module.presentation.SearchByZipCodeModule;
import com.obvador.app.platform.dagger.module.presentation.SearchModule;
import com.obvador.app.platform.dagger.module.presentation.SearchViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.SecondAddressLineValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.SizeSelectorFactory;
import com.obvador.app.platform.dagger.module.presentation.ClearUserDataFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashCheckFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashControllerFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashModule_ProvideSplashLaunchUseCaseFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashFlagFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashModule;
import com.obvador.app.platform.dagger.module.presentation.SplashRepositoryFactory;
import com.obvador.app.platform.dagger.module.presentation.ShortcutPublisherFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashModule_ProvideSplashViewModelBindingFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashUseCaseFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashViewFactory;
import com.obvador.app.platform.dagger.module.presentation.SplashViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.StateValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.StaticFilterActivityModule;
//import com.obvador.app.platform.dagger.module.presentation.StorageFactory;
//import com.obvador.app.platform.dagger.module.presentation.StoreDetailFragmentModule;
//import com.obvador.app.platform.dagger.module.presentation.StoreDetailFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.StoreDetailsActivitySubcomponent;
//import com.obvador.app.platform.dagger.module.presentation.StoreFragmentSubcomponent;
//import com.obvador.app.platform.dagger.module.presentation.StoreMapFragmentSubcomponent;
//import com.obvador.app.platform.dagger.module.presentation.StoreListFragmentSubcomponent;
//import com.obvador.app.platform.dagger.module.presentation.StoreSubcomponent;
//import com.obvador.app.platform.dagger.module.presentation.StoriesActivitySubcomponent;
//import com.obvador.app.platform.dagger.module.presentation.StoriesModule;
//import com.obvador.app.platform.dagger.module.presentation.StringFactory;
//import com.obvador.app.platform.dagger.module.presentation.SystemHelperFactory;
import com.obvador.app.platform.dagger.module.presentation.SystemNotifierFactory;
import com.obvador.app.platform.dagger.module.presentation.SystemPresenterFactory;
import com.obvador.app.platform.dagger.module.presentation.TextFormatterFactory;
//import com.obvador.app.platform.dagger.module.presentation.USEditAddressScreenViewFactory;
//import com.obvador.app.platform.dagger.module.presentation.USEditAddressViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.UpdateAccountPresenterFactory;
import com.obvador.app.platform.dagger.module.presentation.UserAnalyticsFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_EmailValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_FirstNameLengthFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_FirstNameValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_InputValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_LastNameLengthFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_LastNameValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_MyAccountAnalyticsFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_PasswordLengthFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_PasswordValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_PhoneValidatorProviderFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvideFirstNameMaxLengthFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvideFirstNameValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvideInputValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvideLastNameMaxLengthFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvideLastNameValidatorFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvideMyAccountAnalyticsFactory;
//import com.obvador.app.platform.dagger.module.presentation.UserInfoValidationModule_ProvidePhoneNumberValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.UserInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.UtilFactory;
import com.obvador.app.platform.dagger.module.presentation.ValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.ViewFactoryModule;
//import com.obvador.app.platform.dagger.module.presentation.WishlistInteractorFactory;
//import com.obvador.app.platform.dagger.module.presentation.ZipCodeValidatorFactory;
import com.obvador.app.platform.dagger.module.presentation.category.CategoryFragmentSubcomponent;
//import com.obvador.app.platform.dagger.module.presentation.category.CategoryListFragmentSubcomponent;
//import com.obvador.app.platform.dagger.module.presentation.category.CategoryModule;
import com.obvador.app.platform.dagger.module.presentation.login.LoginGateModule;
//import com.obvador.app.platform.dagger.module.presentation.myaccount.MyAccountFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.myaccount.MyAccountModule;
import com.obvador.app.platform.dagger.module.presentation.page.PageFragmentSubcomponent;
import com.obvador.app.platform.dagger.module.presentation.page.PageModule;
import com.obvador.app.platform.dagger.module.presentation.page.ProvideBannersAnalyticsFactory;
//import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageByIdInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageFactoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageLinkMapperFactory;
//import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageListAdapterFactory;
//import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageListViewModelFactory;
//import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageSecondaryFactoryFactory;
import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageViewBinderFactory;
//import com.obvador.app.platform.dagger.module.presentation.page.ProvidePageViewHolderFactoryFactory;
//import com.obvador.app.platform.dagger.module.presentation.page.ProvidePagesInteractorFactory;
import com.obvador.app.platform.dagger.module.presentation.wishlist.ProvideWishlistDependencyProviderFactory;
import com.obvador.app.platform.dagger.module.presentation.wishlist.WishListActivityModule;
//import com.obvador.app.platform.dagger.module.presentation.wishlist.WishListModule;
//import com.obvador.app.platform.dagger.module.presentation.wishlist.WishlistDependencyProviderFactory;
import com.obvador.app.platform.dagger.module.presentation.wishlist.WishlistFragmentSubcomponent;
//import com.obvador.app.platform.dagger.module.presentation.wishlist.WishlistNavigatorFactory;
import com.obvador.app.platform.data.storage.CloudConfigStorage;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.analytics.v1.bag.BagAnalytics;
import com.obvador.app.platform.domain.analytics.v1.banners.BannersAnalytics;
//import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalytics;
import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalyticsTracker;
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker;
import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.AddressFormatter;
//import com.obvador.app.platform.domain.format.AddressFormatterImplFactory;
//import com.obvador.app.platform.domain.format.AddressFormatterImpl_Factory;
//import com.obvador.app.platform.domain.format.DateFormatterImplFactory;
//import com.obvador.app.platform.domain.format.DefaultPhoneFormatterFactory;
import com.obvador.app.platform.domain.format.PhoneFormatter;
//import com.obvador.app.platform.domain.format.PhoneFormatterFactory;
//import com.obvador.app.platform.domain.format.PhoneFormatterImplFactory;
//import com.obvador.app.platform.domain.format.PhoneFormatterImpl_Factory;
import com.obvador.app.platform.domain.interactor.appevent.AppEventChecker;
//import com.obvador.app.platform.domain.interactor.authentication.AuthenticationInteractor;
import com.obvador.app.platform.domain.interactor.authentication.UserSessionInitializer;
import com.obvador.app.platform.domain.interactor.connection.ConnectionStatusProvider;
import com.obvador.app.platform.domain.interactor.featureconfig.FeatureConfigInteractor;
import com.obvador.app.platform.domain.interactor.featureconfig.FeatureConfigInteractorFactory;
import com.obvador.app.platform.domain.interactor.login.LoginInteractor;
import com.obvador.app.platform.domain.interactor.login.UserNameProvider;
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractor;
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractorImpl;
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractorImplFactory;
import com.obvador.app.platform.domain.interactor.page.PageByIdInteractor;
import com.obvador.app.platform.domain.interactor.page.PagesInteractor;
import com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission;
//import com.obvador.app.platform.domain.interactor.product.ProductsByCategoryInteractor;
import com.obvador.app.platform.domain.interactor.splash.CountryConfigSetUpUseCase;
import com.obvador.app.platform.domain.interactor.splash.CountrySelectionUseCase;
import com.obvador.app.platform.domain.interactor.splash.GetCountryConfigsUseCase;
import com.obvador.app.platform.domain.interactor.splash.MightyBotSetUpUseCase;
//import com.obvador.app.platform.domain.interactor.splash.MightyBotSetUpUseCaseFactory;
import com.obvador.app.platform.domain.interactor.splash.SplashCallback;
import com.obvador.app.platform.domain.interactor.splash.SplashDestinationUseCase;
import com.obvador.app.platform.domain.mapper.ProductMapper;
import com.obvador.app.platform.domain.order.models.Order;
//import com.obvador.app.platform.domain.order.models.OrderDetail;
import com.obvador.app.platform.domain.order.models.OrderItem;
import com.obvador.app.platform.domain.page.models.Page;
import com.obvador.app.platform.domain.repository.CountriesRepository;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.domain.repository.CatalogueRepository;
//import com.obvador.app.platform.domain.repository.CountriesRepository;
//import com.obvador.app.platform.domain.repository.CountryRepository;
import com.obvador.app.platform.domain.repository.FeatureConfigRepository;
import com.obvador.app.platform.domain.repository.LookbookRepository;
import com.obvador.app.platform.domain.repository.MightyBotRepository;
import com.obvador.app.platform.domain.repository.OrderRepository;
import com.obvador.app.platform.domain.validator.InputValidator;
//import com.obvador.app.platform.factory.AddressItemFactory;
//import com.obvador.app.platform.factory.AddressItemFactoryImpl;
//import com.obvador.app.platform.factory.AddressItemFactoryImpl_Factory;
//import com.obvador.app.platform.factory.presentation.page.PageFactoryImpl_Factory;
import com.obvador.app.platform.factory.view.more.MorePageViewFactory;
//import com.obvador.app.platform.factory.view.more.MorePageViewFactory_Factory;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.model.AppCloudSettings;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.adapter.AddressBookAdapter;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapperFactory;
//import com.obvador.app.platform.presentation.addressBook.mapper.AddressFormMapperImplFactory;
//import com.obvador.app.platform.presentation.addressBook.mapper.AddressFormMapper_Factory;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapperImpl;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapperImplFactory;
//import com.obvador.app.platform.presentation.addressBook.mapper.EditAddressMapper;
//import com.obvador.app.platform.presentation.addressBook.mapper.EditAddressMapperImpl;
//import com.obvador.app.platform.presentation.addressBook.mapper.EditAddressMapperImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapperImpl;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapperImplFactory;
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenter;
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenterImpl;
//import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenterImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidator;
//import com.obvador.app.platform.presentation.addressBook.validator.AddressFieldValidatorImplFactory;
//import com.obvador.app.platform.presentation.addressBook.validator.AddressLineValidator;
//import com.obvador.app.platform.presentation.addressBook.validator.AddressLineValidatorImpl;
//import com.obvador.app.platform.presentation.addressBook.validator.AddressLineValidatorImplFactory;
//import com.obvador.app.platform.presentation.addressBook.validator.AddressNameValidator;
//import com.obvador.app.platform.presentation.addressBook.validator.AddressNameValidatorImpl;
//import com.obvador.app.platform.presentation.addressBook.validator.AddressNameValidatorImplFactory;
//import com.obvador.app.platform.presentation.addressBook.validator.AddressNameValidatorImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
//import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImpl;
//import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImplFactory;
//import com.obvador.app.platform.presentation.addressBook.validator.AddressValidatorImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidator;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.CityValidatorImplFactory;
//import com.obvador.app.platform.presentation.addressBook.validator.CityValidatorImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.validator.CountryValidator;
//import com.obvador.app.platform.presentation.addressBook.validator.CountryValidatorImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.validator.FormattedFieldValidator;
import com.obvador.app.platform.presentation.addressBook.validator.NameValidator;
import com.obvador.app.platform.presentation.addressBook.validator.NameValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.NameValidatorImplFactory;
//import com.obvador.app.platform.presentation.addressBook.validator.NoOpValidator;
import com.obvador.app.platform.presentation.addressBook.validator.PostalValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.RegionValidator;
//import com.obvador.app.platform.presentation.addressBook.validator.RegionValidatorImpl;
//import com.obvador.app.platform.presentation.addressBook.validator.RegionValidatorImplFactory;
//import com.obvador.app.platform.presentation.addressBook.validator.RegionValidatorImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.validator.RequiredTextValidatorFactory;
//import com.obvador.app.platform.presentation.addressBook.validator.SecondAddressLineValidator;
//import com.obvador.app.platform.presentation.addressBook.validator.SecondAddressLineValidatorImplFactory;
//import com.obvador.app.platform.presentation.addressBook.validator.StateValidator;
//import com.obvador.app.platform.presentation.addressBook.validator.StateValidatorImpl;
//import com.obvador.app.platform.presentation.addressBook.validator.StateValidatorImplFactory;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidator;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.StreetValidatorImplFactory;
//import com.obvador.app.platform.presentation.addressBook.validator.StreetValidatorImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidator;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImpl;
import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImplFactory;
//import com.obvador.app.platform.presentation.addressBook.validator.ZipCodeValidatorImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityInjector;
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityView;
//import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivityViewFactory;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivityInjector;
//import com.obvador.app.platform.presentation.addressBook.view.EditAddressScreenView;
//import com.obvador.app.platform.presentation.addressBook.view.EditAddressScreenView_Factory;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivityInjector;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivityInjector;
//import com.obvador.app.platform.presentation.addressBook.view.USAddAddressActivityView;
import com.obvador.app.platform.presentation.addressBook.view.USAddAddressPresenterFactory;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity;
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivityInjector;
//import com.obvador.app.platform.presentation.addressBook.view.USEditAddressView;
//import com.obvador.app.platform.presentation.addressBook.view.USEditAddressViewFactory;
//import com.obvador.app.platform.presentation.addressBook.viewModel.AddAddressViewModel;
//import com.obvador.app.platform.presentation.addressBook.viewModel.AddAddressViewModelImpl;
//import com.obvador.app.platform.presentation.addressBook.viewModel.AddAddressViewModelImplFactory;
//import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookListViewModel;
//import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookListViewModelFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModelFactory;
//import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModelImpl;
//import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModelImplFactory;
//import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModelImpl_Factory;
//import com.obvador.app.platform.presentation.addressBook.viewModel.CountrySelectorViewModel;
//import com.obvador.app.platform.presentation.addressBook.viewModel.CountrySelectorViewModelImpl;
//import com.obvador.app.platform.presentation.addressBook.viewModel.CountrySelectorViewModelImplFactory;
//import com.obvador.app.platform.presentation.addressBook.viewModel.CountrySelectorViewModelImpl_Factory;
//import com.obvador.app.platform.presentation.addressBook.viewModel.EditAddressViewModel;
//import com.obvador.app.platform.presentation.addressBook.viewModel.EditAddressViewModelImpl;
//import com.obvador.app.platform.presentation.addressBook.viewModel.EditAddressViewModelImpl_Factory;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateLookupViewModelFactory;
//import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModelFactory;
//import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModelImpl;
//import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModelImplFactory;
//import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModelImpl_Factory;
//import com.obvador.app.platform.presentation.addressBook.viewModel.USEditAddressViewModel;
//import com.obvador.app.platform.presentation.addressBook.viewModel.USEditAddressViewModelImpl;
//import com.obvador.app.platform.presentation.addressBook.viewModel.USEditAddressViewModelImplFactory;
//import com.obvador.app.platform.presentation.base.adapter.ItemListAdapter;
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderAdapter;
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory;
import com.obvador.app.platform.presentation.base.formatter.DateFormatter;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapper;
//import com.obvador.app.platform.presentation.login.mapper.LoginRequestMapperImplFactory;
import com.obvador.app.platform.presentation.login.validator.LoginFieldValidator;
import com.obvador.app.platform.presentation.login.validator.LoginFieldValidatorImpl;
//import com.obvador.app.platform.presentation.login.validator.LoginFieldValidatorImplFactory;
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.presentation.main.factory.BottomNavigationItemFactory;
import com.obvador.app.platform.presentation.main.factory.MainFragmentFactory;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;
//import com.obvador.app.platform.presentation.main.view.BottomNavigationActivityMembersInjector;
import com.obvador.app.platform.presentation.main.view.BottomNavigationController;
//import com.obvador.app.platform.presentation.main.view.BottomNavigationController_Factory;
import com.obvador.app.platform.presentation.main.view.BottomNavigationRouter;
import com.obvador.app.platform.presentation.main.view.MainTabsFragment;
import com.obvador.app.platform.presentation.main.viewmodel.MainViewModelContract;
//import com.obvador.app.platform.presentation.main.viewmodel.MainViewModel_Factory;
import com.obvador.app.platform.presentation.myaccount.view.MyAccountContentFragment;
//import com.obvador.app.platform.presentation.myaccount.view.MyAccountFragment;
//import com.obvador.app.platform.presentation.myaccount.view.MyAccountFragmentMembersInjector;
//import com.obvador.app.platform.presentation.order.detail.factory.OrderDetailItemViewModelFactory;
import com.obvador.app.platform.presentation.order.detail.factory.OrderDetailFactoryProvider;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailViewBinder;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsPresenterFactory;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity;
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivityInjector;
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModel;
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModelImpl;
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModelImplFactory;
import com.obvador.app.platform.presentation.order.history.factory.OrderHistoryViewModelFactory;
import com.obvador.app.platform.presentation.order.history.factory.OrderHistoryFactoryProvider;
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity;
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivityInjector;
import com.obvador.app.platform.presentation.page.factory.PageFactory;
import com.obvador.app.platform.presentation.page.factory.PageSecondaryFactory;
import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModel;
import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModelImpl;
//import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModelImpl_Factory;
import com.obvador.app.platform.presentation.splash.view.SplashActivity;
import com.obvador.app.platform.presentation.splash.view.SplashViewBinder;
//import com.obvador.app.platform.presentation.splash.view.SplashViewBinderFactory;
import com.obvador.app.platform.presentation.splash.view.SplashViewInjector;
import com.obvador.app.platform.presentation.splash.view.shortcut.DynamicShortcutPublisher;
import com.obvador.app.platform.presentation.splash.view.shortcut.DynamicShortcutPublisherFactory;
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutPublisher;
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource;
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSourceImpl;
//import com.obvador.app.platform.presentation.splash.viewModel.SplashStateViewModelFactory;
import com.obvador.app.platform.presentation.splash.viewModel.SplashViewModelContract;
import com.obvador.app.platform.presentation.store.StoreFactory;
import com.obvador.app.platform.presentation.store.StoreHolder;
//import com.obvador.app.platform.presentation.store.StorePresenter;
import com.obvador.app.platform.presentation.system.AlertDialogView;
import com.obvador.app.platform.presentation.system.DialogMessageFactory;
import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.presentation.system.SnackBarView;
//import com.obvador.app.platform.presentation.validation.phone.PhoneNumberValidator;
//import com.obvador.app.platform.presentation.validation.phone.PhoneNumberValidatorImpl;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator;
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider;
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator;
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidatorImpl;
//import com.obvador.app.platform.presentation.validation.userInfo.EmailValidatorImplFactory;
import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
//import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidatorImpl;
//import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidatorImplFactory;
//import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidatorImpl_Factory;
import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidator;
//import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidatorImpl;
//import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidatorImplFactory;
//import com.obvador.app.platform.presentation.validation.userInfo.LastNameValidatorImpl_Factory;
import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidator;
//import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidatorImpl;
//import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidatorImplFactory;
import com.obvador.app.platform.presentation.validation.userInfo.PhoneNumberValidatorFactory;
import com.obvador.app.platform.presentation.wishlist.view.WishListActivity;
import com.obvador.app.platform.presentation.wishlist.view.WishListInjector;
//import com.obvador.app.platform.util.ActivityTracker;
//import com.obvador.app.platform.util.ActivityUtil;
import com.obvador.app.platform.util.ChoiceDialogHost;
//import com.obvador.app.platform.util.DeviceUtils;
import com.obvador.app.platform.util.Formatter;
//import com.obvador.app.platform.util.ResourceHelper;
import com.obvador.app.platform.util.ResourceProvider;
//import com.obvador.app.platform.util.ScreenTracker;
//import com.obvador.app.platform.util.StringResources;
import com.obvador.app.platform.util.SystemHelper;
import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.ScreenView;
//import com.obvador.app.platform.view.ViewModelHolder;
import com.obvador.app.platform.view.account.AccountValidator;
import com.obvador.app.platform.view.account.MyAccountActivity;
import com.obvador.app.platform.view.account.MyAccountActivityInjector;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.account.MyAccountViewModelFactory;
import com.obvador.app.platform.view.account.MyAccountViewModelImpl;
//import com.obvador.app.platform.view.account.MyAccountViewModelImplFactory;
import com.obvador.app.platform.view.account.login.LoginActivity;
//import com.obvador.app.platform.view.account.login.LoginActivityInjector_MembersInjector;
//import com.obvador.app.platform.view.account.login.LoginPresenterFactory;
//import com.obvador.app.platform.view.account.login.LoginView;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountActivityInjector;
//import com.obvador.app.platform.view.account.register.RegisterAccountActivityView;
//import com.obvador.app.platform.view.account.register.RegisterAccountActivityViewFactory;
//import com.obvador.app.platform.view.account.register.RegisterAccountModel;
//import com.obvador.app.platform.view.account.register.RegisterAccountModelImplFactory;
import com.obvador.app.platform.view.account.register.RegisterAccountValidator;
//import com.obvador.app.platform.view.account.register.RegisterAccountValidatorImpl;
//import com.obvador.app.platform.view.account.register.RegisterAccountValidatorImplFactory;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;
import com.obvador.app.platform.view.account.update.AccountMapper;
//import com.obvador.app.platform.view.account.update.DefaultAccountMapperFactory;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
import com.obvador.app.platform.view.account.update.EditAccountActivityInjector;
import com.obvador.app.platform.view.account.update.FormValidator;
//import com.obvador.app.platform.view.account.update.UpdateAccountPresenter;
import com.obvador.app.platform.view.account.update.UpdateView;
//import com.obvador.app.platform.view.account.update.UpdateViewFactory;
//import com.obvador.app.platform.view.base.AppCompatActivityInjector_MembersInjector;
import com.obvador.app.platform.view.base.BaseActivityInjector;
//import com.obvador.app.platform.view.base.BaseActivityMembersInjector;
//import com.obvador.app.platform.view.base.BaseActivityView;
import com.obvador.app.platform.view.base.MenuItemHandler;
import com.obvador.app.platform.view.category.CategoriesFragment;
import com.obvador.app.platform.view.category.CategoryListActivity;
import com.obvador.app.platform.view.category.CategoryListNavigatorInjector;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapter;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactory;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockAdapterFactoryImpl;
//import com.obvador.app.platform.view.contentBlocks.base.ContentBlockBinder;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockRecyclerBuilder;
//import com.obvador.app.platform.view.contentBlocks.base.ContentBlockViewHolderFactory;
//import com.obvador.app.platform.view.contentBlocks.concreteFactory.ConcreteContentBlockFactory;
//import com.obvador.app.platform.view.contentBlocks.concreteFactory.LogoutButtonContentBlockFactoryImpl;
//import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockFactory;
import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockTypeViewFactory;
//import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockViewFactory;
import com.obvador.app.platform.view.login.LoginGateActivity;
import com.obvador.app.platform.view.lookbook.LookbookActivity;
//import com.obvador.app.platform.view.lookbook.LookbookActivityInjector_MembersInjector;
import com.obvador.app.platform.view.lookbook.LookbookImageFragment;
import com.obvador.app.platform.view.lookbook.LookbookImageFragmentInjector;
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;
import com.obvador.app.platform.view.page.ModularPageListActivity;
import com.obvador.app.platform.view.page.PageDetailActivity;
import com.obvador.app.platform.view.page.PageLinkMapper;
import com.obvador.app.platform.view.page.PoqWebViewActivity;
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity;
//import com.obvador.app.platform.view.page.adapter.PageAdapter;
//import com.obvador.app.platform.view.page.adapter.PageAdapter_Factory;
import com.obvador.app.platform.view.page.factory.PageViewHolderFactory;
import com.obvador.app.platform.view.page.fragment.PageFragment;
import com.obvador.app.platform.view.page.fragment.PageFragmentMembersInjector;
import com.obvador.app.platform.view.page.viewbinder.PageViewBinder;
import com.obvador.app.platform.view.page.viewbinder.PageViewBinderImpl;
//import com.obvador.app.platform.view.page.viewbinder.PageViewBinderImpl_Factory;
import com.obvador.app.platform.view.product.filters.FiltersActivity;
import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;
import com.obvador.app.platform.view.product.plp.ProductListActivity;
import com.obvador.app.platform.view.product.size.SizeSelectorView;
import com.obvador.app.platform.view.search.SearchActivity;
//import com.obvador.app.platform.view.search.SearchActivityMembersInjector;
//import com.obvador.app.platform.view.search.SearchPresenterFactory;
import com.obvador.app.platform.view.search.SearchView;
import com.obvador.app.platform.view.store.FavouriteStoreActivity;
//import com.obvador.app.platform.view.store.FavouriteStoreInjector;
import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import com.obvador.app.platform.view.store.SearchByZipCodeInjector;
//import com.obvador.app.platform.view.store.StoreDetailFragment;
import com.obvador.app.platform.view.store.StoreDetailsActivity;
import com.obvador.app.platform.view.store.StoreDetailsInjector;
//import com.obvador.app.platform.view.store.StoreRecyclerListFragment;
//import com.obvador.app.platform.view.store.StoreListFragment;
//import com.obvador.app.platform.view.store.StoreListFragmentMembersInjector;
//import com.obvador.app.platform.view.store.StoreMapFragment;
//import com.obvador.app.platform.view.stories.ProductsBottomSheetFragment;
//import com.obvador.app.platform.view.stories.ProductsBottomSheetInjector;
import com.obvador.app.platform.view.stories.StoriesActivity;
//import com.obvador.app.platform.view.stories.StoriesActivityInjector;
import com.obvador.app.platform.view.wishlist.WishlistFragment;
import com.obvador.app.platform.view.wishlist.WishlistInjector;
import com.obvador.platform.addtobag.factory.AddToBagFactory;
import com.obvador.platform.cartbadge.view.CartBadgeView;
import com.obvador.platform.component.account.domain.interactor.ClearUserData;
import com.obvador.platform.component.banner.domain.model.BannerModel;
import com.obvador.platform.component.onboarding.domain.interactor.ShouldShowOnboarding;
import com.obvador.platform.component.wishlist.domain.interactor.SyncWishlist;
import com.obvador.platform.core.dagger.ActivityFactory;
//import com.obvador.platform.core.dagger.ActivityModule_ProvideAppCompatActivityFactory;
//import com.obvador.platform.core.dagger.AppCompatActivityFactory;
import com.obvador.platform.core.dagger.PermissionsHelperFactory;
import com.obvador.platform.core.dagger.PermissionsModule;
//import com.obvador.platform.core.dagger.ProvideAppCompatActivityFactory;
import com.obvador.platform.favouriteview.factory.ViewModelFactory;
import com.obvador.platform.user.domain.interactor.UserInteractor;
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel;
import com.obvador.platform.view.wishlist.dependencyprovider.WishlistDependencies;
import com.obvador.platform.view.wishlist.dependencyprovider.WishlistProvider;
import com.obvador.platform.view.wishlist.navigator.WishlistNavigator;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

// Dagger application component wiring the application injector and the activity subcomponent builders.
public final class DaggerAppComponent {

  /**
   * Subcomponent for FiltersSelectionActivity; inject does nothing, so no members of that activity
   * are filled from here.
   */
  private static final class FiltersSelectionComponentImpl implements FiltersSelectionActivityComponent {
    private final FiltersSelectionComponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * The activity argument is accepted to fit the builder contract but is not kept.
     */
    private FiltersSelectionComponentImpl(AppComponentImpl appComponent,
        FiltersSelectionActivity arg1) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(FiltersSelectionActivity arg0) {
    }
  }

  /**
   * Creates a fresh subcomponent per CountrySwitcherSelectCountryActivity instance, with new
   * module objects each time, so no module state carries over between activities.
   */
//  private static final class CountrySwitcherSelectCountryBuilder implements CountrySwitcherSelectCountryActivityComponent.Builder {
//    private final AppComponentImpl appComponent;

//    @Override
//    public CountrySwitcherSelectCountryActivityComponent create(
//        CountrySwitcherSelectCountryActivity arg0) {
//      // A null activity throws here before any module is created.
//      Preconditions.checkNotNull(arg0);
//      return new CountrySwitcherSelectCountryComponent(appComponent, new ActivityPresentationModule(), new CountrySwitcherSelectCountryModule(), arg0);
//    }

//    private CountrySwitcherSelectCountryBuilder(AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }
//  }

  /**
   * Same pattern as the select-country builder, but pairs the activity with the change-country
   * module.
   */
//  private static final class CountrySwitcherChangeCountryBuilder implements CountrySwitcherChangeCountryActivityComponent.Builder {
//    private final AppComponentImpl appComponent;

//    @Override
//    public CountrySwitcherChangeCountryActivityComponent create(
//        CountrySwitcherChangeCountryActivity arg0) {
//      Preconditions.checkNotNull(arg0);
//      return new ChangeCountryComponent(appComponent, new ActivityPresentationModule(), new CountrySwitcherChangeCountryModule(), arg0);
//    }

//    private CountrySwitcherChangeCountryBuilder(AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }
//  }

  /**
   * Builds a per-activity category list subcomponent with fresh module instances on each create
   * call.
   */
  private static final class CategoryListComponentBuilder implements CategoryListActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public CategoryListActivityComponent create(CategoryListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CategoryListComponentImpl(appComponent, new ActivityPresentationModule(), new CategoryListActivitySubcomponent(), arg0);
    }

    private CategoryListComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Fragment-level builder: besides the root component it keeps the parent FindStoreComponent, so
   * the fragment subcomponent can also resolve bindings of that activity scope.
   */
//  private static final class StoreViewSubcomponentBuilder implements StoreListFragmentSubcomponent.Builder {
//    private final AppComponentImpl appComponent;

//    private final FindStoreComponent activityComponent;

//    @Override
//    public StoreListFragmentSubcomponent create(StoreListFragment arg0) {
//      Preconditions.checkNotNull(arg0);
//      return new StoreDetailComponent(appComponent, activityComponent, new ViewFactoryModule(), arg0);
//    }

//    private StoreViewSubcomponentBuilder(AppComponentImpl appComponent,
//        FindStoreComponent activityComponent) {
//      this.appComponent = appComponent;
//      this.activityComponent = activityComponent;
//    }
//  }

  /**
   * Fragment-level builder whose parent is the BottomNavigationComponent, so CategoriesFragment
   * sees that activity's bindings as well as the application ones.
   */
//  private static final class CategorySubcomponentBuilder implements CategoryFragmentSubcomponent.Builder {
//    private final AppComponentImpl appComponent;

//    private final BottomNavigationComponent categoryComponent;

//    @Override
//    public CategoryFragmentSubcomponent create(CategoriesFragment arg0) {
//      Preconditions.checkNotNull(arg0);
//      return new CategoryFragmentSubcomponentImpl(appComponent, categoryComponent, new CategoryModule(), arg0);
//    }

//    private CategorySubcomponentBuilder(AppComponentImpl appComponent,
//        BottomNavigationComponent categoryComponent) {
//      this.appComponent = appComponent;
//      this.categoryComponent = categoryComponent;
//    }
//  }

  /**
   * Its factory method is named activity rather than create, as required by the
   * EditAddressActivityComponent.Builder interface; it wires the address validator and user info
   * validation modules together with the edit-address module.
   */
//  private static final class EditAddressComponentBuilder implements EditAddressActivityComponent.Builder {
//    private final AppComponentImpl applicationComponent;

//    @Override
//    public EditAddressActivityComponent activity(EditAddressActivity arg0) {
//      Preconditions.checkNotNull(arg0);
//      return new EditAddressComponent(applicationComponent, new ActivityPresentationModule(), new EditAddressModule(), new GBAddressValidatorModule(), new UserInfoValidationModule(), arg0);
//    }

//    private EditAddressComponentBuilder(AppComponentImpl applicationComponent) {
//      this.applicationComponent = applicationComponent;
//    }
//  }

  /**
   * Like the edit-address builder, combines the address and user info validation modules with the
   * add-address module for each new activity.
   */
//  private static final class AddAddressComponentBuilder implements AddAddressActivityComponent.Builder {
//    private final AppComponentImpl appComponent;

//    @Override
//    public AddAddressActivityComponent create(AddAddressActivity arg0) {
//      Preconditions.checkNotNull(arg0);
//      return new AddAddressComponentImpl(appComponent, new ActivityPresentationModule(), new AddAddressModule(), new GBAddressValidatorModule(), new UserInfoValidationModule(), arg0);
//    }

//    private AddAddressComponentBuilder(AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }
//  }

  /**
   * Edit-account subcomponents get both presentation modules plus the user info validation module,
   * each newly created per activity.
   */
//  private static final class EditAccountSubcomponentBuilder implements EditAccountActivityComponent.Builder {
//    private final AppComponentImpl appComponent;

//    @Override
//    public EditAccountActivityComponent activity(EditAccountActivity arg0) {
//      Preconditions.checkNotNull(arg0);
//      return new EditAccountComponent(appComponent, new ActivityPresentationModule(), new PresentationModule(), new EditAccountActivityModule(), new UserInfoValidationModule(), arg0);
//    }

//    private EditAccountSubcomponentBuilder(AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }
//  }

  /**
  * {@link MyAccountModule.Builder} injector builder.
  */
//  private static final class MyAccountSubcomponentBuilder implements MyAccountModule.Builder {
//    private final AppComponentImpl appComponent;
//    private final MyAccountSubcomponent myAccountSubcomponent;

//    private MyAccountSubcomponentBuilder(final AppComponentImpl appComponent, final MyAccountSubcomponent myAccountSubcomponent) {
//      this.appComponent = appComponent;
//      this.myAccountSubcomponent = myAccountSubcomponent;
//    }

//    @Override
//    public MyAccountModule create(final MyAccountContentFragment myAccountContentFragment) {
//      // The fragment is checked for null before a MyAccountPresenterSubcomponent is built
//      // around it and the parent activity subcomponent.
//      Preconditions.checkNotNull(myAccountContentFragment);
//      return new MyAccountPresenterSubcomponent(
//          appComponent,
//          myAccountSubcomponent,
//          new ContentBlockModule(),
//          myAccountContentFragment);
//    }
//  }

  /**
  * {@link FavouriteStoreActivityComponent} injector builder.
  */
//  private static final class FavouriteStoreComponentBuilder implements FavouriteStoreActivityComponent.Builder {

//    private final AppComponentImpl appComponent;

//    private FavouriteStoreComponentBuilder(final AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }

//    @Override
//    public FavouriteStoreActivityComponent create(final FavouriteStoreActivity activity) {
//      Preconditions.checkNotNull(activity);
//      // A new PermissionsModule is created for each activity, alongside the presentation and
//      // activity modules.
//      return new FavouriteStoreSubcomponent(
//          appComponent,
//          new ActivityPresentationModule(),
//          new FavouriteStoreActivitySubcomponent(),
//          new PermissionsModule(),
//          activity);
//    }
//  }

  /**
  * {@link FiltersActivityComponent} injector builder.
  */
//  private static final class FiltersComponentBuilder implements FiltersActivityComponent.Builder {

//    private final AppComponentImpl applicationComponent;

//    private FiltersComponentBuilder(final AppComponentImpl applicationComponent) {
//      this.applicationComponent = applicationComponent;
//    }

//    @Override
//    public FiltersActivityComponent create(final FiltersActivity filtersActivity) {
//      Preconditions.checkNotNull(filtersActivity);
//      return new FiltersInjector(applicationComponent,
//          new ActivityPresentationModule(),
//          new FiltersModule(),
//          filtersActivity);
//    }
//  }

  /**
  * {@link OrderDetailsActivityComponent} injector builder.
  */
  private static final class OrderDetailsComponentBuilder implements OrderDetailsActivityComponent.Builder {

    private final AppComponentImpl appComponent;

    private OrderDetailsComponentBuilder(final AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderDetailsActivityComponent create(final OrderDetailsActivity orderDetailsActivity) {
      Preconditions.checkNotNull(orderDetailsActivity);
      return new OrderDetailsComponentImpl(
          appComponent,
          new ActivityPresentationModule(),
          new OrderDetailsActivityModule(),
          orderDetailsActivity);
    }
  }

  /**
  * {@link MyAccountActivityComponent} component injector.
  */
  private static final class MyAccountSubcomponent implements MyAccountActivityComponent {
    private final AppComponentImpl appComponent;
    private final MyAccountSubcomponent self = this;

    private Provider<MyAccountActivity> myAccountActivity;
    private Provider<AppCompatActivity> appCompatActivity;
    private Provider<CartBadgeView> cartBadgeView;
    private Provider<MenuItemHandler> baseHelper;
    private Provider<SystemHelper> utilHelper;
//    private Provider<MyAccountModule.Builder> myAccountPresenterFactory;
    private Provider<UserNameProvider> loginInteractor;
    private Provider<UserTracker> analyticsUser;

    private MyAccountSubcomponent(final AppComponentImpl appComponent,
                   final ActivityPresentationModule presentationModule,
                   final MyAccountActivityModule myAccountActivityModule,
                   final MyAccountActivity myAccountActivity) {
      this.appComponent = appComponent;
      initialize(presentationModule, myAccountActivityModule, myAccountActivity);
    }

    private void initialize(final ActivityPresentationModule presentationModule,
                final MyAccountActivityModule myAccountActivityModule,
                final MyAccountActivity myAccountActivity) {
      // Order matters in initialize: each provider wraps ones assigned above it, so
      // appCompatActivity must exist before the cart badge, menu handler and util helper
      // providers that take it as input.
      this.myAccountActivity = InstanceFactory.create(myAccountActivity);
      // Wrapped with DoubleCheck.provider so every provider below that depends on
      // appCompatActivity sees the same instance for this subcomponent's lifetime.
      this.appCompatActivity = DoubleCheck.provider(ActivityFactory.create(myAccountActivityModule, this.myAccountActivity));
      this.cartBadgeView = DoubleCheck.provider(CartBadgeFactory.create(presentationModule, appCompatActivity));
      this.baseHelper = DoubleCheck.provider(ActivityBaseViewFactory.create(presentationModule, appCompatActivity));
      this.utilHelper = DoubleCheck.provider(UtilFactory.create(presentationModule, appCompatActivity));
//      // An anonymous Provider is used instead of a wrapped factory so the builder can
//      // capture self, the enclosing subcomponent, for the fragment injector map entry.
//      this.myAccountPresenterFactory = new Provider<MyAccountModule.Builder>() {
//        @Override
//        public MyAccountModule.Builder get() {
//          // Each get() returns a new builder bound to this activity subcomponent, so
//          // every MyAccountContentFragment injection gets its own
//          // MyAccountPresenterSubcomponent that reads loginInteractor and analyticsUser
//          // from this subcomponent.
//          return new MyAccountSubcomponentBuilder(appComponent, self);
//        }
//      };
      // Scoped here rather than in the fragment subcomponent so all fragments injected under
      // one MyAccountActivity share one login interactor and one user tracker.
      this.loginInteractor = DoubleCheck.provider(LoginInteractorFactory.create(presentationModule));
      this.analyticsUser = DoubleCheck.provider(UserAnalyticsFactory.create(presentationModule));
    }

    /**
    * Fills the base activity fields first, then the dispatching injector that later injects
    * MyAccountContentFragment and the other mapped classes.
    */
    private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
      BaseActivityInjector.injectCartBadgeView(instance, this.cartBadgeView.get());
      BaseActivityInjector.injectMenuHandler(instance, baseHelper.get());
      BaseActivityInjector.injectTracker(instance, utilHelper.get());
      MyAccountActivityInjector.injectDispatchingAndroidInjector(instance, createAndroidInjector());
      return instance;
    }

    private DispatchingAndroidInjector<Object> createAndroidInjector() {
      // Builds the injector that dispatches by runtime class through the map from
      // createActivityInjectorMap, paired with an empty second map, so lookups are by class
      // only; a fresh injector is built on every MyAccountActivity injection.
      return DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorMap(), ImmutableMap.of());
    }

    /**
    * Injector factories keyed by the activity or fragment class they inject.
    */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createActivityInjectorMap() {
      // The builder is presized for 35 entries and holds exactly 35: 34 activity injector
      // factories taken from the app component plus the MyAccountContentFragment entry.
      // Adding or removing a key should keep this count in step; an oversized hint only
      // wastes capacity, but a duplicate key fails when the map is built.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(35)
          .put(FiltersSelectionActivity.class, (Provider) appComponent.filtersSelectionActivityComponentBuilderProvider)
          .put(ForceUpdateActivity.class, (Provider) appComponent.forceUpdateActivityComponentBuilderProvider)
//          .put(EditAccountActivity.class, appComponent.editAccountActivityInjectorProvider)
//          .put(RegisterAccountActivity.class, appComponent.registerAccountActivityInjectorProvider)
//          .put(AddAddressActivity.class, appComponent.addAddressActivityInjectorProvider)
//          .put(PoqAddressBookActivity.class, appComponent.poqAddressBookActivityInjectorProvider)
//          .put(EditAddressActivity.class, appComponent.editAddressActivityInjectorProvider)
//          .put(USAddAddressActivity.class, appComponent.usAddAddressActivityInjectorProvider)
//          .put(USEditAddressActivity.class, appComponent.usEditAddressActivityInjectorProvider)
//          .put(LoginActivity.class, appComponent.loginActivityInjectorProvider)
          .put(LookbookActivity.class, (Provider) appComponent.lookbookActivityComponentBuilderProvider)
//          .put(BottomNavigationActivity.class, appComponent.bottomNavigationActivityInjectorProvider)
          .put(OrderHistoryActivity.class, (Provider) appComponent.orderHistoryActivityComponentBuilderProvider)
          .put(OrderDetailsActivity.class, (Provider) appComponent.orderDetailsActivityComponentBuilderProvider)
//          .put(FiltersActivity.class, appComponent.filtersActivityInjectorProvider)
//          .put(StaticFilterActivity.class, appComponent.staticFilterActivityInjectorProvider)
//          .put(ProductListActivity.class, appComponent.productListActivityInjectorProvider)
//          .put(SearchActivity.class, appComponent.searchActivityInjectorProvider)
          .put(SplashActivity.class, (Provider) appComponent.splashActivityComponentBuilderProvider)
          .put(StoreDetailsActivity.class, (Provider) appComponent.storeDetailsActivityComponentBuilderProvider)
//          .put(StoriesActivity.class, appComponent.storiesActivityInjectorProvider)
          .put(WishListActivity.class, (Provider) appComponent.wishListActivityComponentBuilderProvider)
//          .put(PoqWebViewAuthActivity.class, appComponent.poqWebViewAuthActivityInjectorProvider)
//          .put(PoqWebViewActivity.class, appComponent.poqWebViewActivityInjectorProvider)
//          .put(FindStoreActivity.class, appComponent.findStoreActivityInjectorProvider)
//          .put(ModularPageListActivity.class, appComponent.modularPageListActivityInjectorProvider)
//          .put(PageDetailActivity.class, appComponent.pageDetailActivityInjectorProvider)
//          .put(FavouriteStoreActivity.class, appComponent.favouriteStoreActivityInjectorProvider)
          .put(CategoryListActivity.class, (Provider) appComponent.categoryListActivityComponentBuilderProvider)
          .put(SearchByZipCodeActivity.class, (Provider) appComponent.searchByZipCodeActivityComponentBuilderProvider)
          .put(MyAccountActivity.class, (Provider) appComponent.myAccountActivityComponentBuilderProvider)
//          .put(CountrySwitcherChangeCountryActivity.class, appComponent.countrySwitcherChangeCountryActivityInjectorProvider)
//          .put(CountrySwitcherSelectCountryActivity.class, appComponent.countrySwitcherSelectCountryActivityInjectorProvider)
//          .put(LoginGateActivity.class, appComponent.loginGateActivityInjectorProvider)
//          .put(MyAccountContentFragment.class, (Provider) myAccountPresenterFactory)
          .build();
    }

    @Override
    public void inject(final MyAccountActivity myAccountActivity) {
      injectMyAccountActivity(myAccountActivity);
    }
  }

  /**
  * {@link MyAccountModule} implementation for {@link MyAccountContentFragment}.
  */
//  private static final class MyAccountPresenterSubcomponent implements MyAccountModule {
//    private final AppComponentImpl appComponent;
//    private final MyAccountSubcomponent myAccountSubcomponent;
//    private final ContentBlockModule presentationModule;
//    private final MyAccountPresenterSubcomponent self = this;

//    private MyAccountPresenterSubcomponent(final AppComponentImpl appComponent,
//                       final MyAccountSubcomponent myAccountSubcomponent,
//                       final ContentBlockModule presentationModule,
//                       final MyAccountContentFragment myAccountContentFragment) {
//      this.appComponent = appComponent;
//      this.myAccountSubcomponent = myAccountSubcomponent;
//      this.presentationModule = presentationModule;
//    }

//    /**
//    * Each call builds a new content block chain; nothing in it is cached, so every fragment
//    * injection gets fresh factories down to the logout button block.
//    */
//    private MyAccountContentFragment injectMyAccountView(MyAccountContentFragment instance) {
//      com.obvador.app.platform.presentation.myaccount.view.MyAccountViewInjector.injectContentBlock(instance, contentBlockBaseImpl());
//      return instance;
//    }

//    /**
//    * The chain below builds from the bottom up: session initializer, logout button block
//    * factory, view factory, type view factory, adapter factory, then the recycler builder
//    * wrapping them.
//    */
//    private ContentBlockRecyclerBuilder contentBlockBaseImpl() {
//      return new ContentBlockRecyclerBuilder(contentBlockBase());
//    }

//    private ContentBlockAdapterFactory contentBlockBase() {
//      return ProvideContentBlockAdapterFactory.create(presentationModule, contentBlockBaseFactory());
//    }

//    private ContentBlockAdapterFactoryImpl contentBlockBaseFactory() {
//      return new ContentBlockAdapterFactoryImpl(contentBlockFactory());
//    }

//    private ContentBlockTypeViewFactory contentBlockFactory() {
//      return ProvideContentBlockTypeViewFactory.create(presentationModule, contentBlockConcreteFactory());
//    }

//    private ContentBlockViewFactory contentBlockConcreteFactory() {
//      return ProvideContentBlockViewFactory.create(presentationModule, contentBlockConcreteHandler());
//    }

//    private LogoutButtonContentBlockFactoryImpl contentBlockConcreteHandler() {
//      return new LogoutButtonContentBlockFactoryImpl(authenticationInteractor());
//    }

//    /**
//    * The login interactor and user tracker come from the parent MyAccountSubcomponent, so
//    * they are shared with the activity; session store and settings are produced per call from
//    * the content block module.
//    */
//    private UserSessionInitializer authenticationInteractor() {
//      return new UserSessionInitializer(
//          myAccountSubcomponent.loginInteractor.get(),
//          ProvideSessionStoreFactory.create(presentationModule),
//          ProvideSessionSettingsFactory.create(presentationModule),
//          myAccountSubcomponent.analyticsUser.get());
//    }

//    @Override
//    public void inject(final MyAccountContentFragment myAccountContentFragment) {
//      injectMyAccountView(myAccountContentFragment);
//    }
//  }

  /**
  * {@link SearchByZipCodeActivityComponent} component injector.
  */
  private static final class SearchByZipCodeSubcomponent implements SearchByZipCodeActivityComponent {

    private final AppComponentImpl appComponent;
    private final SearchByZipCodeSubcomponent self = this;

    private Provider<SearchByZipCodeActivity> searchByZipCodeActivity;
    private Provider<AppCompatActivity> appCompatActivity;
    private Provider<CartBadgeView> cartBadgeView;
    private Provider<MenuItemHandler> baseHelper;
    private Provider<SystemHelper> utilHelper;
    private Provider<Navigator> navigator;
    private Provider<StoreHolder> storePresenter;

    private SearchByZipCodeSubcomponent(final AppComponentImpl appComponent,
                      final ActivityPresentationModule presentationModule,
                      final SearchByZipCodeModule searchByZipCodeModule,
                      final SearchByZipCodeActivity searchByZipCodeActivity) {
      this.appComponent = appComponent;

      initialize(presentationModule, searchByZipCodeModule, searchByZipCodeActivity);
    }

    private void initialize(final ActivityPresentationModule presentationModule,
                final SearchByZipCodeModule searchByZipCodeModule,
                final SearchByZipCodeActivity activity) {
      // The activity instance is wrapped so it can feed the activity factory as a provider;
      // every scoped provider below derives from it through appCompatActivity.
      this.searchByZipCodeActivity = InstanceFactory.create(activity);
      this.appCompatActivity = DoubleCheck.provider(ActivityFactory.create(searchByZipCodeModule, searchByZipCodeActivity));
      this.cartBadgeView = DoubleCheck.provider(CartBadgeFactory.create(presentationModule, appCompatActivity));
      this.baseHelper = DoubleCheck.provider(ActivityBaseViewFactory.create(presentationModule, appCompatActivity));
      this.utilHelper = DoubleCheck.provider(UtilFactory.create(presentationModule, appCompatActivity));
      this.navigator = DoubleCheck.provider(NavigationFactory.create(presentationModule, appCompatActivity));
      // StoreFactory takes no module or activity, yet the result is still wrapped so that
      // one StoreHolder is kept per subcomponent.
      this.storePresenter = DoubleCheck.provider(StoreFactory.create());
    }

    private SearchByZipCodeActivity injectSearchByZipCodeActivity(SearchByZipCodeActivity instance) {
      BaseActivityInjector.injectCartBadgeView(instance, cartBadgeView.get());
      BaseActivityInjector.injectMenuHandler(instance, baseHelper.get());
      BaseActivityInjector.injectTracker(instance, utilHelper.get());
      SearchByZipCodeInjector.injectZipCodeNavigator(instance, navigator.get());
      // The same scoped storePresenter instance is handed to both presenter fields, so the
      // two refer to one StoreHolder for this activity.
      SearchByZipCodeInjector.injectZipCodePresenter(instance, storePresenter.get());
      SearchByZipCodeInjector.injectZipCodeStorePresenter(instance, storePresenter.get());
      return instance;
    }

    @Override
    public void inject(final SearchByZipCodeActivity activity) {
      injectSearchByZipCodeActivity(activity);
    }
  }

  /**
  * {@link CategoryListActivityComponent} component injector.
  */
  private static final class CategoryListComponentImpl implements CategoryListActivityComponent {
    private final AppComponentImpl appComponent;
    private final CategoryListComponentImpl self = this;

    private Provider<CategoryListActivity> categoryListActivity;
    private Provider<AppCompatActivity> appCompatActivity;
    private Provider<Navigator> navigator;

    private CategoryListComponentImpl(final AppComponentImpl appComponent,
                     final ActivityPresentationModule presentationModule,
                     final CategoryListActivitySubcomponent activityModule,
                     final CategoryListActivity activity) {
      this.appComponent = appComponent;

      initialize(presentationModule, activityModule, activity);
    }

    private void initialize(final ActivityPresentationModule presentationModule,
                final CategoryListActivitySubcomponent activityModule,
                final CategoryListActivity activity) {
      // This component injects only the navigator; unlike the other activity components it
      // has no cart badge, menu handler or tracker.
      this.categoryListActivity = InstanceFactory.create(activity);
      this.appCompatActivity = DoubleCheck.provider(ActivityFactory.create(activityModule, categoryListActivity));
      this.navigator = DoubleCheck.provider(NavigationFactory.create(presentationModule, appCompatActivity));
    }

    private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
      CategoryListNavigatorInjector.injectNavigator(instance, navigator.get());
      return instance;
    }

    @Override
    public void inject(final CategoryListActivity activity) {
      injectCategoryListActivity(activity);
    }
  }

  /**
  * {@link FavouriteStoreActivityComponent} component injector.
  */
//  private static final class FavouriteStoreSubcomponent implements FavouriteStoreActivityComponent {

//    private final AppComponentImpl appComponent;
//    /**
//    * Kept as a field, unlike the other modules, because permissionsInteractor reads it after
//    * initialize has returned.
//    */
//    private final PermissionsModule coreModule;
//    private final FavouriteStoreSubcomponent self = this;

//    private Provider<FavouriteStoreActivity> favouriteStoreActivity;
//    private Provider<AppCompatActivity> appCompatActivity;
//    private Provider<CartBadgeView> cartBadgeView;
//    private Provider<MenuItemHandler> baseHelper;
//    private Provider<SystemHelper> utilHelper;
//    private Provider<Navigator> navigator;
//    private Provider<AlertDialogView> systemHelper;

//    private FavouriteStoreSubcomponent(final AppComponentImpl appComponent,
//                     final ActivityPresentationModule presentationModule,
//                     final FavouriteStoreActivitySubcomponent activityModule,
//                     final PermissionsModule coreModule,
//                     final FavouriteStoreActivity activity) {
//      this.appComponent = appComponent;
//      this.coreModule = coreModule;

//      initialize(presentationModule, activityModule, coreModule, activity);
//    }

//    private void initialize(final ActivityPresentationModule presentationModule,
//                final FavouriteStoreActivitySubcomponent activityModule,
//                final PermissionsModule coreModule,
//                final FavouriteStoreActivity activity) {
//      this.favouriteStoreActivity = InstanceFactory.create(activity);
//      this.appCompatActivity = DoubleCheck.provider(ActivityFactory.create(activityModule, favouriteStoreActivity));
//      this.cartBadgeView = DoubleCheck.provider(CartBadgeFactory.create(presentationModule, appCompatActivity));
//      this.baseHelper = DoubleCheck.provider(ActivityBaseViewFactory.create(presentationModule, appCompatActivity));
//      this.utilHelper = DoubleCheck.provider(UtilFactory.create(presentationModule, appCompatActivity));
//      this.navigator = DoubleCheck.provider(NavigationFactory.create(presentationModule, appCompatActivity));
//      // The AlertDialogView provider is built last and depends only on appCompatActivity, so
//      // its position among the siblings is free as long as it stays after that line.
//      this.systemHelper = DoubleCheck.provider(SystemPresenterFactory.create(presentationModule, appCompatActivity));
//    }

//    private FavouriteStoreActivity injectFavouriteStoreActivity(FavouriteStoreActivity instance) {
//      BaseActivityInjector.injectCartBadgeView(instance, this.cartBadgeView.get());
//      BaseActivityInjector.injectMenuHandler(instance, this.baseHelper.get());
//      BaseActivityInjector.injectTracker(instance, this.utilHelper.get());
//      FavouriteStoreInjector.injectFavouriteStoreNavigator(instance, this.navigator.get());
//      FavouriteStoreInjector.injectFavouriteStorePermissions(instance, this.permissionsInteractor());
//      FavouriteStoreInjector.injectFavouriteStoreSystem(instance, this.systemHelper.get());
//      return instance;
//    }

//    /**
//    * Not cached: each injection asks the permissions module for a new helper, bound to the
//    * scoped appCompatActivity.
//    */
//    private RequestLocationPermission permissionsInteractor() {
//      return PermissionsHelperFactory.providePermissionsHelper(coreModule, appCompatActivity.get());
//    }

//    @Override
//    public void inject(final FavouriteStoreActivity activity) {
//      injectFavouriteStoreActivity(activity);
//    }
//  }

  /**
  * Keeps both the application component and the FindStoreComponent so the fragment injector can
  * reach providers from either level.
  */
//  private static final class StoreFragmentBuilder implements StoreSubcomponent.StoreSubcomponentBuilder {
//    private final AppComponentImpl applicationComponent;
//    private final FindStoreComponent parentSubcomponent;

//    private StoreFragmentBuilder(AppComponentImpl applicationComponent, FindStoreComponent parentSubcomponent) {
//      this.applicationComponent = applicationComponent;
//      this.parentSubcomponent = parentSubcomponent;
//    }

//    @Override
//    public StoreSubcomponent create(StoreRecyclerListFragment storeListFragment2) {
//      Preconditions.checkNotNull(storeListFragment2);
//      return new StoreActivityInjector(applicationComponent, parentSubcomponent, storeListFragment2);
//    }
//  }

  /**
  * Factory for the wishlist fragment component inside the wishlist activity.
  */
//  private static final class WishListPresenterBuilder implements WishlistFragmentSubcomponent.WishlistFragmentSubcomponentBuilder {
//    /**
//    * Kept alongside the parent so the fragment component can reach application-wide bindings
//    * directly as well as activity ones.
//    */
//    private final AppComponentImpl applicationComponent;

//    /**
//    * The fragment component depends on this activity-level instance. One builder only ever
//    * creates children of that one activity component.
//    */
//    private final WishListActivityComponentImpl parentSubcomponent;

//    @Override
//    public WishlistFragmentSubcomponent create(final WishlistFragment fragment) {
//      Preconditions.checkNotNull(fragment);
//      // Fragments made through this builder resolve parent bindings from the wishlist
//      // activity component. WishListFragmentBuilder serves the same fragment type under the
//      // bottom navigation component, so which builder is used decides the fragment's
//      // dependencies.
//      return new WishListViewComponent(applicationComponent, parentSubcomponent, new WishListModule(), fragment);
//    }

//    private WishListPresenterBuilder(final AppComponentImpl applicationComponent,
//      final WishListActivityComponentImpl parentSubcomponent) {
//      this.applicationComponent = applicationComponent;
//      this.parentSubcomponent = parentSubcomponent;
//    }
//  }

  /**
  * Component for one WishlistFragment. It owns only the wishlist dependencies and the
  * navigator; all activity-bound objects come from the parent component.
  */
//  private static final class WishListViewComponent implements WishlistFragmentSubcomponent {
//    private Provider<WishlistDependencies> wishListDependencyProvider;
//    private Provider<WishlistNavigator> navigatorProvider;
//    private final WishListViewComponent self = this;
//    private final AppComponentImpl applicationComponent;
//    private final WishListActivityComponentImpl wishListActivityComponent;

//    private WishListViewComponent(AppComponentImpl applicationComponent, WishListActivityComponentImpl wishListActivityComponent, WishListModule wishListModule, WishlistFragment wishlistFragment) {
//      this.applicationComponent = applicationComponent;
//      this.wishListActivityComponent = wishListActivityComponent;
//      initialize(wishListModule, wishlistFragment);
//    }

//    private void initialize(WishListModule wishListModule, WishlistFragment wishlistFragment) {
//      // These read provider fields straight from the parent activity component, so the
//      // parent must have finished initialize before this constructor runs. DoubleCheck keeps
//      // one dependency object and one navigator for the lifetime of this fragment component.
//      wishListDependencyProvider = DoubleCheck.provider(WishlistDependencyProviderFactory.create(wishListModule,
//          wishListActivityComponent.productSizeProvider, wishListActivityComponent.addToBagFactoryProvider,
//          wishListActivityComponent.appCompatActivityProvider));
//      // The fragment's navigator wraps the activity's navigator provider, so both resolve
//      // against the same scoped activity.
//      navigatorProvider = DoubleCheck.provider(WishlistNavigatorFactory.create(wishListModule, wishListActivityComponent.navigatorProvider));
//    }

//    private WishlistFragment injectWishListView(WishlistFragment wishlistFragment) {
//      WishlistInjector.injectDependencyProvider(wishlistFragment, wishListDependencyProvider.get());
//      WishlistInjector.injectNavigator(wishlistFragment, navigatorProvider.get());
//      return wishlistFragment;
//    }

//    @Override
//    public void inject(WishlistFragment wishlistFragment) {
//      injectWishListView(wishlistFragment);
//    }
//  }

  /**
  * Activity-level component for WishListActivity. It owns the activity-scoped providers that
  * its fragment components reuse.
  */
  private static final class WishListActivityComponentImpl implements WishListActivityComponent {
    private Provider<WishlistFragmentSubcomponent.WishlistFragmentSubcomponentBuilder> wishListSubcomponentBuilderProvider;
    private Provider<WishlistProvider> wishListViewDependencyProvider;
    private Provider<WishListActivity> activityProvider;
    private Provider<AppCompatActivity> appCompatActivityProvider;
    private Provider<SizeSelectorView> productSizeProvider;
    private Provider<AddToBagFactory> addToBagFactoryProvider;
    private Provider<Navigator> navigatorProvider;
    private final WishListActivityComponentImpl self = this;
    private final AppComponentImpl applicationComponent;

    private WishListActivityComponentImpl(AppComponentImpl applicationComponent, ActivityPresentationModule presentationModule, WishListActivityModule wishListActivityModule, WishListActivity activity) {
      this.applicationComponent = applicationComponent;
      initialize(presentationModule, wishListActivityModule, activity);
    }

    private void initialize(ActivityPresentationModule presentationModule, WishListActivityModule wishListActivityModule, WishListActivity activity) {
      // The anonymous provider returns a new builder on every get(), so every
      // WishlistFragment gets its own fragment subcomponent. Passing self lets that
      // subcomponent read this component's scoped providers, which it only does when the
      // builder's create runs, after initialize has finished.
//      wishListSubcomponentBuilderProvider =
//          new Provider<WishlistFragmentSubcomponent.WishlistFragmentSubcomponentBuilder>() {
//            @Override
//            public WishlistFragmentSubcomponent.WishlistFragmentSubcomponentBuilder get() {
//              return new WishListPresenterBuilder(applicationComponent, self);
//            }
//          };

      wishListViewDependencyProvider = DoubleCheck.provider(
          ProvideWishlistDependencyProviderFactory.create(wishListActivityModule));

      // Wraps the already-built activity so it can feed factories. The builder's
      // checkNotNull has already rejected null before this point.
      activityProvider = InstanceFactory.create(activity);

      // Every activity-bound provider below takes this one. It must be assigned first,
      // because the factories capture the provider reference when they are created, not when
      // they are used. DoubleCheck makes the size selector, add-to-bag factory and navigator
      // all share a single instance.
      appCompatActivityProvider = DoubleCheck.provider(
          ActivityFactory.create(wishListActivityModule, activityProvider));

      // Scoped to this component: the fragment subcomponent pulls the same SizeSelectorView
      // through productSizeProvider.
      productSizeProvider = DoubleCheck.provider(SizeSelectorFactory.create(presentationModule, appCompatActivityProvider));

      // Shared with the wishlist fragment through addToBagFactoryProvider, so both see one
      // AddToBagFactory per activity component.
      addToBagFactoryProvider = DoubleCheck.provider(AddToBagFactoryFactory.create(presentationModule, appCompatActivityProvider));

      // Also the provider the fragment's WishlistNavigatorFactory wraps, so the activity and
      // its fragment navigate with one instance.
      navigatorProvider = DoubleCheck.provider(NavigationFactory.create(presentationModule, appCompatActivityProvider));
    }

    @Override
    public void inject(WishListActivity activity) {
      injectWishListActivity(activity);
    }

    /**
    * The dispatcher is injected before the dependency provider. Fragments attached later are
    * resolved through the map that the dispatcher was built from.
    */
    private WishListActivity injectWishListActivity(WishListActivity activity) {
      WishListInjector.injectDispatcher(activity, getDispatchingAndroidInjectorOfObject());
      WishListInjector.injectDependencyProvider(activity, wishListViewDependencyProvider.get());
      return activity;
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new map and a new dispatcher are built on every call, so each injected activity
      // gets its own dispatcher. The second, empty map means no injector factories are
      // registered under string keys.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    // Injector factories of the app-wide activities plus the wishlist fragment of this component
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 35 is the 34 app-wide activity entries plus the one entry for
      // this component's own fragment; it only presizes the builder. A class key added twice
      // makes build() throw IllegalArgumentException, so each class may appear only once.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(35)
          .put(FiltersSelectionActivity.class, (Provider) applicationComponent.filtersSelectionActivityComponentBuilderProvider)
          .put(ForceUpdateActivity.class, (Provider) applicationComponent.forceUpdateActivityComponentBuilderProvider)
//          .put(EditAccountActivity.class, applicationComponent.editAccountInjector)
//          .put(RegisterAccountActivity.class, applicationComponent.registerAccountInjector)
//          .put(AddAddressActivity.class, applicationComponent.addAddressInjector)
//          .put(PoqAddressBookActivity.class, applicationComponent.addressBookInjector)
//          .put(EditAddressActivity.class, applicationComponent.editAddressInjector)
//          .put(USAddAddressActivity.class, applicationComponent.usAddAddressInjector)
//          .put(USEditAddressActivity.class, applicationComponent.usEditAddressInjector)
//          .put(LoginActivity.class, applicationComponent.loginInjector)
          .put(LookbookActivity.class, (Provider) applicationComponent.lookbookActivityComponentBuilderProvider)
//          .put(BottomNavigationActivity.class, applicationComponent.bottomNavigationInjector)
          .put(OrderHistoryActivity.class, (Provider) applicationComponent.orderHistoryActivityComponentBuilderProvider)
          .put(OrderDetailsActivity.class, (Provider) applicationComponent.orderDetailsActivityComponentBuilderProvider)
//          .put(FiltersActivity.class, applicationComponent.filtersInjector)
//          .put(StaticFilterActivity.class, applicationComponent.staticFilterInjector)
//          .put(ProductListActivity.class, applicationComponent.productListInjector)
//          .put(SearchActivity.class, applicationComponent.searchInjector)
          .put(SplashActivity.class, (Provider) applicationComponent.splashActivityComponentBuilderProvider)
          .put(StoreDetailsActivity.class, (Provider) applicationComponent.storeDetailsActivityComponentBuilderProvider)
//          .put(StoriesActivity.class, applicationComponent.storiesInjector)
          .put(WishListActivity.class, (Provider) applicationComponent.wishListActivityComponentBuilderProvider)
//          .put(PoqWebViewAuthActivity.class, applicationComponent.webViewAuthInjector)
//          .put(PoqWebViewActivity.class, applicationComponent.webViewInjector)
//          .put(FindStoreActivity.class, applicationComponent.findStoreInjector)
//          .put(ModularPageListActivity.class, applicationComponent.modularPageListInjector)
//          .put(PageDetailActivity.class, applicationComponent.pageDetailInjector)
//          .put(FavouriteStoreActivity.class, applicationComponent.favouriteStoreInjector)
          .put(CategoryListActivity.class, (Provider) applicationComponent.categoryListActivityComponentBuilderProvider)
          .put(SearchByZipCodeActivity.class, (Provider) applicationComponent.searchByZipCodeActivityComponentBuilderProvider)
          .put(MyAccountActivity.class, (Provider) applicationComponent.myAccountActivityComponentBuilderProvider)
//          .put(CountrySwitcherChangeCountryActivity.class, applicationComponent.changeCountryInjector)
//          .put(CountrySwitcherSelectCountryActivity.class, applicationComponent.selectCountryInjector)
//          .put(LoginGateActivity.class, applicationComponent.loginGateInjector)
//          .put(WishlistFragment.class, wishListSubcomponentBuilderProvider)
          .build();
    }
  }

  /**
  * Injects the products bottom sheet of the stories activity.
  */
//  private static final class StoriesMembersInjector implements StoriesActivitySubcomponent {
//    private final StoriesMembersInjector self = this;

//    private final AppComponentImpl applicationComponent;

//    private final StoriesActivityComponentImpl parentSubcomponent;

//    private ProductsBottomSheetFragment injectStoriesView(final ProductsBottomSheetFragment instance) {
//      // Both values are read from the parent stories activity component at injection time.
//      // The bottom sheet therefore gets the favourite factory and navigator bound in that
//      // activity's graph, not the application's. Changing the parent's bindings changes what
//      // the fragment receives.
//      ProductsBottomSheetInjector.injectFavouriteFactory(instance, parentSubcomponent.favouriteViewFactoryProvider.get());
//      // Injection order follows the calls here: favourite factory first, then navigator. A
//      // fragment setter that relies on the factory already being set depends on this order.
//      ProductsBottomSheetInjector.injectNavigator(instance, parentSubcomponent.navigatorProvider.get());
//      return instance;
//    }

//    @Override
//    public void inject(final ProductsBottomSheetFragment instance) {
//      // Mutates the given fragment in place. The returned reference from the helper is the
//      // same instance, so nothing new is created.
//      injectStoriesView(instance);
//    }

//    private StoriesMembersInjector(final AppComponentImpl applicationComponent,
//      final StoriesActivityComponentImpl parentSubcomponent,
//      final ProductsBottomSheetFragment instance) {
//      this.applicationComponent = applicationComponent;
//      this.parentSubcomponent = parentSubcomponent;
//    }
//  }

  /**
  * Activity-level component for StoriesActivity. It also serves as the parent for bottom-sheet
  * fragment injection.
  */
//  private static final class StoriesActivityComponentImpl implements StoriesActivityComponent {
//    private Provider<StoriesActivitySubcomponent.Builder> storiesBuilderProvider;
//    private Provider<ViewModelFactory> favouriteViewFactoryProvider;
//    private Provider<StoriesActivity> storiesActivityProvider;
//    private Provider<AppCompatActivity> appCompatActivityProvider;
//    private Provider<Navigator> navigatorProvider;
//    private final StoriesActivityComponentImpl self = this;
//    private final AppComponentImpl applicationComponent;
//    private final StoriesModule moduleStories;

//    private StoriesActivityComponentImpl(AppComponentImpl applicationComponent, ActivityPresentationModule presentationModule, StoriesModule moduleStories, StoriesActivity activity) {
//      this.applicationComponent = applicationComponent;
//      this.moduleStories = moduleStories;
//      initialize(presentationModule, moduleStories, activity);
//    }

//    private void initialize(ActivityPresentationModule presentationModule, StoriesModule moduleStories, StoriesActivity activity) {
//      // As with the wishlist builder, this is not memoised: each ProductsBottomSheetFragment
//      // gets a fresh StoriesMembersInjector that reads this component's provider fields.
//      storiesBuilderProvider =
//          new Provider<StoriesActivitySubcomponent.Builder>() {
//            @Override
//            public StoriesActivitySubcomponent.Builder get() {
//              return new StoriesPresenterBuilder(applicationComponent, self);
//            }
//          };

//      // One favourite view factory per stories component, shared by every bottom sheet
//      // injected from it.
//      favouriteViewFactoryProvider = DoubleCheck.provider(FavouriteViewFactoryProvider.create());

//      storiesActivityProvider = InstanceFactory.create(activity);

//      // Must be assigned before navigatorProvider is created, because NavigationFactory
//      // captures this provider reference.
//      appCompatActivityProvider = DoubleCheck.provider(
//          ActivityFactory.create(moduleStories, storiesActivityProvider));

//      navigatorProvider = DoubleCheck.provider(NavigationFactory.create(presentationModule, appCompatActivityProvider));
//    }

//    @Override
//    public void inject(StoriesActivity activity) {
//      injectStoriesActivity(activity);
//    }

//    /**
//    * The interactor is created during injection, so each injected StoriesActivity receives
//    * its own instance.
//    */
//    private StoriesActivity injectStoriesActivity(StoriesActivity activity) {
//      StoriesActivityInjector.injectProductInteractor(activity, provideProductInteractor());
//      StoriesActivityInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
//      return activity;
//    }

//    /**
//    * Not scoped: each call builds a new interactor with both repositories taken from
//    * moduleStories and a new ProductMapper. The module is kept in a field for this reason.
//    */
//    private ProductsByCategoryInteractor provideProductInteractor() {
//      return new ProductsByCategoryInteractor(RepositoryFactory.provideRepository(moduleStories),
//          RepositoryModuleFactory.provideRepository(moduleStories), new ProductMapper());
//    }

//    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
//      // Built fresh on each call, like the wishlist dispatcher; the empty map means no
//      // factories are looked up by string key.
//      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
//    }

//    // Injector factories of the app-wide activities plus the products bottom sheet of this component
//    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
//      // Same layout as the wishlist map: 34 app-wide entries plus the products bottom sheet,
//      // 35 in total. A duplicated class key makes build() throw rather than overwrite.
//      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(35)
//          .put(FiltersSelectionActivity.class, applicationComponent.filtersSelectionInjector)
//          .put(ForceUpdateActivity.class, applicationComponent.forceUpdateInjector)
//          .put(EditAccountActivity.class, applicationComponent.editAccountInjector)
//          .put(RegisterAccountActivity.class, applicationComponent.registerAccountInjector)
//          .put(AddAddressActivity.class, applicationComponent.addAddressInjector)
//          .put(PoqAddressBookActivity.class, applicationComponent.addressBookInjector)
//          .put(EditAddressActivity.class, applicationComponent.editAddressInjector)
//          .put(USAddAddressActivity.class, applicationComponent.usAddAddressInjector)
//          .put(USEditAddressActivity.class, applicationComponent.usEditAddressInjector)
//          .put(LoginActivity.class, applicationComponent.loginInjector)
//          .put(LookbookActivity.class, applicationComponent.lookbookInjector)
//          .put(BottomNavigationActivity.class, applicationComponent.bottomNavigationInjector)
//          .put(OrderHistoryActivity.class, applicationComponent.orderHistoryInjector)
//          .put(OrderDetailsActivity.class, applicationComponent.orderDetailsInjector)
//          .put(FiltersActivity.class, applicationComponent.filtersInjector)
//          .put(StaticFilterActivity.class, applicationComponent.staticFilterInjector)
//          .put(ProductListActivity.class, applicationComponent.productListInjector)
//          .put(SearchActivity.class, applicationComponent.searchInjector)
//          .put(SplashActivity.class, applicationComponent.splashInjector)
//          .put(StoreDetailsActivity.class, applicationComponent.storeDetailsInjector)
//          .put(StoriesActivity.class, applicationComponent.storiesInjector)
//          .put(WishListActivity.class, applicationComponent.wishListInjector)
//          .put(PoqWebViewAuthActivity.class, applicationComponent.webViewAuthInjector)
//          .put(PoqWebViewActivity.class, applicationComponent.webViewInjector)
//          .put(FindStoreActivity.class, applicationComponent.findStoreInjector)
//          .put(ModularPageListActivity.class, applicationComponent.modularPageListInjector)
//          .put(PageDetailActivity.class, applicationComponent.pageDetailInjector)
//          .put(FavouriteStoreActivity.class, applicationComponent.favouriteStoreInjector)
//          .put(CategoryListActivity.class, applicationComponent.categoryListInjector)
//          .put(SearchByZipCodeActivity.class, applicationComponent.searchByZipCodeInjector)
//          .put(MyAccountActivity.class, applicationComponent.myAccountInjector)
//          .put(CountrySwitcherChangeCountryActivity.class, applicationComponent.changeCountryInjector)
//          .put(CountrySwitcherSelectCountryActivity.class, applicationComponent.selectCountryInjector)
//          .put(LoginGateActivity.class, applicationComponent.loginGateInjector)
//          .put(ProductsBottomSheetFragment.class, storiesBuilderProvider)
//          .build();
//    }
//  }

  /**
  * Component for StoreDetailsActivity. Its view helpers are created once per component from the
  * same activity instance.
  */
  private static final class StoreDetailsActivityComponentImpl implements StoreDetailsActivityComponent {
    private Provider<StoreDetailsActivity> storeDetailsActivityProvider;
    private Provider<AppCompatActivity> appCompatActivityProvider;
    private Provider<CartBadgeView> cartBadgeProvider;
    private Provider<MenuItemHandler> viewBaseProvider;
    private Provider<SystemHelper> utilProvider;
    private Provider<AlertDialogView> systemProvider;
    private final StoreDetailsActivityComponentImpl self = this;
    private final AppComponentImpl applicationComponent;
    private final PermissionsModule coreModule;


    private StoreDetailsActivityComponentImpl(AppComponentImpl applicationComponent, ActivityPresentationModule presentationModule, StoreDetailsActivitySubcomponent storeDetailsSubcomponent, PermissionsModule coreModule, StoreDetailsActivity activity) {
      this.applicationComponent = applicationComponent;
      this.coreModule = coreModule;
      initialize(presentationModule, storeDetailsSubcomponent, coreModule, activity);
    }

    private void initialize(ActivityPresentationModule presentationModule, StoreDetailsActivitySubcomponent storeDetailsSubcomponent, PermissionsModule coreModule, StoreDetailsActivity activity) {
      storeDetailsActivityProvider = InstanceFactory.create(activity);

      // Everything below depends on this scoped activity provider, so it has to be assigned
      // first. All four view helpers then share one instance of it.
      appCompatActivityProvider = DoubleCheck.provider(ActivityFactory.create(storeDetailsSubcomponent, storeDetailsActivityProvider));

      cartBadgeProvider = DoubleCheck.provider(CartBadgeFactory.create(presentationModule, appCompatActivityProvider));

      viewBaseProvider = DoubleCheck.provider(ActivityBaseViewFactory.create(presentationModule, appCompatActivityProvider));

      utilProvider = DoubleCheck.provider(UtilFactory.create(presentationModule, appCompatActivityProvider));

      systemProvider = DoubleCheck.provider(SystemPresenterFactory.create(presentationModule, appCompatActivityProvider));
    }

    @Override
    public void inject(StoreDetailsActivity activity) {
      injectStoreDetailsActivity(activity);
    }

    /**
    * The base-activity members are injected before the store-details ones. Each get() on a
    * DoubleCheck provider returns the same instance on later injections into this component.
    */
    private StoreDetailsActivity injectStoreDetailsActivity(StoreDetailsActivity activity) {
      BaseActivityInjector.injectCartBadgeView(activity, cartBadgeProvider.get());
      BaseActivityInjector.injectMenuHandler(activity, viewBaseProvider.get());
      BaseActivityInjector.injectTracker(activity, utilProvider.get());
      // The permission helper is created here, during injection, and not held in a provider
      // field.
      StoreDetailsInjector.injectStoreDetailsPermissions(activity, providePermissionsInteractor());
      StoreDetailsInjector.injectStoreDetailsSystem(activity, systemProvider.get());
      return activity;
    }

    /**
    * Not scoped: a new permissions helper is built on every call. It is built around the
    * scoped activity, so repeated injections still target the same activity.
    */
    private RequestLocationPermission providePermissionsInteractor() {
      return PermissionsHelperFactory.providePermissionsHelper(coreModule, appCompatActivityProvider.get());
    }
  }

  /**
   * Builds the providers for one SearchActivity. Providers wrapped in DoubleCheck are created once
   * per injector, so a new injector, and so a new activity, gets fresh instances.
   */
//  private static final class SearchActivityInjector implements SearchActivityComponent {
//    private Provider<SearchActivity> searchActivityProvider;

//    private Provider<AppCompatActivity> appCompatActivityProvider;

//    private Provider<Navigator> navigatorProvider;

//    private Provider<SearchView> searchPresenterProvider;

//    private Provider<MessageView> systemPresenterProvider;

//    private Provider<ResourceProvider> utilityProvider;

//    private Provider<Context> contextProvider;

//    private Provider<AppCloudSettings> cloudSettingsProvider;

//    private final SearchActivityInjector self = this;

//    private final AppComponentImpl appComponent;

//    private SearchActivityInjector(AppComponentImpl appComponent,
//        PresentationModule presentationModule, SearchModule searchModule,
//        SearchActivity searchActivityParam) {
//      this.appComponent = appComponent;

//      initialize(presentationModule, searchModule, searchActivityParam);

//    }

//    /**
//     * Same ordering rule as the splash injector: the activity provider comes first, then the
//     * app-compat provider built from it, and only then the providers that take that app-compat
//     * provider.
//     */
//    private void initialize(final PresentationModule presentationModule,
//        final SearchModule searchModule, final SearchActivity searchActivityParam) {
//      // Wraps the activity handed to the component. get() always returns that same object and
//      // never creates one.
//      this.searchActivityProvider = InstanceFactory.create(searchActivityParam);
//      this.appCompatActivityProvider = DoubleCheck.provider(AppCompatActivityFactory.create(searchModule, searchActivityProvider));
//      this.navigatorProvider = DoubleCheck.provider(NavigationFactory.create(presentationModule, appCompatActivityProvider));
//      // The search presenter factory is taken as a single shared instance via getInstance(), while
//      // the view built from it is cached per injector.
//      this.searchPresenterProvider = DoubleCheck.provider(SearchViewFactory.create(searchModule, SearchPresenterFactory.getInstance()));
//      this.systemPresenterProvider = DoubleCheck.provider(PresentationSystemFactory.create(presentationModule, appCompatActivityProvider));
//      this.utilityProvider = DoubleCheck.provider(UtilFactory.create(presentationModule));
//      this.contextProvider = DoubleCheck.provider(ContextFactory.create(presentationModule, appCompatActivityProvider));
//      // Cloud settings are read through the Context provider, which in turn comes from the
//      // activity, so the settings are tied to this activity's Context.
//      this.cloudSettingsProvider = DoubleCheck.provider(AppCloudSettingsFactory.create(presentationModule, contextProvider));
//    }

//    /**
//     * Returns the same instance it was given, after the five members are set in the order shown.
//     */
//    private SearchActivity injectSearch(SearchActivity instance) {
//      SearchActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
//      SearchActivityMembersInjector.injectLayoutIds(instance, searchPresenterProvider.get());
//      SearchActivityMembersInjector.injectPermissionHandler(instance, systemPresenterProvider.get());
//      SearchActivityMembersInjector.injectCloudConfigHelper(instance, utilityProvider.get());
//      SearchActivityMembersInjector.injectAppCloudSettings(instance, cloudSettingsProvider.get());
//      return instance;
//    }

//    @Override
//    public void inject(SearchActivity activity) {
//      injectSearch(activity);
//    }
//  }

  /**
   * Builds the full splash dependency graph for one SplashActivity. Cached providers live as long
   * as this injector, and unscoped ones create a new object on each get().
   */
  private static final class SplashActivityInjector implements SplashActivityComponent {
    private Provider<Activity> activityHolder;

    private Provider<SplashActivity> splashViewHolder;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<Context> contextProvider;

    private Provider<Boolean> booleanProvider;

    private Provider<SplashStateSourceImpl> splashViewModelFactory;

    private Provider<SplashStateSource> splashViewModelProvider;

    private Provider<MessageView> systemPresenter;

    private Provider<SplashViewBinder> splashPresenterHolder;

    private Provider<ScreenView<SplashStateSource>> splashViewProvider;

    private Provider<ConnectionStatusProvider> connectionInteractor;

    private Provider<ContentAnalyticsTracker> contentAnalyticsProvider;

    private Provider<DeepLinkViewModel> linksViewModelProvider;

    private Provider<MightyBotRepository> repositoryProvider;

    private Provider<SplashCallback> splashInteractorProvider;

    private Provider<ClearUserData> accountInteractorProvider;

    private Provider<UserInteractor> userInteractorProvider;

    private Provider<MightyBotSetUpUseCase> splashHelperProvider;

    private Provider<CountryConfigSetUpUseCase> splashLoadProvider;

    private Provider<GetCountryConfigsUseCase> splashCheckProvider;

    private Provider<CountrySelectionUseCase> splashSyncProvider;

    private Provider<FeatureConfigRepository> localRepositoryProvider;

    private Provider<FeatureConfigInteractor> featureConfigProvider;

    private Provider<AppEventChecker> appEventProvider;

    private Provider<ShouldShowOnboarding> onboardingProvider;

    private Provider<SplashDestinationUseCase> splashLaunchProvider;

    private Provider<DialogMessageFactory> systemProvider;

    private Provider<SplashViewModelContract> splashStateProvider;

    private Provider<SnackBarView> systemDialogProvider;

    private Provider<DynamicShortcutPublisher> shortcutPresenterHolder;

    private Provider<ShortcutPublisher> shortcutHandlerProvider;

    private Provider<Navigator> navigatorProvider;

    private final SplashActivityInjector self = this;

    private final AppComponentImpl appComponent;

    private SplashActivityInjector(AppComponentImpl appComponent,
        ActivityPresentationModule presentationModule, SplashModule splashModule,
        SplashActivity splashActivityParam) {
      this.appComponent = appComponent;

      initialize(presentationModule, splashModule, splashActivityParam);

    }

    /**
     * Order matters here: each factory stores the provider references it is given at the moment it
     * is created, so a provider must be assigned before any later line passes it on. Moving a line
     * above the one that assigns its input would hand the factory a null provider and fail only on
     * the first get().
     */
    private void initialize(final ActivityPresentationModule presentationModule,
        final SplashModule splashModule,
        final SplashActivity splashActivityParam) {
      // This is the root of the graph: every activity-bound provider below derives from this
      // wrapped instance.
      this.splashViewHolder = InstanceFactory.create(splashActivityParam);
      this.activityProvider = DoubleCheck.provider(ActivityFactory.create(splashModule, splashViewHolder));
      this.linksViewModelProvider = DoubleCheck.provider(LinksViewModelFactory.create(splashModule, activityProvider));
      // Unscoped: each get() asks the module again, so the repository, account and user
      // interactors below are not shared between the use cases that consume them.
      this.repositoryProvider = SplashModule_ProvideKeyValueRepositoryFactory.create(splashModule);
      this.splashInteractorProvider = DoubleCheck.provider(SplashInteractorFactory.create(splashModule));
      this.accountInteractorProvider = ClearUserDataFactory.create(splashModule);
      this.userInteractorProvider = UserInteractorFactory.create(splashModule);
      // The flag is computed from the splash activity once per injector and then reused, because
      // DoubleCheck caches the first value it returns.
      this.booleanProvider = DoubleCheck.provider(SplashFlagFactory.create(splashModule, splashViewHolder));
      // Not wrapped in DoubleCheck, so every get() builds a new MightyBotSetUpUseCase. The three
      // use cases below that take splashHelperProvider each receive their own instance unless this
      // line is wrapped.
      this.splashHelperProvider = com.obvador.app.platform.domain.interactor.splash.SplashInteractorFactory.create(repositoryProvider, splashInteractorProvider, accountInteractorProvider, userInteractorProvider, booleanProvider);
      this.splashLoadProvider = SplashControllerFactory.create(splashModule, splashHelperProvider);
      this.splashCheckProvider = SplashCheckFactory.create(splashModule, splashLoadProvider);
      this.splashSyncProvider = SplashUseCaseFactory.create(splashModule, splashHelperProvider, splashCheckProvider);
      this.localRepositoryProvider = SplashRepositoryFactory.create(splashModule);
      this.featureConfigProvider = FeatureConfigInteractorFactory.create(localRepositoryProvider);
      this.appEventProvider = DoubleCheck.provider(AppEventInteractorFactory.create(splashModule));
      this.onboardingProvider = DoubleCheck.provider(OnboardingInteractorFactory.create(splashModule));
      // Combines the country selection, feature config, app event and onboarding inputs. Only the
      // app event and onboarding providers are cached; the other two are rebuilt on each get().
      this.splashLaunchProvider = SplashModule_ProvideSplashLaunchUseCaseFactory.create(splashModule, splashSyncProvider, featureConfigProvider, appEventProvider, onboardingProvider);
      this.systemProvider = DoubleCheck.provider(DialogMessageProviderFactory.create(presentationModule));
      // The view model factory is unscoped, but it is only read through the DoubleCheck on the
      // next line, so one splash injector yields a single SplashStateSource.
      this.splashViewModelFactory = com.obvador.app.platform.presentation.splash.viewModel.SplashViewModelFactory.create(splashLaunchProvider, systemProvider);
      this.splashViewModelProvider = DoubleCheck.provider(SplashModule_ProvideSplashViewModelBindingFactory.create(splashModule, splashViewModelFactory));
      this.connectionInteractor = ConnectionInteractorFactory.create(splashModule);
      this.contentAnalyticsProvider = DoubleCheck.provider(ContentAnalyticsFactory.create(presentationModule));
      // The contract depends on the cached state source and the cached deep link view model, so
      // the activity receives the same instances that other providers in this injector use.
      this.splashStateProvider = DoubleCheck.provider(SplashViewModelFactory.create(splashModule, connectionInteractor, contentAnalyticsProvider, splashViewModelProvider, linksViewModelProvider));
      // The plain Activity is derived from the app-compat provider rather than from
      // splashViewHolder directly, so both resolve to the same activity instance.
      this.activityHolder = DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.ActivityFactory.create(presentationModule, activityProvider));
      this.systemPresenter = DoubleCheck.provider(PresentationSystemFactory.create(presentationModule, activityProvider));
      this.splashPresenterHolder = com.obvador.app.platform.presentation.splash.view.SplashViewFactory.create(activityHolder, systemPresenter);
      this.splashViewProvider = DoubleCheck.provider(SplashViewFactory.create(splashModule, splashPresenterHolder));
      this.systemDialogProvider = DoubleCheck.provider(SystemNotifierFactory.create(presentationModule));
      this.contextProvider = DoubleCheck.provider(ContextFactory.create(presentationModule, activityProvider));
      // The publisher is built from the cached Context, so every shortcut publisher created here
      // shares one Context per injector.
      this.shortcutPresenterHolder = DynamicShortcutPublisherFactory.create(contextProvider);
      this.shortcutHandlerProvider = DoubleCheck.provider(ShortcutPublisherFactory.create(splashModule, shortcutPresenterHolder));
      this.navigatorProvider = DoubleCheck.provider(NavigationFactory.create(presentationModule, activityProvider));
    }

    /**
     * Each get() here resolves its whole dependency chain lazily. The first call made on a given
     * injector creates the cached instances, and later calls reuse them.
     */
    private SplashActivity injectSplash(SplashActivity instance) {
      SplashViewInjector.injectViewModel(instance, splashStateProvider.get());
      SplashViewInjector.injectViewModelFactory(instance, splashViewProvider.get());
      SplashViewInjector.injectSystemHelper(instance, systemDialogProvider.get());
      SplashViewInjector.injectShortcuts(instance, shortcutHandlerProvider.get());
      SplashViewInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplash(activity);
    }
  }

  /**
  * Factory for the filters selection activity component.
  */
  private static final class FiltersSelectionComponentBuilder implements FiltersSelectionActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public FiltersSelectionActivityComponent create(final FiltersSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      // No module is supplied. The created component's inject method leaves the activity
      // untouched.
      return new FiltersSelectionComponentImpl(appComponent, activity);
    }

    private FiltersSelectionComponentBuilder(final AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Injector for StoreListFragment, built inside a FindStoreComponent so the fragment gets that
   * activity's scoped StorePresenter rather than a new one.
   */
//  private static final class StoreActivityInjector implements StoreSubcomponent {
//    private final StoreActivityInjector self = this;

//    private final AppComponentImpl appComponent;

//    private final FindStoreComponent activityComponent;

//    private StoreActivityInjector(AppComponentImpl appComponent,
//        FindStoreComponent activityComponent, StoreListFragment store) {
//      this.appComponent = appComponent;
//      this.activityComponent = activityComponent;
//    }

//    /**
//     * The presenter comes from a DoubleCheck-style provider on the activity component, so every
//     * StoreListFragment injected under the same FindStoreComponent shares one StorePresenter.
//     */
//    private StoreListFragment injectStore(StoreListFragment instance) {
//      StoreListFragmentMembersInjector
//          .injectStorePresenter(instance, (StorePresenter) activityComponent.storePresenterProvider.get());
//      StoreListFragmentMembersInjector
//          .injectPermissionChecker(instance, activityComponent.getPermissionsInteractor());
//      return instance;
//    }

//    @Override
//    public void inject(StoreListFragment arg0) {
//      injectStore(arg0);
//    }
//  }

  /**
   * Injector for LookbookImageFragment; analytics are read from the enclosing lookbook activity
   * component, so all image fragments of one lookbook screen share its analytics instance.
   */
  private static final class LookbookActivityInjector implements LookbookActivitySubcomponent {
    private final LookbookActivityInjector self = this;

    private final AppComponentImpl appComponent;

    private final LookbookActivityComponentImpl lookbookComponent;

    private LookbookActivityInjector(AppComponentImpl appComponent,
        LookbookActivityComponentImpl lookbookComponent, LookbookImageFragment fragment) {
      this.appComponent = appComponent;
      this.lookbookComponent = lookbookComponent;
    }

    private LookbookImageFragment injectLookbookView(LookbookImageFragment instance) {
      LookbookImageFragmentInjector
          .injectAnalytics(instance, lookbookComponent.lookbookAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(LookbookImageFragment arg0) {
      injectLookbookView(arg0);
    }
  }

//  private static final class ModularPageListComponentBuilder implements ModularPageListActivityComponent.Builder {
//    private final AppComponentImpl appComponent;

//    @Override
//    public ModularPageListActivityComponent create(ModularPageListActivity activity) {
//      // Null is rejected before the component is built.
//      Preconditions.checkNotNull(activity);
//      return new ModularPageListSubcomponent(appComponent, new ActivityPresentationModule(), new ModularPageListModule(), activity);
//    }

//    private ModularPageListComponentBuilder(AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }
//  }

  private static final class OrderDetailsComponentImpl implements OrderDetailsActivityComponent {
    private Provider<OrderDetailsActivity> activityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<CartBadgeView> cartBadgeViewProvider;

    private Provider<MenuItemHandler> menuHandlerProvider;

    private Provider<SystemHelper> systemHelperProvider;

    private Provider<Order> orderProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<DialogMessageFactory> dialogMessageFactoryProvider;

    private Provider<DateFormatter> textFormatterProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<OrderDetailViewModelImpl> viewModelImplProvider;

    private Provider<OrderDetailViewModel> viewModelProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<com.obvador.app.platform.presentation.order.detail.factory.OrderDetailViewModelFactory> itemFactoryProvider;

    private Provider<ItemViewModelFactory<OrderItem>> itemViewModelFactoryProvider;

    private Provider<ViewHolderFactory<OrderItem>> viewHolderFactoryProvider;

    private Provider<RxListAdapter<OrderItem>> adapterProvider;

    private Provider<Activity> activityContextProvider;

    private Provider<MessageView> messageViewProvider;

    private Provider<OrderDetailViewBinder> viewBinderProvider;

    private Provider<ScreenView<OrderDetailViewModel>> screenViewProvider;

    private final OrderDetailsComponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * Assignment order matters: each factory captures the provider fields passed to it at this
     * moment, so any provider must be assigned before a later line reads it. Reordering would hand
     * null providers to the factories and fail on first get().
     */
    private void initOrderDetailsBindings(ActivityPresentationModule presentationModule,
        OrderDetailsActivityModule orderActivityModule, OrderDetailsActivity activity) {
      // The activity instance is the root of every binding below; everything that needs an
      // AppCompatActivity reaches it through this provider.
      this.activityProvider = InstanceFactory.create(activity);
      // DoubleCheck memoizes, so each DoubleCheck-wrapped binding yields one instance per
      // component; the cart badge, menu handler, helper and view-model injected later all share
      // the same AppCompatActivity.
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityFactory.create(orderActivityModule, activityProvider));
      this.cartBadgeViewProvider = DoubleCheck.provider(CartBadgeFactory.create(presentationModule, appCompatActivityProvider));
      this.menuHandlerProvider = DoubleCheck.provider(ActivityBaseViewFactory.create(presentationModule, appCompatActivityProvider));
      this.systemHelperProvider = DoubleCheck.provider(UtilFactory.create(presentationModule, appCompatActivityProvider));
      this.orderProvider = DoubleCheck.provider(OrderFactory.create(orderActivityModule, activityProvider));
      this.orderRepositoryProvider = DoubleCheck.provider(OrderDetailsActivityModule_ProvideOrderRepositoryFactory.create(orderActivityModule));
      this.appConfigProvider = DoubleCheck.provider(AppConfigFactory.create(orderActivityModule));
      this.dialogMessageFactoryProvider = DoubleCheck.provider(DialogMessageProviderFactory.create(presentationModule));
      this.textFormatterProvider = DoubleCheck.provider(TextFormatterFactory.create(presentationModule));
      this.resourceProvider = DoubleCheck.provider(ActivityPresentationModule_ProvideTimeUtilFactory.create(presentationModule));
      // Left unwrapped, so each get() would build a new OrderDetailViewModelImpl; only one is ever
      // kept, because viewModelProvider below memoizes the result.
      this.viewModelImplProvider = OrderDetailViewModelImplFactory.create(orderProvider, orderRepositoryProvider, appConfigProvider, dialogMessageFactoryProvider, textFormatterProvider, resourceProvider);
      // Memoized so the view-model injected into the activity is one instance for the life of this
      // component.
      this.viewModelProvider = DoubleCheck.provider(OrderDetailViewModelFactory.create(orderActivityModule, viewModelImplProvider));
      this.navigatorProvider = DoubleCheck.provider(NavigationFactory.create(presentationModule, appCompatActivityProvider));
      // This provider takes navigatorProvider as an argument, so navigatorProvider must be
      // assigned first or it would capture null.
      this.itemFactoryProvider = OrderDetailFactoryProvider.create(appConfigProvider, resourceProvider, navigatorProvider);
      this.itemViewModelFactoryProvider = DoubleCheck.provider(OrderDetailAdapterFactory.create(orderActivityModule, itemFactoryProvider));
      this.viewHolderFactoryProvider = DoubleCheck.provider(OrderListAdapterFactory.create(orderActivityModule, itemViewModelFactoryProvider));
      // The adapter is memoized so the instance injected into the activity is the same one the
      // view binder renders into.
      this.adapterProvider = DoubleCheck.provider(OrderAdapterFactory.create(orderActivityModule, viewHolderFactoryProvider));
      this.activityContextProvider = DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.ActivityFactory.create(presentationModule, appCompatActivityProvider));
      this.messageViewProvider = DoubleCheck.provider(PresentationSystemFactory.create(presentationModule, appCompatActivityProvider));
      // Unwrapped, but it is only reached through screenViewProvider, which memoizes, so one
      // binder exists per component.
      this.viewBinderProvider = OrderDetailsPresenterFactory.create(activityContextProvider, messageViewProvider, adapterProvider);
      this.screenViewProvider = DoubleCheck.provider(OrderDetailViewProviderFactory.create(orderActivityModule, viewBinderProvider));
    }

    /**
     * Base-class members are injected first, then the order-detail members; all come from memoized
     * providers, so calling inject twice on the same component sets the same instances again.
     */
    private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
      BaseActivityInjector.injectCartBadgeView(instance, cartBadgeViewProvider.get());
      BaseActivityInjector.injectMenuHandler(instance, menuHandlerProvider.get());
      BaseActivityInjector.injectTracker(instance, systemHelperProvider.get());
      OrderDetailsActivityInjector.injectViewModel(instance, viewModelProvider.get());
      OrderDetailsActivityInjector.injectAdapter(instance, adapterProvider.get());
      OrderDetailsActivityInjector.injectViewModelFactory(instance, screenViewProvider.get());
      return instance;
    }

    @Override
    public void inject(OrderDetailsActivity activity) {
      injectOrderDetailsActivity(activity);
    }

    /**
     * appComponent is stored before the bindings are built, keeping it available to any binding
     * that reads it.
     */
    private OrderDetailsComponentImpl(AppComponentImpl appComponent,
        ActivityPresentationModule presentationModule, OrderDetailsActivityModule orderActivityModule,
        OrderDetailsActivity activity) {
      this.appComponent = appComponent;
      initOrderDetailsBindings(presentationModule,orderActivityModule,activity);
    }
  }

  private static final class OrderHistoryComponentImpl implements OrderHistoryActivityComponent {
    private Provider<OrderHistoryActivity> activityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<CartBadgeView> cartBadgeViewProvider;

    private Provider<MenuItemHandler> menuHandlerProvider;

    private Provider<SystemHelper> systemHelperProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<AppConfig> appConfigProvider;

    private Provider<DateFormatter> textFormatterProvider;

    private Provider<OrderHistoryViewModelFactory> itemFactoryProvider;

    private Provider<ItemViewModelFactory<Order>> itemViewModelFactoryProvider;

    private Provider<ViewHolderFactory<Order>> viewHolderFactoryProvider;

    private Provider<ViewHolderAdapter<Order>> viewHolderAdapterProvider;

    private final OrderHistoryComponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * Same ordering rule as the order-detail bindings: a provider must be assigned before it is
     * passed to a later factory. The item factory on line 416 needs the navigator, resources,
     * config and formatter providers set first.
     */
    private void initOrderHistoryBindings(ActivityPresentationModule presentationModule,
        OrderHistoryActivityModule orderHistoryModule, OrderHistoryActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      this.appCompatActivityProvider = DoubleCheck.provider(ActivityFactory.create(orderHistoryModule, activityProvider));
      this.cartBadgeViewProvider = DoubleCheck.provider(CartBadgeFactory.create(presentationModule, appCompatActivityProvider));
      this.menuHandlerProvider = DoubleCheck.provider(ActivityBaseViewFactory.create(presentationModule, appCompatActivityProvider));
      this.systemHelperProvider = DoubleCheck.provider(UtilFactory.create(presentationModule, appCompatActivityProvider));
      this.orderRepositoryProvider = DoubleCheck.provider(CatalogRepositoryFactory.create(orderHistoryModule));
      this.navigatorProvider = DoubleCheck.provider(NavigationFactory.create(presentationModule, appCompatActivityProvider));
      this.resourceProvider = DoubleCheck.provider(ActivityPresentationModule_ProvideTimeUtilFactory.create(presentationModule));
      this.appConfigProvider = DoubleCheck.provider(OrderHistoryActivityModule_ProvideAppConfigFactory.create(orderHistoryModule));
      this.textFormatterProvider = DoubleCheck.provider(TextFormatterFactory.create(presentationModule));
      // Unwrapped; only one instance is kept because the wrapping factory on the next line
      // memoizes.
      this.itemFactoryProvider = OrderHistoryFactoryProvider.create(navigatorProvider, resourceProvider, appConfigProvider, textFormatterProvider);
      this.itemViewModelFactoryProvider = DoubleCheck.provider(OrderHistoryAdapterFactory.create(orderHistoryModule, itemFactoryProvider));
      this.viewHolderFactoryProvider = DoubleCheck.provider(OrderHistoryActivityModule_ProvideItemViewHolderFactoryFactory.create(orderHistoryModule, itemViewModelFactoryProvider));
      this.viewHolderAdapterProvider = DoubleCheck.provider(OrderHistoryActivityModule_ProvideItemAdapterFactoryFactory.create(orderHistoryModule, viewHolderFactoryProvider));
    }

    /**
     * The repository, navigator and adapter injected here are the same memoized instances the item
     * factories were built from.
     */
    private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
      BaseActivityInjector.injectCartBadgeView(instance, cartBadgeViewProvider.get());
      BaseActivityInjector.injectMenuHandler(instance, menuHandlerProvider.get());
      BaseActivityInjector.injectTracker(instance, systemHelperProvider.get());
      OrderHistoryActivityInjector.injectRepository(instance, orderRepositoryProvider.get());
      OrderHistoryActivityInjector.injectNavigator(instance, navigatorProvider.get());
      OrderHistoryActivityInjector.injectUtil(instance, resourceProvider.get());
      OrderHistoryActivityInjector.injectAdapter(instance, viewHolderAdapterProvider.get());
      return instance;
    }

    @Override
    public void inject(OrderHistoryActivity activity) {
      injectOrderHistoryActivity(activity);
    }

    /**
     * The module and activity are only consumed while building the bindings and are not kept as
     * fields.
     */
    private OrderHistoryComponentImpl(AppComponentImpl appComponent,
        ActivityPresentationModule presentationModule, OrderHistoryActivityModule orderHistoryModule,
        OrderHistoryActivity activity) {
      this.appComponent = appComponent;
      initOrderHistoryBindings(presentationModule,orderHistoryModule,activity);
    }
  }

  /**
   * Activity-level component for BottomNavigationActivity. Its providers are the parent scope for
   * the tab fragments (main tabs, categories, wishlist, page, my account), which reach into this
   * object's fields to reuse its scoped instances.
   */
//  private static final class BottomNavigationComponent implements BottomNavigationActivityComponent {
//    private final BottomNavigationComponent self = this;

//    private Provider<BottomNavigationActivity> bottomNavigationActivity;

//    private Provider<AppCompatActivity> appCompatActivity;

//    private Provider<CartBadgeView> cartBadgeView;

//    private Provider<BaseActivityView> baseView;

//    private Provider<SystemHelper> systemHelper;

//    private Provider<MainViewModelContract> mainViewModel;

//    private Provider<MessageView> messageView;

//    private Provider<BottomNavigationItemFactory> bottomNavigationItemFactory;

//    private Provider<FragmentManager> fragmentManager;

//    private Provider<MainFragmentFactory> mainFragmentFactory;

//    private Provider<BottomNavigationController> bottomNavigationController;

//    private Provider<BottomNavigationRouter> bottomNavigationRouter;

//    private Provider<MainActivitySubcomponent.Builder> mainTabsFragmentProvider;

//    private Provider<CategoryListFragmentSubcomponent.Builder> categoryProvider;

//    private Provider<WishlistFragmentSubcomponent.Builder> wishListProvider;

//    private Provider<PageFragmentSubcomponent.PageFragmentSubcomponentBuilder> pageFragmentProvider;

//    private Provider<com.obvador.app.platform.dagger.component.MyAccountSubcomponent.Builder> myAccountProvider;

//    private Provider<SnackBarView> snackBarView;

//    private Provider<Activity> activityProvider;

//    private Provider<DialogMessageFactory> dialogMessageFactory;

//    private Provider<BannerModel> bannerModel;

//    private Provider<Navigator> navigator;

//    private Provider<SizeSelectorView> sizeSelector;

//    private Provider<AddToBagFactory> addToBagFactory;

//    private Provider<Integer> itemCount;

//    private Provider<LoginInteractor> loginInteractor;

//    private Provider<UserTracker> userTracker;

//    private final AppComponentImpl appComponent;

//    /**
//     * Modules and the activity are passed only into initialize; the component keeps the resulting
//     * providers, not the modules.
//     */
//    private BottomNavigationComponent(AppComponentImpl appComponent,
//        ActivityPresentationModule presentationModule, BottomNavigationActivityModule bottomNavigationModule,
//        BottomNavigationActivity activityParam) {
//      this.appComponent = appComponent;

//      initialize(presentationModule, bottomNavigationModule, activityParam);

//    }

//    /**
//     * Order matters here: each factory captures the provider references it is given at creation
//     * time, so a provider must be assigned before any line that passes it on. Moving, say, the
//     * appCompatActivity line below cartBadgeView would hand a null provider to the cart badge
//     * factory.
//     */
//    @SuppressWarnings("unchecked")
//    private void initialize(final ActivityPresentationModule presentationModule,
//        final BottomNavigationActivityModule bottomNavigationModule,
//        final BottomNavigationActivity activityParam) {
//      // Wraps the activity passed in so that it can be fed to factories as a Provider; get()
//      // always returns this same instance.
//      this.bottomNavigationActivity = InstanceFactory.create(activityParam);
//      // DoubleCheck caches the first result, so every consumer in this component sees one
//      // AppCompatActivity. Most view-level providers below depend on it.
//      this.appCompatActivity = DoubleCheck.provider(ProvideAppCompatActivityFactory.create(bottomNavigationModule, bottomNavigationActivity));
//      this.cartBadgeView = DoubleCheck.provider(ProvideCartBadgeViewFactory.create(presentationModule, appCompatActivity));
//      this.baseView = DoubleCheck.provider(ProvideBaseViewFactory.create(presentationModule, appCompatActivity));
//      this.systemHelper = DoubleCheck.provider(ProvideSystemHelperFactory.create(presentationModule, appCompatActivity));
//      // The view model is built through MainViewModel_Factory and then cached, giving one
//      // MainViewModelContract per activity component.
//      this.mainViewModel = DoubleCheck.provider(ProvideMainViewModelFactory.create(bottomNavigationModule, MainViewModel_Factory.create()));
//      this.messageView = DoubleCheck.provider(ProvideMessageViewFactory.create(presentationModule, appCompatActivity));
//      this.bottomNavigationItemFactory = DoubleCheck.provider(ProvideBottomNavigationItemFactoryFactory.create(bottomNavigationModule));
//      this.fragmentManager = DoubleCheck.provider(ProvideFragmentManagerFactory.create(bottomNavigationModule, bottomNavigationActivity));
//      this.mainFragmentFactory = DoubleCheck.provider(ProvideMainFragmentFactoryFactory.create(bottomNavigationModule));
//      // The controller provider is left uncached, so each get() builds a new controller. The
//      // router below is cached, so in practice only one controller is created, the first time the
//      // router is requested.
//      this.bottomNavigationController = BottomNavigationController_Factory.create(fragmentManager, mainFragmentFactory);
//      this.bottomNavigationRouter = DoubleCheck.provider(ProvideBottomNavigationRouterFactory.create(bottomNavigationModule, bottomNavigationController));
//      // Each get() returns a new builder bound to this component (self), so every fragment
//      // subcomponent built from it shares this activity's scoped providers.
//      this.mainTabsFragmentProvider = new Provider<MainActivitySubcomponent.Builder>() {
//        @Override
//        public MainActivitySubcomponent.Builder get() {
//          return new MainFragmentBuilder(appComponent, self);
//        }
//      };
//      this.categoryProvider = new Provider<CategoryListFragmentSubcomponent.Builder>() {
//        @Override
//        public CategoryListFragmentSubcomponent.Builder get() {
//          return new CategorySubcomponentBuilder(appComponent, self);
//        }
//      };
//      this.wishListProvider = new Provider<WishlistFragmentSubcomponent.Builder>() {
//        @Override
//        public WishlistFragmentSubcomponent.Builder get() {
//          return new WishListFragmentBuilder(appComponent, self);
//        }
//      };
//      this.pageFragmentProvider = new Provider<PageFragmentSubcomponent.PageFragmentSubcomponentBuilder>() {
//        @Override
//        public PageFragmentSubcomponent.PageFragmentSubcomponentBuilder get() {
//          return new PagePresenterBuilder(appComponent, self);
//        }
//      };
//      this.myAccountProvider = new Provider<com.obvador.app.platform.dagger.component.MyAccountSubcomponent.Builder>() {
//        @Override
//        public com.obvador.app.platform.dagger.component.MyAccountSubcomponent.Builder get() {
//          return new MyAccountPresenterBuilder(appComponent, self);
//        }
//      };
//      // The remaining providers are not used by this activity's own injection; they are cached
//      // here so that child fragment components such as PageFragmentInjector and
//      // MyAccountViewInjector share one instance per activity.
//      this.snackBarView = DoubleCheck.provider(ProvideSnackBarViewFactory.create(presentationModule));
//      this.activityProvider = DoubleCheck.provider(ProvideActivityFactory.create(presentationModule, appCompatActivity));
//      this.dialogMessageFactory = DoubleCheck.provider(ProvideDialogMessageFactoryFactory.create(presentationModule));
//      this.bannerModel = DoubleCheck.provider(ProvideBannerModelFactory.create(bottomNavigationModule, bottomNavigationActivity));
//      this.navigator = DoubleCheck.provider(ProvideNavigatorFactory.create(presentationModule, appCompatActivity));
//      this.sizeSelector = DoubleCheck.provider(ProvideSizeSelectorViewFactory.create(presentationModule, appCompatActivity));
//      this.addToBagFactory = DoubleCheck.provider(ProvideAddToBagFactoryFactory.create(presentationModule, appCompatActivity));
//      // itemCount is a cached Provider<Integer>: the value is computed once per activity component
//      // and then reused by every page fragment's view model.
//      this.itemCount = DoubleCheck.provider(ProvideItemCountFactory.create(bottomNavigationModule));
//      // loginInteractor and userTracker are cached here and read by MyAccountViewInjector when it
//      // builds its AuthenticationInteractor.
//      this.loginInteractor = DoubleCheck.provider(ProvideLoginInteractorFactory.create(presentationModule));
//      this.userTracker = DoubleCheck.provider(ProvideUserTrackerFactory.create(presentationModule));
//    }

//    @Override
//    public void inject(BottomNavigationActivity arg0) {
//      injectBottomNavigation(arg0);
//    }

//    /**
//     * Base-activity members are injected first, then the bottom-navigation ones. The router get()
//     * here is what first triggers construction of the navigation controller.
//     */
//    private BottomNavigationActivity injectBottomNavigation(BottomNavigationActivity instance) {
//      BaseActivityMembersInjector.injectCartBadgeView(instance, cartBadgeView.get());
//      BaseActivityMembersInjector.injectBaseView(instance, baseView.get());
//      BaseActivityMembersInjector.injectSystemHelper(instance, systemHelper.get());
//      BottomNavigationActivityMembersInjector.injectMainViewModel(instance, mainViewModel.get());
//      BottomNavigationActivityMembersInjector.injectMessageView(instance, messageView.get());
//      BottomNavigationActivityMembersInjector.injectItemFactory(instance, bottomNavigationItemFactory.get());
//      BottomNavigationActivityMembersInjector.injectRouter(instance, bottomNavigationRouter.get());
//      // Gives the activity a dispatching injector backed by the class-to-factory map below, which
//      // is how the tab fragments later find their subcomponent builders.
//      BottomNavigationActivityMembersInjector.injectAndroidInjector(instance, activityAndroidInjector());
//      BottomNavigationActivityMembersInjector.injectSnackBarView(instance, snackBarView.get());
//      return instance;
//    }

//    /** Maps each activity and fragment class to the factory of its injector. */
//    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMapOfClassOfAndProviderOfFactoryOf() {
//      // The expected size of 39 matches the entries: 34 injectors taken from the app component
//      // plus 5 fragment builders owned by this component. ImmutableMap's build() throws
//      // IllegalArgumentException on a duplicate key, so each class may appear only once. The raw
//      // Provider casts are needed because each provider is typed to its own builder, not to
//      // AndroidInjector.Factory<?>.
//      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(39)
//          .put(FiltersSelectionActivity.class, (Provider) appComponent.filtersSelectionInjector)
//          .put(ForceUpdateActivity.class, (Provider) appComponent.forceUpdateInjector)
//          .put(EditAccountActivity.class, (Provider) appComponent.editAccountInjector)
//          .put(RegisterAccountActivity.class, (Provider) appComponent.registerAccountInjector)
//          .put(AddAddressActivity.class, (Provider) appComponent.addAddressInjector)
//          .put(PoqAddressBookActivity.class, (Provider) appComponent.addressBookInjector)
//          .put(EditAddressActivity.class, (Provider) appComponent.editAddressInjector)
//          .put(USAddAddressActivity.class, (Provider) appComponent.usAddAddressInjector)
//          .put(USEditAddressActivity.class, (Provider) appComponent.usEditAddressInjector)
//          .put(LoginActivity.class, (Provider) appComponent.loginInjector)
//          .put(LookbookActivity.class, (Provider) appComponent.lookbookInjector)
//          .put(BottomNavigationActivity.class, (Provider) appComponent.bottomNavigationInjector)
//          .put(OrderHistoryActivity.class, (Provider) appComponent.orderHistoryInjector)
//          .put(OrderDetailsActivity.class, (Provider) appComponent.orderDetailsInjector)
//          .put(FiltersActivity.class, (Provider) appComponent.filtersInjector)
//          .put(StaticFilterActivity.class, (Provider) appComponent.staticFilterInjector)
//          .put(ProductListActivity.class, (Provider) appComponent.productListInjector)
//          .put(SearchActivity.class, (Provider) appComponent.searchInjector)
//          .put(SplashActivity.class, (Provider) appComponent.splashInjector)
//          .put(StoreDetailsActivity.class, (Provider) appComponent.storeDetailsInjector)
//          .put(StoriesActivity.class, (Provider) appComponent.storiesInjector)
//          .put(WishListActivity.class, (Provider) appComponent.wishListInjector)
//          .put(PoqWebViewAuthActivity.class, (Provider) appComponent.webViewAuthInjector)
//          .put(PoqWebViewActivity.class, (Provider) appComponent.webViewInjector)
//          .put(FindStoreActivity.class, (Provider) appComponent.findStoreInjector)
//          .put(ModularPageListActivity.class, (Provider) appComponent.modularPageListInjector)
//          .put(PageDetailActivity.class, (Provider) appComponent.pageDetailInjector)
//          .put(FavouriteStoreActivity.class, (Provider) appComponent.favouriteStoreInjector)
//          .put(CategoryListActivity.class, (Provider) appComponent.categoryListInjector)
//          .put(SearchByZipCodeActivity.class, (Provider) appComponent.searchByZipCodeInjector)
//          .put(MyAccountActivity.class, (Provider) appComponent.myAccountInjector)
//          .put(CountrySwitcherChangeCountryActivity.class, (Provider) appComponent.changeCountryInjector)
//          .put(CountrySwitcherSelectCountryActivity.class, (Provider) appComponent.selectCountryInjector)
//          .put(LoginGateActivity.class, (Provider) appComponent.loginGateInjector)
//          .put(MainTabsFragment.class, (Provider) mainTabsFragmentProvider)
//          .put(CategoriesFragment.class, (Provider) categoryProvider)
//          .put(WishlistFragment.class, (Provider) wishListProvider)
//          .put(PageFragment.class, (Provider) pageFragmentProvider)
//          .put(MyAccountFragment.class, (Provider) myAccountProvider)
//          .build();
//    }
//  }

  /**
   * Injector for MyAccountFragment. None of its dependencies are cached, so each inject call
   * builds a fresh object graph.
   */
//  private static final class MyAccountViewInjector implements com.obvador.app.platform.dagger.component.MyAccountSubcomponent {
//    private final MyAccountViewInjector self = this;

//    private final AppComponentImpl appComponent;

//    private final BottomNavigationComponent bottomNavigationComponent;

//    private final ContentBlockModule fragmentModule;

//    private MyAccountViewInjector(AppComponentImpl appComponent,
//        BottomNavigationComponent bottomNavigationComponent, ContentBlockModule fragmentModule,
//        MyAccountFragment fragment) {
//      this.appComponent = appComponent;
//      this.bottomNavigationComponent = bottomNavigationComponent;
//      this.fragmentModule = fragmentModule;


//    }

//    /**
//     * The methods below chain: adapter → binder → view-holder factory → content-block factory →
//     * view factory → concrete factory → authentication interactor. A single contentBlockAdapter()
//     * call therefore creates one new instance of each.
//     */
//    private ContentBlockBinder contentBlockBinder() {
//      return ProvideContentBlockBinderFactory.provideContentBlockBinder(fragmentModule, contentBlockViewHolderFactory());
//    }

//    private ContentBlockFactory contentBlockFactory() {
//      return ProvideContentBlockFactoryFactory.provideContentBlockFactory(fragmentModule, contentBlockViewFactory());
//    }

//    private ContentBlockViewFactory contentBlockViewFactory() {
//      return ProvideContentBlockViewFactoryFactory.provideContentBlockViewFactory(fragmentModule, concreteContentBlockFactory());
//    }

//    private ContentBlockAdapter contentBlockAdapter() {
//      return new ContentBlockAdapter(contentBlockBinder());
//    }

//    /**
//     * Only the adapter is injected; the rest of the chain exists solely to build it.
//     */
//    private MyAccountFragment injectMyAccountView(MyAccountFragment instance) {
//      MyAccountFragmentMembersInjector.injectContentBlockAdapter(instance, contentBlockAdapter());
//      return instance;
//    }

//    /**
//     * Combines interactors from two scopes: login and user tracking come from the activity
//     * component, cached once per activity, while the user interactor and analytics are provided by
//     * this fragment's module on each call.
//     */
//    private AuthenticationInteractor authenticationInteractor() {
//      return new AuthenticationInteractor(bottomNavigationComponent.loginInteractor.get(),
//          ProvideUserInteractorFactory.provideUserInteractor(fragmentModule),
//          ProvideMyAccountAnalyticsFactory.provideMyAccountAnalytics(fragmentModule),
//          bottomNavigationComponent.userTracker.get());
//    }

//    private ContentBlockViewHolderFactory contentBlockViewHolderFactory() {
//      return new ContentBlockViewHolderFactory(contentBlockFactory());
//    }

//    private ConcreteContentBlockFactory concreteContentBlockFactory() {
//      return new ConcreteContentBlockFactory(authenticationInteractor());
//    }

//    @Override
//    public void inject(MyAccountFragment arg0) {
//      injectMyAccountView(arg0);
//    }
//  }

  /**
   * Component for one PageFragment. It combines page-specific providers from PageModule with
   * scoped providers borrowed from the parent BottomNavigationComponent.
   */
//  private static final class PageFragmentInjector implements PageFragmentSubcomponent {
//    private final PageFragmentInjector self = this;

//    private Provider<PageByIdInteractor> pageByIdInteractor;

//    private Provider<PagesInteractor> pagesInteractor;

//    private Provider<PageListViewModelImpl> pageListViewModelImpl;

//    private Provider<PageListViewModel> pageListViewModel;

//    private Provider<PageFactory> pageFactory;

//    private Provider<PageLinkMapper> pageLinkMapper;

//    private Provider<BannersAnalytics> bannersAnalytics;

//    private Provider<PageFragment> pageFragment;

//    private Provider<PageSecondaryFactory> pageSecondaryFactory;

//    private Provider<MorePageViewFactory> morePageViewFactory;

//    private Provider<PageViewHolderFactory> pageViewHolderFactory;

//    private Provider<PageAdapter> pageAdapter;

//    private Provider<RxListAdapter<Page>> pageListAdapter;

//    private Provider<PageViewBinderImpl> pageViewBinderImpl;

//    private Provider<PageViewBinder> pageViewBinder;

//    private final AppComponentImpl appComponent;

//    private final BottomNavigationComponent bottomNavigationComponent;

//    private PageFragmentInjector(AppComponentImpl appComponent,
//        BottomNavigationComponent bottomNavigationComponent, PageModule pageModule,
//        PageFragment fragment) {
//      this.appComponent = appComponent;
//      this.bottomNavigationComponent = bottomNavigationComponent;

//      initialize(pageModule, fragment);

//    }

//    /**
//     * Same ordering rule as the activity component: every provider must be assigned before it is
//     * handed to a later factory.
//     */
//    @SuppressWarnings("unchecked")
//    private void initialize(final PageModule pageModule, final PageFragment fragmentParam) {
//      this.pageByIdInteractor = DoubleCheck.provider(ProvidePageByIdInteractorFactory.create(pageModule));
//      this.pagesInteractor = DoubleCheck.provider(ProvidePagesInteractorFactory.create(pageModule));
//      // This factory is unscoped, but it is only consumed through the cached pageListViewModel
//      // below, so one PageListViewModelImpl exists per fragment component. Item count and the
//      // dialog factory are shared with the whole activity.
//      this.pageListViewModelImpl = PageListViewModelImpl_Factory.create(bottomNavigationComponent.itemCount, pageByIdInteractor, pagesInteractor, bottomNavigationComponent.dialogMessageFactory);
//      this.pageListViewModel = DoubleCheck.provider(ProvidePageListViewModelFactory.create(pageModule, pageListViewModelImpl));
//      this.pageFactory = DoubleCheck.provider(ProvidePageFactoryFactory.create(pageModule, PageFactoryImpl_Factory.create()));
//      this.pageLinkMapper = DoubleCheck.provider(ProvidePageLinkMapperFactory.create(pageModule));
//      this.bannersAnalytics = DoubleCheck.provider(ProvideBannersAnalyticsFactory.create(pageModule));
//      // The fragment instance is wrapped so that the secondary factory can receive it as a
//      // Provider.
//      this.pageFragment = InstanceFactory.create(fragmentParam);
//      this.pageSecondaryFactory = DoubleCheck.provider(ProvidePageSecondaryFactoryFactory.create(pageModule, pageLinkMapper, bannersAnalytics, pageFragment));
//      // The factories for the more-page view, the adapter and the view binder are unscoped; each
//      // is reached only through a cached provider, so each is still built at most once here.
//      this.morePageViewFactory = MorePageViewFactory_Factory.create(pageFactory, pageSecondaryFactory);
//      this.pageViewHolderFactory = DoubleCheck.provider(ProvidePageViewHolderFactoryFactory.create(pageModule, morePageViewFactory));
//      this.pageAdapter = PageAdapter_Factory.create(pageViewHolderFactory);
//      this.pageListAdapter = DoubleCheck.provider(ProvidePageListAdapterFactory.create(pageModule, pageAdapter));
//      // Activity and message view come from the activity component, so the page binder uses the
//      // same instances as the hosting BottomNavigationActivity.
//      this.pageViewBinderImpl = PageViewBinderImpl_Factory.create(bottomNavigationComponent.activityProvider, pageListViewModel, pageListAdapter, bottomNavigationComponent.messageView);
//      this.pageViewBinder = DoubleCheck.provider(ProvidePageViewBinderFactory.create(pageModule, pageViewBinderImpl));
//    }

//    @Override
//    public void inject(PageFragment arg0) {
//      injectPageFragment(arg0);
//    }

//    /**
//     * The view binder is cached per fragment component, while the navigator is cached per activity
//     * and shared by all page fragments in it.
//     */
//    private PageFragment injectPageFragment(PageFragment instance) {
//      PageFragmentMembersInjector.injectViewBinder(instance, pageViewBinder.get());
//      PageFragmentMembersInjector.injectNavigator(instance, bottomNavigationComponent.navigator.get());
//      return instance;
//    }
//  }

  /**
  * Factory for the bottom navigation activity component.
  */
//  private static final class BottomNavigationComponentBuilder implements com.obvador.app.platform.dagger.component.BottomNavigationActivityComponent.Builder {
//    private final AppComponentImpl appComponent;

//    @Override
//    public BottomNavigationActivityComponent create(final BottomNavigationActivity activity) {
//      Preconditions.checkNotNull(activity);
//      return new BottomNavigationComponent(appComponent, new ActivityPresentationModule(), new BottomNavigationActivityModule(), activity);
//    }

//    private BottomNavigationComponentBuilder(final AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }
//  }

  /**
   * Child of BottomNavigationComponent. It reads the wishlist repository, mapper, activity and
   * navigator providers straight from that parent.
   */
//  private static final class WishlistSubcomponentImpl implements com.obvador.app.platform.dagger.module.presentation.wishlist.WishlistFragmentSubcomponent {
//    private final AppComponentImpl appComponent;

//    private final BottomNavigationComponent parentComponent;

//    private final WishlistSubcomponentImpl self = this;

//    private Provider<com.obvador.platform.view.wishlist.dependencyprovider.WishlistDependencies> wishlistViewProvider;

//    private Provider<com.obvador.platform.view.wishlist.navigator.WishlistNavigator> wishlistNavigatorProvider;

//    private WishlistSubcomponentImpl(AppComponentImpl appComponent,
//        BottomNavigationComponent parentComponent,
//        com.obvador.app.platform.dagger.module.presentation.wishlist.WishListModule wishListModule,
//        com.obvador.app.platform.view.wishlist.WishlistFragment fragment) {
//      this.appComponent = appComponent;
//      this.parentComponent = parentComponent;

//      initialize(wishListModule, fragment);
//    }

//    @SuppressWarnings("unchecked")
//    private void initialize(final com.obvador.app.platform.dagger.module.presentation.wishlist.WishListModule wishListModule,
//        final com.obvador.app.platform.view.wishlist.WishlistFragment fragment) {
//      // Three of the four inputs come from the parent BottomNavigationComponent. That parent must
//      // be fully initialised before this subcomponent is created.
//      this.wishlistViewProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.wishlist.WishlistDependencyProviderFactory.create(wishListModule, parentComponent.wishlistRepositoryProvider, parentComponent.wishlistMapperProvider, parentComponent.activityProvider));
//      this.wishlistNavigatorProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.wishlist.WishlistNavigatorFactory.create(wishListModule, parentComponent.navigatorProvider));
//    }

//    @Override
//    public void inject(com.obvador.app.platform.view.wishlist.WishlistFragment fragment) {
//      injectWishlist(fragment);
//    }

//    /**
//     * Both values come from memoized providers, so injecting the same subcomponent twice hands out
//     * the same dependencies and navigator.
//     */
//    private com.obvador.app.platform.view.wishlist.WishlistFragment injectWishlist(
//        com.obvador.app.platform.view.wishlist.WishlistFragment instance) {
//      com.obvador.app.platform.view.wishlist.WishlistInjector.injectDependencyProvider(instance, wishlistViewProvider.get());
//      com.obvador.app.platform.view.wishlist.WishlistInjector.injectNavigator(instance, wishlistNavigatorProvider.get());
//      return instance;
//    }
//  }

  /**
   * Child of BottomNavigationComponent for MainTabsFragment. Its providers live as long as this
   * subcomponent, so a new subcomponent means new view models and adapters.
   */
//  private static final class MainSubcomponentImpl implements MainActivitySubcomponent {
//    private final AppComponentImpl appComponent;

//    private final BottomNavigationComponent parentComponent;

//    private final MainSubcomponentImpl self = this;

//    private Provider<com.obvador.app.platform.presentation.main.view.MainTabsViewBinder> mainPresenterProvider;

//    private Provider<com.obvador.app.platform.presentation.main.view.MainTabsFragment> mainViewProvider;

//    private Provider<SwipeRefreshLayout.OnRefreshListener> swipeRefreshListenerProvider;

//    private Provider<com.obvador.platform.component.banner.domain.interactor.GetBanners> getBannersProvider;

//    private Provider<com.obvador.app.platform.domain.interactor.main.MainInteractor> mainInteractorProvider;

//    private Provider<com.obvador.app.platform.presentation.main.mapper.BannerListMapper> mainMapperProvider;

//    private Provider<com.obvador.app.platform.domain.interactor.splash.SplashCallback> splashInteractorProvider;

//    private Provider<com.obvador.app.platform.mapper.Mapper<String, com.obvador.platform.poqresult.Notice>> errorMapperProvider;

//    private Provider<com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi> homeBannersViewModelApiProvider;

//    private Provider<com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModel> homeBannersViewModelProvider;

//    private Provider<io.reactivex.l<Integer>> integerObservableProvider;

//    private Provider<com.obvador.app.platform.domain.repository.FeatureConfigRepository> featureConfigProvider;

//    private Provider<com.obvador.platform.component.stories.domain.interactor.GetStoriesCarousel> getStoriesCarouselProvider;

//    private Provider<com.obvador.platform.component.stories.domain.interactor.ObserveStoriesSeen> observeStoriesSeenProvider;

//    private Provider<com.obvador.app.platform.presentation.main.stories.mapper.StoryCarouselItemListMapper> storiesCarouselMapperProvider;

//    private Provider<com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselViewModelImpl> storiesCarouselViewModelImplProvider;

//    private Provider<com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselViewModel> storiesCarouselViewModelProvider;

//    private Provider<io.reactivex.q<Integer>> integerItemStreamProvider;

//    private Provider<com.obvador.app.platform.presentation.main.stories.factory.StoryItemViewModelFactory> storyItemViewModelFactoryProvider;

//    private Provider<com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory<com.obvador.app.platform.presentation.main.stories.model.StoryItem>> itemViewModelFactoryProvider;

//    private Provider<com.obvador.app.platform.presentation.main.stories.factory.StoryViewHolderFactory> storyViewHolderFactoryProvider;

//    private Provider<com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory<com.obvador.app.platform.presentation.main.stories.model.StoryItem>> viewHolderFactoryProvider;

//    private Provider<com.obvador.app.platform.presentation.base.adapter.ItemAdapter<com.obvador.app.platform.presentation.main.stories.model.StoryItem>> storyItemAdapterProvider;

//    private Provider<com.obvador.app.platform.presentation.main.view.MainTabsViewBinderImpl> mainTabsViewBinderImplProvider;

//    private MainSubcomponentImpl(AppComponentImpl appComponent, BottomNavigationComponent parentComponent,
//        MainModuleHolder mainModule, com.obvador.app.platform.presentation.main.view.MainTabsFragment fragment) {
//      this.appComponent = appComponent;
//      this.parentComponent = parentComponent;

//      initialize(mainModule, fragment);
//    }

//    /**
//     * Each provider is assigned only after every provider it reads from. Moving a line above one
//     * of its inputs hands a null Provider to the factory, and that fails on the first get(), not
//     * here. DoubleCheck wrappers give one instance per MainSubcomponentImpl; the bare *_Factory
//     * providers build a new object on each get().
//     */
//    @SuppressWarnings("unchecked")
//    private void initialize(final MainModuleHolder mainModuleHolderParam,
//        final com.obvador.app.platform.presentation.main.view.MainTabsFragment fragment) {
//      // Must be assigned before the refresh listener provider on the next line. Each create call
//      // captures the provider field's current value, and a still-null field would make the
//      // listener fail on its first get().
//      this.mainViewProvider = dagger.internal.InstanceFactory.create(fragment);
//      this.swipeRefreshListenerProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideRefreshListenerFactory.create(mainModuleHolderParam, mainViewProvider));
//      this.getBannersProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideGetBannersFactory.create(mainModuleHolderParam));
//      this.mainInteractorProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideMainInteractorFactory.create(mainModuleHolderParam));
//      this.mainMapperProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideBannerListMapperFactory.create(mainModuleHolderParam));
//      this.splashInteractorProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideSplashCallbackFactory.create(mainModuleHolderParam));
//      this.errorMapperProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideErrorMapperFactory.create(mainModuleHolderParam));
//      // Unscoped factory, so every get() builds a new HomeBannersViewModelApi. Only the memoized
//      // homeBannersViewModelProvider below uses it, so in practice one instance exists per
//      // subcomponent.
//      this.homeBannersViewModelApiProvider = com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi_Factory.create(getBannersProvider, mainInteractorProvider, mainMapperProvider, splashInteractorProvider, parentComponent.schedulersProvider, parentComponent.analyticsProvider, errorMapperProvider);
//      this.homeBannersViewModelProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideHomeBannersViewModelFactory.create(mainModuleHolderParam, homeBannersViewModelApiProvider));
//      this.integerObservableProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideIntegerStreamFactory.create(mainModuleHolderParam));
//      this.featureConfigProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideFeatureConfigRepositoryFactory.create(mainModuleHolderParam));
//      this.getStoriesCarouselProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideGetStoriesCarouselFactory.create(mainModuleHolderParam));
//      this.observeStoriesSeenProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideObserveStoriesSeenFactory.create(mainModuleHolderParam));
//      this.storiesCarouselMapperProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideStoryCarouselItemListMapperFactory.create(mainModuleHolderParam));
//      // Unscoped, like the banners API. Only storiesCarouselViewModelProvider reads it, which
//      // limits it to one instance per subcomponent.
//      this.storiesCarouselViewModelImplProvider = com.obvador.app.platform.presentation.main.stories.viewmodel.StoriesCarouselViewModelImpl_Factory.create(integerObservableProvider, featureConfigProvider, getStoriesCarouselProvider, parentComponent.navigatorProvider, observeStoriesSeenProvider, storiesCarouselMapperProvider);
//      this.storiesCarouselViewModelProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideStoriesCarouselViewModelFactory.create(mainModuleHolderParam, storiesCarouselViewModelImplProvider));
//      // This stream feeds StoryItemViewModelFactory on the next line, so that factory must come
//      // after it.
//      this.integerItemStreamProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideIntegerItemStreamFactory.create(mainModuleHolderParam));
//      // Unscoped. A new StoryItemViewModelFactory is built only when the memoized
//      // itemViewModelFactoryProvider first resolves.
//      this.storyItemViewModelFactoryProvider = com.obvador.app.platform.presentation.main.stories.factory.StoryItemViewModelFactory_Factory.create(integerItemStreamProvider);
//      this.itemViewModelFactoryProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideStoryItemViewModelFactoryFactory.create(mainModuleHolderParam, storyItemViewModelFactoryProvider));
//      this.storyViewHolderFactoryProvider = com.obvador.app.platform.presentation.main.stories.factory.StoryViewHolderFactory_Factory.create(itemViewModelFactoryProvider);
//      this.viewHolderFactoryProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideStoryViewHolderFactoryFactory.create(mainModuleHolderParam, storyViewHolderFactoryProvider));
//      // The adapter depends on the view holder factory, which depends on the item view model
//      // factory. That chain fixes the order of these lines.
//      this.storyItemAdapterProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideStoryAdapterFactory.create(mainModuleHolderParam, viewHolderFactoryProvider));
//      // Reads the lifecycle owner and resources from the parent BottomNavigationComponent. This
//      // fragment subcomponent therefore only works while that parent's providers are initialised.
//      this.mainTabsViewBinderImplProvider = com.obvador.app.platform.presentation.main.view.MainTabsViewBinderImpl_Factory.create(parentComponent.lifecycleOwnerProvider, swipeRefreshListenerProvider, homeBannersViewModelProvider, storiesCarouselViewModelProvider, storyItemAdapterProvider, parentComponent.resourcesProvider);
//      this.mainPresenterProvider = dagger.internal.DoubleCheck.provider(MainModuleHolder_ProvideMainTabsViewBinderFactory.create(mainModuleHolderParam, mainTabsViewBinderImplProvider));
//    }

//    @Override
//    public void inject(com.obvador.app.platform.presentation.main.view.MainTabsFragment fragment) {
//      injectMain(fragment);
//    }

//    /**
//     * Injection order is adapter, view model, navigator. Each get() on a memoized provider returns
//     * the same object on repeated inject calls for this subcomponent.
//     */
//    private com.obvador.app.platform.presentation.main.view.MainTabsFragment injectMain(
//        com.obvador.app.platform.presentation.main.view.MainTabsFragment instance) {
//      com.obvador.app.platform.presentation.main.view.FragmentMembersInjector.setAdapter(instance, mainPresenterProvider.get());
//      com.obvador.app.platform.presentation.main.view.FragmentMembersInjector.setViewModel(instance, homeBannersViewModelProvider.get());
//      // The parent navigator provider's value is cast to Navigator. If that provider yields a
//      // different type, injection fails with ClassCastException.
//      com.obvador.app.platform.presentation.main.view.FragmentMembersInjector.setNavigator(instance,
//          (com.obvador.app.platform.navigation.Navigator) parentComponent.navigatorProvider.get());
//      return instance;
//    }
//  }

  /**
   * Child of BottomNavigationComponent for CategoriesFragment. It uses the parent's schedulers,
   * navigator, activity, lifecycle owner and resources.
   */
//  private static final class CategoryFragmentSubcomponentImpl implements com.obvador.app.platform.dagger.module.presentation.category.CategoryFragmentSubcomponent {
//    private final AppComponentImpl appComponent;

//    private final BottomNavigationComponent parentComponent;

//    private final CategoryFragmentSubcomponentImpl self = this;

//    private Provider<com.obvador.app.platform.domain.repository.CategoryRepository> categoryRepositoryProvider;

//    private Provider<com.obvador.app.platform.presentation.category.mapper.CategoryMapper> categoryMapperProvider;

//    private Provider<com.obvador.app.platform.presentation.category.mapper.CategoryListMapperImpl> categoryListMapperImplProvider;

//    private Provider<com.obvador.app.platform.presentation.category.mapper.CategoryListMapper> categoryListMapperProvider;

//    private Provider<io.reactivex.l<com.obvador.app.platform.presentation.category.model.PresentationCategory>> categoryStreamProvider;

//    private Provider<com.obvador.app.platform.domain.repository.CartRepository> categoryDataSourceProvider;

//    private Provider<com.obvador.platform.component.links.domain.util.UriSchemeFixer> linkUtilProvider;

//    private Provider<com.obvador.platform.view.content.links.navigator.DeepLinkNavigator> deepLinkNavigatorProvider;

//    private Provider<com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLink> deepLinkInteractorProvider;

//    private Provider<com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModelImpl> categoryViewModelImplProvider;

//    private Provider<com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModel> categoryViewModelProvider;

//    private Provider<io.reactivex.q<com.obvador.app.platform.presentation.category.model.PresentationCategory>> categoryItemStreamProvider;

//    private Provider<com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory<com.obvador.app.platform.presentation.category.model.PresentationCategory>> itemViewModelFactoryProvider;

//    private Provider<com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory<com.obvador.app.platform.presentation.category.model.PresentationCategory>> viewHolderFactoryProvider;

//    private Provider<com.obvador.app.platform.presentation.category.adapter.CategoryViewTypeProvider> viewTypeProviderProvider;

//    private Provider<com.obvador.app.platform.view.category.adapter.CategoryAdapter> categoryAdapterProvider;

//    private Provider<com.obvador.app.platform.presentation.base.adapter.ViewHolderAdapter<com.obvador.app.platform.presentation.category.model.PresentationCategory>> viewHolderAdapterProvider;

//    private Provider<com.obvador.app.platform.view.category.CategoriesFragment> categoriesFragmentProvider;

//    private Provider<SwipeRefreshLayout.OnRefreshListener> swipeRefreshListenerProvider;

//    private Provider<com.obvador.app.platform.view.category.viewbinder.CategoryViewBinderImpl> categoryViewBinderImplProvider;

//    private Provider<com.obvador.app.platform.view.category.viewbinder.CategoryViewBinder> categoryViewBinderProvider;

//    private CategoryFragmentSubcomponentImpl(AppComponentImpl appComponent,
//        BottomNavigationComponent parentComponent,
//        com.obvador.app.platform.dagger.module.presentation.category.CategoryModule categoryModule,
//        com.obvador.app.platform.view.category.CategoriesFragment fragment) {
//      this.appComponent = appComponent;
//      this.parentComponent = parentComponent;

//      initialize(categoryModule, fragment);
//    }

//    /**
//     * Same ordering rule as the main subcomponent. Mapper, stream, repository and link helpers
//     * come first, then the view model, adapter chain, refresh listener and view binder, which
//     * consume them.
//     */
//    @SuppressWarnings("unchecked")
//    private void initialize(final com.obvador.app.platform.dagger.module.presentation.category.CategoryModule categoryModule,
//        final com.obvador.app.platform.view.category.CategoriesFragment fragment) {
//      this.categoryRepositoryProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideCategoryRepositoryFactory.create(categoryModule));
//      // CategoryMapperImpl_Factory is unscoped. The module's memoized wrapper decides how many
//      // mappers exist: one per subcomponent.
//      this.categoryMapperProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideCategoryMapperFactory.create(categoryModule,
//          com.obvador.app.platform.presentation.category.mapper.CategoryMapperImpl_Factory.create()));
//      this.categoryListMapperImplProvider = com.obvador.app.platform.presentation.category.mapper.CategoryListMapperImpl_Factory.create(categoryMapperProvider);
//      this.categoryListMapperProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideCategoryListMapperFactory.create(categoryModule, categoryListMapperImplProvider));
//      this.categoryStreamProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideCategoryStreamFactory.create(categoryModule));
//      this.categoryDataSourceProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideCartRepositoryFactory.create(categoryModule));
//      this.linkUtilProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideUriSchemeFixerFactory.create(categoryModule));
//      this.deepLinkNavigatorProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideDeepLinkNavigatorFactory.create(categoryModule, parentComponent.activityProvider));
//      this.deepLinkInteractorProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideDeepLinkFromUriLinkFactory.create(categoryModule));
//      // Unscoped view model implementation. The memoized categoryViewModelProvider on the next
//      // line limits it to one instance per subcomponent.
//      this.categoryViewModelImplProvider = com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModelImpl_Factory.create(categoryRepositoryProvider, parentComponent.schedulersProvider, categoryListMapperProvider, parentComponent.navigatorProvider, categoryStreamProvider,
//          categoryDataSourceProvider, linkUtilProvider, deepLinkNavigatorProvider, deepLinkInteractorProvider);
//      this.categoryViewModelProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideCategoryViewModelFactory.create(categoryModule, categoryViewModelImplProvider));
//      this.categoryItemStreamProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideCategoryItemStreamFactory.create(categoryModule));
//      this.itemViewModelFactoryProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideItemViewModelFactoryFactory.create(categoryModule, categoryItemStreamProvider, parentComponent.activityProvider));
//      this.viewHolderFactoryProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideViewHolderFactoryFactory.create(categoryModule, itemViewModelFactoryProvider));
//      this.viewTypeProviderProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideViewTypeProviderFactory.create(categoryModule,
//          com.obvador.app.platform.presentation.category.adapter.CategoryViewTypeProviderImpl_Factory.create()));
//      // Unscoped adapter built from the memoized view holder factory and view type provider plus a
//      // fresh item diff. The module wrapper below memoizes it.
//      this.categoryAdapterProvider = com.obvador.app.platform.view.category.adapter.CategoryAdapter_Factory.create(viewHolderFactoryProvider, viewTypeProviderProvider,
//          com.obvador.app.platform.view.category.adapter.CategoryItemDiff_Factory.create());
//      this.viewHolderAdapterProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideAdapterFactory.create(categoryModule, categoryAdapterProvider));
//      // The fragment is wrapped as a constant provider. It must exist before the refresh listener,
//      // which is built from it.
//      this.categoriesFragmentProvider = dagger.internal.InstanceFactory.create(fragment);
//      this.swipeRefreshListenerProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideRefreshListenerFactory.create(categoryModule, categoriesFragmentProvider));
//      // Unscoped binder, memoized by categoryViewBinderProvider, which is the only provider
//      // injectCategories reads.
//      this.categoryViewBinderImplProvider = com.obvador.app.platform.view.category.viewbinder.CategoryViewBinderImpl_Factory.create(parentComponent.lifecycleOwnerProvider, categoryViewModelProvider, parentComponent.resourcesProvider, viewHolderAdapterProvider, swipeRefreshListenerProvider);
//      this.categoryViewBinderProvider = dagger.internal.DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.category.CategoryModule_ProvideViewBinderFactory.create(categoryModule, categoryViewBinderImplProvider));
//    }

//    @Override
//    public void inject(com.obvador.app.platform.view.category.CategoriesFragment fragment) {
//      injectCategories(fragment);
//    }

//    /**
//     * Only the view binder is injected. The rest of the graph is reached through it.
//     */
//    private com.obvador.app.platform.view.category.CategoriesFragment injectCategories(
//        com.obvador.app.platform.view.category.CategoriesFragment instance) {
//      com.obvador.app.platform.view.category.CategoryListViewBinderInjector.injectViewBinder(instance, categoryViewBinderProvider.get());
//      return instance;
//    }
//  }

  /**
  * Factory for the lookbook image fragment component.
  */
  private static final class LookbookFragmentComponentBuilder implements LookbookActivitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final LookbookActivityComponentImpl lookbookComponent;

    @Override
    public LookbookActivitySubcomponent create(final LookbookImageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LookbookActivityInjector(appComponent, lookbookComponent, fragment);
    }

    private LookbookFragmentComponentBuilder(final AppComponentImpl appComponent, final LookbookActivityComponentImpl lookbookComponent) {
      this.appComponent = appComponent;
      this.lookbookComponent = lookbookComponent;
    }
  }

  private static final class LookbookActivityComponentImpl
      implements LookbookActivityComponent {
    private final LookbookActivityComponentImpl self = this;

    private final AppComponentImpl appComponent;

    private Provider<LookbookActivity> lookbookActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<CartBadgeView> cartBadgeViewProvider;

    private Provider<MenuItemHandler> menuItemHandlerProvider;

    private Provider<SystemHelper> systemHelperProvider;

    private Provider<LookbookRepository> lookbookRepositoryProvider;

    private Provider<CatalogueRepository> catalogueRepositoryProvider;

    private Provider<LookbookInteractorImpl> lookbookInteractorImplProvider;

    private Provider<LookbookInteractor> lookbookInteractorProvider;

    private Provider<LookbookActivitySubcomponent.Factory> lookbookFragmentComponentBuilderProvider;

    private Provider<LookbookAnalyticsTracker> lookbookAnalyticsProvider;

    @Override
    public void inject(LookbookActivity activity) {
      injectLookbookActivity(activity);
    }

    /**
    * Base members are injected first: cart badge, menu handler and tracker. The
    * lookbook-specific repository, interactor and fragment injector follow.
    */
    private LookbookActivity injectLookbookActivity(LookbookActivity instance) {
      BaseActivityInjector.injectCartBadgeView(
          instance, cartBadgeViewProvider.get());
      BaseActivityInjector.injectMenuHandler(
          instance, menuItemHandlerProvider.get());
      BaseActivityInjector.injectTracker(
          instance, systemHelperProvider.get());
      com.obvador.app.platform.view.lookbook.LookbookActivityInjector.injectRepository(
          instance, lookbookRepositoryProvider.get());
      com.obvador.app.platform.view.lookbook.LookbookActivityInjector.injectInteractor(
          instance, lookbookInteractorProvider.get());
      com.obvador.app.platform.view.lookbook.LookbookActivityInjector.injectFragmentInjector(
          instance, dispatchingInjector());
      return instance;
    }

    /**
    * A new map and dispatcher are built on every call. Each activity injection gets its own
    * dispatcher over the current providers.
    */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    private Map<
        Class<?>,
        Provider<AndroidInjector.Factory<?>>>
        injectorMap() {
      // The 35 passed here equals the number of entries added below, 34 activity classes
      // plus LookbookImageFragment. Keep it in step when adding or removing an entry. Each
      // key must appear once.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(35)
          .put(
              FiltersSelectionActivity.class,
              (Provider) appComponent.filtersSelectionActivityComponentBuilderProvider)
          .put(
              ForceUpdateActivity.class,
              (Provider) appComponent.forceUpdateActivityComponentBuilderProvider)
//          .d(
//              EditAccountActivity.class,
//              appComponent.editAccountActivityInjectorFactoryProvider)
//          .d(
//              RegisterAccountActivity.class,
//              appComponent.registerAccountActivityInjectorFactoryProvider)
//          .d(
//              AddAddressActivity.class,
//              appComponent.addAddressActivityInjectorFactoryProvider)
//          .d(
//              PoqAddressBookActivity.class,
//              appComponent.poqAddressBookActivityInjectorFactoryProvider)
//          .d(
//              EditAddressActivity.class,
//              appComponent.editAddressActivityInjectorFactoryProvider)
//          .d(
//              USAddAddressActivity.class,
//              appComponent.usAddAddressActivityInjectorFactoryProvider)
//          .d(
//              USEditAddressActivity.class,
//              appComponent.usEditAddressActivityInjectorFactoryProvider)
//          .d(
//              LoginActivity.class,
//              appComponent.loginActivityInjectorFactoryProvider)
          .put(
              LookbookActivity.class,
              (Provider) appComponent.lookbookActivityComponentBuilderProvider)
//          .d(
//              BottomNavigationActivity.class,
//              appComponent.bottomNavigationActivityInjectorFactoryProvider)
          .put(
              OrderHistoryActivity.class,
              (Provider) appComponent.orderHistoryActivityComponentBuilderProvider)
          .put(
              OrderDetailsActivity.class,
              (Provider) appComponent.orderDetailsActivityComponentBuilderProvider)
//          .d(
//              FiltersActivity.class,
//              appComponent.filtersActivityInjectorFactoryProvider)
//          .d(
//              StaticFilterActivity.class,
//              appComponent.staticFilterActivityInjectorFactoryProvider)
//          .d(
//              ProductListActivity.class,
//              appComponent.productListActivityInjectorFactoryProvider)
//          .d(
//              SearchActivity.class,
//              appComponent.searchActivityInjectorFactoryProvider)
          .put(
              SplashActivity.class,
              (Provider) appComponent.splashActivityComponentBuilderProvider)
          .put(
              StoreDetailsActivity.class,
              (Provider) appComponent.storeDetailsActivityComponentBuilderProvider)
//          .d(
//              StoriesActivity.class,
//              appComponent.storiesActivityInjectorFactoryProvider)
          .put(
              WishListActivity.class,
              (Provider) appComponent.wishListActivityComponentBuilderProvider)
//          .d(
//              PoqWebViewAuthActivity.class,
//              appComponent.poqWebViewAuthActivityInjectorFactoryProvider)
//          .d(
//              PoqWebViewActivity.class,
//              appComponent.poqWebViewActivityInjectorFactoryProvider)
//          .d(
//              FindStoreActivity.class,
//              appComponent.findStoreActivityInjectorFactoryProvider)
//          .d(
//              ModularPageListActivity.class,
//              appComponent.modularPageListActivityInjectorFactoryProvider)
//          .d(
//              PageDetailActivity.class,
//              appComponent.pageDetailActivityInjectorFactoryProvider)
//          .d(
//              FavouriteStoreActivity.class,
//              appComponent.favouriteStoreActivityInjectorFactoryProvider)
          .put(
              CategoryListActivity.class,
              (Provider) appComponent.categoryListActivityComponentBuilderProvider)
          .put(
              SearchByZipCodeActivity.class,
              (Provider) appComponent.searchByZipCodeActivityComponentBuilderProvider)
          .put(
              MyAccountActivity.class,
              (Provider) appComponent.myAccountActivityComponentBuilderProvider)
//          .d(
//              CountrySwitcherChangeCountryActivity.class,
//              appComponent.countrySwitcherChangeCountryActivityInjectorFactoryProvider)
//          .d(
//              CountrySwitcherSelectCountryActivity.class,
//              appComponent
//                  .countrySwitcherSelectCountryActivityInjectorFactoryProvider)
//          .d(
//              LoginGateActivity.class,
//              appComponent.loginGateActivityInjectorFactoryProvider)
          .put(LookbookImageFragment.class, (Provider) lookbookFragmentComponentBuilderProvider)
          .build();
    }

    /**
    * Order matters here. Several provider fields are assigned inside nested arguments, such
    * as appCompatActivityProvider inside the cart-badge call and catalogueRepositoryProvider
    * inside the interactor call. Later statements read those fields, so moving a statement
    * above the one that assigns a field it uses would hand a null provider to the factory.
    */
    private void initialize(
        ActivityPresentationModule baseActivityModule,
        LookbookModule lookbookModule,
        LookbookActivity activityParam) {
      this.cartBadgeViewProvider =
          DoubleCheck.provider(
              CartBadgeFactory.create(
                  baseActivityModule,
                  this.appCompatActivityProvider =
                      DoubleCheck.provider(
                          ActivityFactory.create(
                              lookbookModule,
                              this.lookbookActivityProvider =
                                  InstanceFactory.create(activityParam)))));
      this.menuItemHandlerProvider =
          DoubleCheck.provider(
              ActivityBaseViewFactory.create(
                  baseActivityModule, this.appCompatActivityProvider));
      this.systemHelperProvider =
          DoubleCheck.provider(
              UtilFactory.create(baseActivityModule, this.appCompatActivityProvider));
      this.lookbookRepositoryProvider =
          DoubleCheck.provider(OrderRepositoryFactory.create(lookbookModule));
      this.lookbookInteractorProvider =
          DoubleCheck.provider(
              LookbookInteractorFactory.create(
                  lookbookModule,
                  this.lookbookInteractorImplProvider =
                      LookbookInteractorImplFactory.create(
                          this.catalogueRepositoryProvider =
                              DoubleCheck.provider(
                                  LookbookModule_ProvideSettingsRepositoryFactory
                                      .create(lookbookModule)))));
      // Each get() returns a new builder bound to this component through self. Every
      // fragment created through it shares this activity's providers, including
      // lookbookAnalyticsProvider, which is only assigned below. That works because the
      // field is read when a fragment is injected, after initialize has finished.
      this.lookbookFragmentComponentBuilderProvider =
          new Provider<LookbookActivitySubcomponent.Factory>() {
            @Override
            public LookbookActivitySubcomponent.Factory get() {
              return new LookbookFragmentComponentBuilder(
                  appComponent, self);
            }
          };
      this.lookbookAnalyticsProvider =
          DoubleCheck.provider(
              LookbookAnalyticsFactory.create(lookbookModule));
    }

    /**
    * The application component is stored before initialize runs, because the fragment builder
    * provider created there passes appComponent on to each new builder.
    */
    private LookbookActivityComponentImpl(
        AppComponentImpl appComponent,
        ActivityPresentationModule baseActivityModule,
        LookbookModule lookbookModule,
        LookbookActivity activityParam) {
      this.appComponent = appComponent;
      initialize(baseActivityModule, lookbookModule, activityParam);
    }
  }

//  private static final class LoginActivityComponentImpl
//      implements LoginActivityComponent {
//    private Provider<SyncWishlist> syncWishlistProvider;

//    private Provider<LoginViewModel> loginViewModelProvider;

//    private Provider<LoginView> loginViewProvider;

//    private Provider<ViewModelHolder<LoginViewModel>> loginViewModelHolderProvider;

//    private Provider<LoginActivity> loginActivityProvider;

//    private Provider<AppCompatActivity> appCompatActivityProvider;

//    private Provider<CartBadgeView> cartBadgeViewProvider;

//    private Provider<MenuItemHandler> menuItemHandlerProvider;

//    private Provider<SystemHelper> systemHelperProvider;

//    private Provider<Activity> activityProvider;

//    private Provider<MessageView> messageViewProvider;

//    private Provider<AlertDialogView> alertDialogViewProvider;

//    private Provider<InputValidator> inputValidatorProvider;

//    private Provider<Integer> inputLengthProvider;

//    private Provider<EmailValidatorImpl> emailValidatorImplProvider;

//    private Provider<EmailValidator> emailValidatorProvider;

//    private Provider<PasswordValidatorImpl> passwordValidatorImplProvider;

//    private Provider<PasswordValidator> passwordValidatorProvider;

//    private Provider<LoginFieldValidatorImpl> loginFieldValidatorImplProvider;

//    private Provider<LoginFieldValidator> loginFieldValidatorProvider;

//    private Provider<LoginRequestMapper> loginRequestMapperProvider;

//    private Provider<MyAccountAnalytics> myAccountAnalyticsProvider;

//    private Provider<Navigator> navigatorProvider;

//    private Provider<BagAnalytics> bagAnalyticsProvider;

//    private Provider<PhoneFormatter> phoneFormatterProvider;

//    private Provider<CloudConfigStorage> cloudConfigStorageProvider;

//    private Provider<MyAccountViewModelImpl> myAccountViewModelImplProvider;

//    private Provider<MyAccountViewModel> myAccountViewModelProvider;

//    private final LoginActivityComponentImpl self = this;

//    private final AppComponentImpl appComponent;

//    @Override
//    public void a(LoginActivity activity) {
//      injectLoginActivity(activity);
//    }

//    /**
//    * The same three base members as every activity component are injected first, then the
//    * login view-model holder.
//    */
//    private LoginActivity injectLoginActivity(LoginActivity instance) {
//      AppCompatActivityInjector_MembersInjector.injectCartBadgeView(
//          instance, cartBadgeViewProvider.get());
//      AppCompatActivityInjector_MembersInjector.injectMenuHandler(
//          instance, menuItemHandlerProvider.get());
//      AppCompatActivityInjector_MembersInjector.injectTracker(
//          instance, systemHelperProvider.get());
//      LoginActivityInjector_MembersInjector.injectLoginViewModel(
//          instance, loginViewModelHolderProvider.get());
//      return instance;
//    }

//    /**
//    * Every provider depends on appCompatActivityProvider, which the first statement assigns
//    * while building the cart badge. That statement must stay first. The login view-model
//    * holder is built last because it needs viewModelProvider, which needs the validator,
//    * mapper, analytics, navigator, account view model and wishlist providers assigned above
//    * it.
//    */
//    private void initialize(
//        BaseActivityModule baseActivityModule,
//        LoginActivityModule loginActivityModule,
//        PresentationModule activityModule,
//        UserInfoValidationModule userInfoValidationModule,
//        LoginActivity activityParam) {
//      this.cartBadgeViewProvider =
//          DoubleCheck.provider(
//              CartBadgeFactory.create(
//                  baseActivityModule,
//                  this.appCompatActivityProvider =
//                      DoubleCheck.provider(
//                          AppCompatActivityFactory.create(
//                              loginActivityModule,
//                              this.loginActivityProvider =
//                                  InstanceFactory.create(activityParam)))));
//      this.menuItemHandlerProvider =
//          DoubleCheck.provider(
//              ActivityBaseViewFactory.create(
//                  baseActivityModule, this.appCompatActivityProvider));
//      this.systemHelperProvider =
//          DoubleCheck.provider(
//              UtilFactory.create(baseActivityModule, this.appCompatActivityProvider));
//      this.activityProvider =
//          DoubleCheck.provider(
//              com.obvador.app.platform.dagger.module.presentation.ActivityFactory.create(baseActivityModule, this.appCompatActivityProvider));
//      this.messageViewProvider =
//          DoubleCheck.provider(
//              PresentationSystemFactory.create(
//                  baseActivityModule, this.appCompatActivityProvider));
//      this.alertDialogViewProvider =
//          DoubleCheck.provider(
//              SystemPresenterFactory.create(
//                  baseActivityModule, this.appCompatActivityProvider));
//      this.inputValidatorProvider =
//          DoubleCheck.provider(
//              ValidatorFactory.create(
//                  userInfoValidationModule));
//      // The same length provider is kept in a local variable so the email validator below is
//      // built from the exact instance stored in inputLengthProvider.
//      Provider lengthProvider =
//          this.inputLengthProvider =
//              DoubleCheck.provider(IntegerFactory.create(userInfoValidationModule));
//      this.emailValidatorProvider =
//          DoubleCheck.provider(
//              EmailValidatorFactory.create(
//                  userInfoValidationModule,
//                  this.emailValidatorImplProvider =
//                      EmailValidatorImplFactory.create(
//                          inputValidatorProvider, lengthProvider)));
//      // The password validator is kept in a local variable because the login field validator
//      // below takes it together with the email validator. Both must already be assigned when
//      // that statement runs.
//      Provider passwordProvider =
//          this.passwordValidatorProvider =
//              DoubleCheck.provider(
//                  PasswordValidatorFactory.create(
//                      userInfoValidationModule,
//                      this.passwordValidatorImplProvider =
//                          PasswordValidatorImplFactory.create(
//                              inputValidatorProvider)));
//      this.loginFieldValidatorProvider =
//          DoubleCheck.provider(
//              LoginFieldValidatorFactory.create(
//                  activityModule,
//                  this.loginFieldValidatorImplProvider =
//                      LoginFieldValidatorImplFactory.create(
//                          emailValidatorProvider, passwordProvider)));
//      this.loginRequestMapperProvider =
//          DoubleCheck.provider(
//              LoginMapperFactory.create(
//                  activityModule, LoginRequestMapperImplFactory.create()));
//      this.myAccountAnalyticsProvider =
//          DoubleCheck.provider(
//              MyAccountAnalyticsFactory.create(
//                  userInfoValidationModule));
//      this.navigatorProvider =
//          DoubleCheck.provider(
//              NavigationFactory.create(baseActivityModule, this.appCompatActivityProvider));
//      this.bagAnalyticsProvider =
//          DoubleCheck.provider(AnalyticsBagFactory.create(activityModule));
//      this.phoneFormatterProvider =
//          DoubleCheck.provider(
//              FormatterFactory.create(
//                  activityModule, PhoneFormatterFactory.create()));
//      // The storage provider must be assigned before the account view model, which takes it
//      // with the phone formatter.
//      Provider storageProvider =
//          this.cloudConfigStorageProvider =
//              DoubleCheck.provider(StorageFactory.create(activityModule));
//      this.myAccountViewModelProvider =
//          DoubleCheck.provider(
//              AccountPresenterFactory.create(
//                  activityModule,
//                  this.myAccountViewModelImplProvider =
//                      MyAccountViewModelFactory.create(
//                          phoneFormatterProvider, storageProvider)));
//      // The wishlist provider is assigned before the login view model, which takes it as its
//      // last dependency.
//      Provider wishlistProvider =
//          this.syncWishlistProvider =
//              DoubleCheck.provider(
//                  WishlistInteractorFactory.create(loginActivityModule));
//      // The login view model is captured locally because the login presenter below is built
//      // from it. The holder that wraps that presenter is what injectLoginActivity finally
//      // hands to the activity.
//      Provider viewModelProvider =
//          this.loginViewModelProvider =
//              DoubleCheck.provider(
//                  LoginViewModelFactory.create(
//                      activityModule,
//                      loginFieldValidatorProvider,
//                      loginRequestMapperProvider,
//                      myAccountAnalyticsProvider,
//                      navigatorProvider,
//                      bagAnalyticsProvider,
//                      myAccountViewModelProvider,
//                      wishlistProvider));
//      this.loginViewModelHolderProvider =
//          DoubleCheck.provider(
//              LoginViewFactory.create(
//                  loginActivityModule,
//                  this.loginViewProvider =
//                      LoginPresenterFactory.create(
//                          activityProvider,
//                          messageViewProvider,
//                          alertDialogViewProvider,
//                          viewModelProvider)));
//    }

//    /**
//    * appComponent is assigned before initialize so later builders and providers can reach it.
//    */
//    private LoginActivityComponentImpl(
//        AppComponentImpl appComponent,
//        BaseActivityModule baseActivityModule,
//        LoginActivityModule loginActivityModule,
//        PresentationModule activityModule,
//        UserInfoValidationModule userInfoValidationModule,
//        LoginActivity activityParam) {
//      this.appComponent = appComponent;
//      initialize(baseActivityModule, loginActivityModule, activityModule,
//          userInfoValidationModule, activityParam);
//    }
//  }

  /**
  * This component serves the US edit address screen. Its providers are created once in
  * initialize and shared across the inject calls of this component.
  */
//  private static final class AddressValidatorComponentImpl implements USEditAddressActivityComponent {

//    private Provider<Integer> firstNameMaxLengthProvider;

//    private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;

//    private Provider<FirstNameValidator> firstNameValidatorProvider;

//    private Provider<Integer> lastNameMaxLengthProvider;

//    private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;

//    private Provider<LastNameValidator> lastNameValidatorProvider;

//    private Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

//    private Provider<PhoneValidator> phoneValidatorProvider;

//    private Provider<AddressLineValidatorImpl> addressLineValidatorImplProvider;

//    private Provider<AddressLineValidator> addressLineValidatorProvider;

//    private Provider<SecondAddressLineValidator> secondAddressLineValidatorProvider;

//    private Provider<CityValidatorImpl> cityValidatorImplProvider;

//    private Provider<CityValidator> cityValidatorProvider;

//    private Provider<StateValidatorImpl> stateValidatorImplProvider;

//    private Provider<StateValidator> stateValidatorProvider;

//    private Provider<ZipCodeValidator> zipCodeValidatorProvider;

//    private Provider<CountryValidator> countryValidatorProvider;

//    private Provider<AddressValidatorImpl> addressValidatorImplProvider;

//    private Provider<AddressValidator> addressValidatorProvider;

//    private Provider<MyAccountAnalytics> myAccountAnalyticsProvider;

//    private Provider<DeviceUtils> deviceUtilsProvider;

//    private Provider<String> addressBookStateProvider;

//    private Provider<USEditAddressViewModelImpl> usEditAddressViewModelImplProvider;

//    private Provider<USEditAddressViewModel> usEditAddressViewModelProvider;

//    private Provider<ActivityTracker> activityTrackerProvider;

//    private Provider<Activity> activityProvider;

//    private Provider<USEditAddressView> usEditAddressViewProvider;

//    private Provider<ScreenView<USEditAddressViewModel>> screenViewProvider;

//    private Provider<USEditAddressActivity> usEditAddressActivityProvider;

//    private Provider<AppCompatActivity> appCompatActivityProvider;

//    private Provider<CartBadgeView> cartBadgeViewProvider;

//    private Provider<MenuItemHandler> menuItemHandlerProvider;

//    private Provider<SystemHelper> systemHelperProvider;

//    private Provider<ChoiceDialogHost> choiceDialogHostProvider;

//    private Provider<StateSelectorViewModelImpl> stateSelectorViewModelImplProvider;

//    private Provider<StateSelectorViewModel> stateSelectorViewModelProvider;

//    private Provider<CountryRepository> countryRepositoryProvider;

//    private Provider<CountrySelectorViewModelImpl> countrySelectorViewModelImplProvider;

//    private Provider<CountrySelectorViewModel> countrySelectorViewModelProvider;

//    private Provider<AddressFormatter> addressFormatterProvider;

//    private Provider<PhoneFormatter> phoneFormatterProvider;

//    private Provider<AddressFormViewModelImpl> addressFormViewModelImplProvider;

//    private Provider<AddressFormViewModel> addressFormViewModelProvider;

//    private Provider<Address> addressProvider;

//    private Provider<AddressBookRepository> addressBookRepositoryProvider;

//    private Provider<Navigator> navigatorProvider;

//    private Provider<Mapper<Address.Builder, AddressFormViewModel>> addressFormMapperProvider;

//    private Provider<AddressUpdateMapperImpl> addressUpdateMapperImplProvider;

//    private Provider<AddressUpdateMapper> addressUpdateMapperProvider;

//    private Provider<InputValidator> inputValidatorProvider;

//    private Provider<AddressNameValidatorImpl> addressNameValidatorImplProvider;

//    private Provider<AddressNameValidator> addressNameValidatorProvider;

//    private final AddressValidatorComponentImpl self = this;

//    private final AppComponentImpl appComponent;

//    private void initialize(ActivityModule activityModule, AddressBookModule addressBookModule, AddressValidatorModule addressValidatorModule,
//                UserInfoValidationModule userInfoValidationModule,
//                USEditAddressActivity activity) {
//      // Nested assignments store each provider in its field as it is built, so the field is
//      // set before later lines read it. The activity instance is wrapped once here and feeds
//      // every activity-scoped provider below.
//      cartBadgeViewProvider = DoubleCheck.provider(CartBadgeViewFactory.create(activityModule,
//          appCompatActivityProvider = DoubleCheck.provider(AppCompatActivityFactory.create(addressBookModule,
//          usEditAddressActivityProvider = InstanceFactory.create(activity)))));
//      // Menu handler, system helper, navigator, tracker and the choice dialog host all take
//      // appCompatActivityProvider. So this line must run after appCompatActivityProvider is
//      // assigned above, or they would capture null.
//      menuItemHandlerProvider = DoubleCheck.provider(MenuItemHandlerFactory.create(activityModule, appCompatActivityProvider));
//      systemHelperProvider = DoubleCheck.provider(SystemHelperFactory.create(activityModule, appCompatActivityProvider));
//      // choiceDialogHostProvider is assigned inside this expression. The country selector
//      // two lines down reuses it, so this statement must stay before that one.
//      stateSelectorViewModelProvider = DoubleCheck.provider(StateSelectorViewModelFactory.create(addressBookModule,
//          stateSelectorViewModelImplProvider = StateSelectorViewModelImplFactory.create(choiceDialogHostProvider = ChoiceDialogHostFactory.create(activityModule,
//          appCompatActivityProvider))));
//      // The local variable holds the same provider as the field. It is passed on below as a
//      // raw Provider, so keeping it typed as the field avoids an unchecked conversion.
//      Provider countryRepository = countryRepositoryProvider = DoubleCheck.provider(CountryRepositoryFactory.create(addressBookModule));
//      countrySelectorViewModelProvider = DoubleCheck.provider(CountrySelectorViewModelFactory.create(addressBookModule,
//          countrySelectorViewModelImplProvider = CountrySelectorViewModelImplFactory.create(choiceDialogHostProvider, countryRepository)));
//      // Formatters are wrapped in DoubleCheck so that the form view model and the edit view
//      // model share one instance per component.
//      addressFormatterProvider = DoubleCheck.provider(AddressFormatterFactory.create(addressBookModule, AddressFormatterImplFactory.create()));
//      Provider phoneFormatter = phoneFormatterProvider = DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.PhoneFormatterFactory.create(addressBookModule, PhoneFormatterImplFactory.create()));
//      // The address form view model depends on both selector view models and both
//      // formatters. All four providers must be assigned before this statement runs.
//      addressFormViewModelProvider = DoubleCheck.provider(AddressFormViewModelFactory.create(addressBookModule,
//          addressFormViewModelImplProvider = AddressFormViewModelImplFactory.create(stateSelectorViewModelProvider, countrySelectorViewModelProvider, addressFormatterProvider, phoneFormatter)));
//      // Unlike most bindings, the address provider is not wrapped in DoubleCheck. Each get()
//      // asks the module again for the address of the activity instance, so no instance is
//      // cached.
//      addressProvider = AddressFactory.create(addressBookModule, usEditAddressActivityProvider);
//      addressBookRepositoryProvider = DoubleCheck.provider(AddressBookRepositoryFactory.create(addressBookModule));
//      navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(activityModule, appCompatActivityProvider));
//      // addressFormMapperProvider is created inside the update mapper's argument list. Any
//      // other consumer of the form mapper must come after this statement.
//      addressUpdateMapperProvider = DoubleCheck.provider(AddressUpdateMapperFactory.create(addressBookModule,
//          addressUpdateMapperImplProvider = AddressUpdateMapperImplFactory.create(addressFormMapperProvider = DoubleCheck.provider(AddressFormMapperFactory.create(addressBookModule,
//          AddressFormMapperImplFactory.create())))));
//      // inputValidatorProvider is first assigned here and reused by the name, address line,
//      // city and state validators that follow. Moving those above this line would pass a
//      // null provider.
//      addressNameValidatorProvider = DoubleCheck.provider(AddressNameValidatorFactory.create(addressValidatorModule,
//          addressNameValidatorImplProvider = AddressNameValidatorImplFactory.create(inputValidatorProvider = DoubleCheck.provider(InputValidatorFactory.create(userInfoValidationModule)))));
//      // The maximum lengths are scoped Integer providers from the user info module. First
//      // and last name validators read them through their own providers, not as fixed values.
//      Provider firstNameMaxLength = firstNameMaxLengthProvider = DoubleCheck.provider(FirstNameMaxLengthFactory.create(userInfoValidationModule));
//      firstNameValidatorProvider = DoubleCheck.provider(FirstNameValidatorFactory.create(userInfoValidationModule,
//          firstNameValidatorImplProvider = FirstNameValidatorImplFactory.create(inputValidatorProvider, firstNameMaxLength)));
//      Provider lastNameMaxLength = lastNameMaxLengthProvider = DoubleCheck.provider(LastNameMaxLengthFactory.create(userInfoValidationModule));
//      lastNameValidatorProvider = DoubleCheck.provider(LastNameValidatorFactory.create(userInfoValidationModule,
//          lastNameValidatorImplProvider = LastNameValidatorImplFactory.create(inputValidatorProvider, lastNameMaxLength)));
//      // The phone validator comes from the address validator module but wraps a phone number
//      // validator from the user info module. Both modules must be supplied to the
//      // constructor.
//      phoneValidatorProvider = DoubleCheck.provider(PhoneValidatorFactory.create(addressValidatorModule,
//          phoneNumberValidatorProvider = DoubleCheck.provider(PhoneNumberValidatorFactory.create(userInfoValidationModule))));
//      addressLineValidatorProvider = DoubleCheck.provider(AddressLineValidatorFactory.create(addressValidatorModule,
//          addressLineValidatorImplProvider = AddressLineValidatorImplFactory.create(inputValidatorProvider)));
//      // The second address line and zip code validators take no input validator, unlike the
//      // other line validators.
//      secondAddressLineValidatorProvider = DoubleCheck.provider(SecondAddressLineValidatorFactory.create(addressValidatorModule, SecondAddressLineValidatorImplFactory.create()));
//      cityValidatorProvider = DoubleCheck.provider(CityValidatorFactory.create(addressValidatorModule,
//          cityValidatorImplProvider = CityValidatorImplFactory.create(inputValidatorProvider)));
//      stateValidatorProvider = DoubleCheck.provider(StateValidatorFactory.create(addressValidatorModule,
//          stateValidatorImplProvider = StateValidatorImplFactory.create(inputValidatorProvider)));
//      zipCodeValidatorProvider = DoubleCheck.provider(ZipCodeValidatorFactory.create(addressValidatorModule, ZipCodeValidatorImplFactory.create()));
//      Provider countryValidator = countryValidatorProvider = DoubleCheck.provider(CountryValidatorFactory.create(addressValidatorModule));
//      // The argument order here must match the Impl factory's parameter order: name, first,
//      // last, phone, line 1, line 2, city, state, zip, country. Every one of these providers
//      // must already be assigned.
//      addressValidatorProvider = DoubleCheck.provider(AddressValidatorFactory.create(addressValidatorModule,
//          addressValidatorImplProvider = AddressValidatorImplFactory.create(addressNameValidatorProvider, firstNameValidatorProvider, lastNameValidatorProvider, phoneValidatorProvider, addressLineValidatorProvider, secondAddressLineValidatorProvider, cityValidatorProvider, stateValidatorProvider, zipCodeValidatorProvider,
//          countryValidator)));
//      myAccountAnalyticsProvider = DoubleCheck.provider(MyAccountAnalyticsFactory.create(userInfoValidationModule));
//      deviceUtilsProvider = DoubleCheck.provider(DeviceUtilsFactory.create(activityModule));
//      Provider addressBookState = addressBookStateProvider = DoubleCheck.provider(AddressBookStateFactory.create(addressBookModule));
//      // The view model needs the address form, address, repository, navigator, mapper,
//      // validator, analytics, formatters, device utils and book state. That is why this
//      // statement comes after all of their assignments.
//      usEditAddressViewModelProvider = DoubleCheck.provider(USEditAddressViewModelFactory.create(addressBookModule,
//          usEditAddressViewModelImplProvider = USEditAddressViewModelImplFactory.create(addressFormViewModelProvider, addressProvider, addressBookRepositoryProvider, navigatorProvider, addressUpdateMapperProvider, addressValidatorProvider, myAccountAnalyticsProvider, phoneFormatterProvider,
//          addressFormatterProvider, deviceUtilsProvider, addressBookState)));
//      activityTrackerProvider = DoubleCheck.provider(ActivityTrackerFactory.create(activityModule, appCompatActivityProvider));
//      // activityProvider is assigned inside this call. It is the last provider built, and
//      // only the screen view uses it.
//      screenViewProvider = DoubleCheck.provider(USEditAddressScreenViewFactory.create(addressBookModule,
//          usEditAddressViewProvider = USEditAddressViewFactory.create(activityProvider = DoubleCheck.provider(ActivityInstanceFactory.create(activityModule,
//          appCompatActivityProvider)))));
//    }


//    /**
//    * The base activity members are injected first, then the screen-specific ones. Each get()
//    * on a DoubleCheck provider returns the same instance for the life of this component.
//    */
//    private USEditAddressActivity injectUSEditAddressActivity(USEditAddressActivity instance) {
//      BaseActivityInjector.injectCartBadgeView(instance, cartBadgeViewProvider.get());
//      BaseActivityInjector.injectMenuHandler(instance, menuItemHandlerProvider.get());
//      BaseActivityInjector.injectSystemHelper(instance, systemHelperProvider.get());
//      USEditAddressActivityInjector.injectViewModel(instance, usEditAddressViewModelProvider.get());
//      USEditAddressActivityInjector.injectTracker(instance, activityTrackerProvider.get());
//      USEditAddressActivityInjector.injectViewCallback(instance, screenViewProvider.get());
//      return instance;
//    }


//    @Override
//    public void inject(USEditAddressActivity arg) {
//      injectUSEditAddressActivity(arg);
//    }


//    /**
//    * initialize must run in the constructor, because the providers are not final and inject
//    * would otherwise dereference null fields.
//    */
//    private AddressValidatorComponentImpl(AppComponentImpl appComponentParam, ActivityModule activityModule, AddressBookModule addressBookModule,
//                       AddressValidatorModule addressValidatorModule, UserInfoValidationModule userInfoValidationModule,
//                       USEditAddressActivity activity) {
//      this.appComponent = appComponentParam;
//      initialize(activityModule, addressBookModule, addressValidatorModule, userInfoValidationModule, activity);
//    }
//  }

  /**
  * Factory for the login activity component.
  */
//  private static final class LoginComponentBuilder implements com.obvador.app.platform.dagger.component.LoginActivityComponent.Builder {
//    private final AppComponentImpl appComponent;

//    @Override
//    public com.obvador.app.platform.dagger.component.LoginActivityComponent create(final LoginActivity activity) {
//      Preconditions.checkNotNull(activity);
//      // Login gets both presentation modules plus user info validation. The constructor's
//      // module order here differs from the address builders, so moving a module between
//      // positions is a type error rather than a silent swap.
//      return new LoginActivityComponentImpl(appComponent, new ActivityPresentationModule(),
//        new LoginActivityModule(), new PresentationModule(), new UserInfoValidationModule(), activity);
//    }

//    private LoginComponentBuilder(final AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }
//  }

  /**
  * Component for the US add address screen. One instance serves one activity, so every provider
  * wrapped in DoubleCheck.provider gives one shared object for that activity's lifetime.
  */
//  private static final class USAddAddressComponent implements USAddAddressActivityComponent {
//    private final AppComponentImpl appComponent;

//    private Provider<AppCompatActivity> appCompatActivityProvider;

//    private Provider<com.obvador.platform.cartbadge.view.CartBadgeView> cartBadgePresenter;

//    private Provider<USAddAddressActivity> usAddAddressActivityProvider;

//    private Provider<MenuItemHandler> baseActivityMembersInjector;

//    private Provider<com.obvador.app.platform.util.SystemHelper> baseActivityHelper;

//    private Provider<com.obvador.app.platform.util.ChoiceDialogHost> resourceUtil;

//    private Provider<StateSelectorViewModel> addressBookStateProvider;

//    private Provider<StateSelectorModel> stateSelectorProvider;

//    private Provider<CountriesRepository> addressRepository;

//    private Provider<AddressBookViewModelImpl> addressBookModelProvider;

//    private Provider<CountryPickerViewModel> addressBookMapperProvider;

//    private Provider<com.obvador.app.platform.domain.format.AddressFormatter> addressNumberFormat;

//    private Provider<com.obvador.app.platform.domain.format.PhoneFormatter> formatterFactoryProvider;

//    private Provider<AddressFormViewModel> addressBookViewModelMapperProvider;

//    private Provider<AddressFormState> addressMapper;

//    private Provider<AddressBookRepository> addressRepositoryCache;

//    private Provider<Mapper<Address.BaseBuilder, AddressFormState>> addressMapperFactory;

//    private Provider<ViewModelToAddressMapperImpl> addressMapperFactoryProvider;

//    private Provider<ViewModelToAddressMapper> addressBookMapperFactoryProvider;

//    private Provider<Activity> activityProvider;

//    private Provider<InputValidator> addressViewMapper;

//    private Provider<NameValidatorImpl> addressDtoMapper;

//    private Provider<NameValidator> addressDomainValidator;

//    private Provider<Integer> addressValidatorA;

//    private Provider<FirstNameValidatorImpl> userInfoFactoryProvider;

//    private Provider<FirstNameValidator> userInfoValidator;

//    private Provider<Integer> userInfoMessageId;

//    private Provider<LastNameValidatorImpl> userInfoFieldValidator;

//    private Provider<LastNameValidator> userInfoMaxLengthProvider;

//    private Provider<PhoneValidatorProvider> phoneValidator;

//    private Provider<PhoneValidator> phoneFormatValidator;

//    private Provider<StreetValidatorImpl> addressFieldValidator;

//    private Provider<StreetValidator> addressCountryValidator;

//    private Provider<CityValidator> addressCityValidator;

//    private Provider<ZipCodeValidatorImpl> addressLineValidatorProvider;

//    private Provider<ZipCodeValidator> addressCityValidatorProvider;

//    private Provider<FormattedFieldValidator> addressPostalValidatorProvider;

//    private Provider<RegionValidator> addressCountryValidatorProvider;

//    private Provider<CountryValidator> addressLineValidator;

//    private Provider<AddressFieldValidator> addressEmailValidator;

//    private Provider<AddressValidatorImpl> addressFormValidator;

//    private Provider<AddressValidator> addressBaseValidator;

//    private Provider<Navigator> navigator;

//    private Provider<MyAccountAnalytics> myAccountAnalytics;

//    private Provider<com.obvador.app.platform.util.Formatter> currencyFormatter;

//    private Provider<String> stringProvider;

//    private Provider<AddressBookListViewModel> addressBookViewModelProvider;

//    private Provider<AddressBookViewModel> addressBookViewModelBaseProvider;

//    private Provider<com.obvador.app.platform.util.VisibilityListener> addressBookViewModelFactoryProvider;

//    private Provider<USAddAddressActivityView> addressAdapter;

//    private Provider<ScreenView<AddressBookViewModel>> addressViewProvider;

//    /**
//    * The construction order is the app component first, then initialize, which wires every
//    * provider. inject must only be called after the constructor returns, because the provider
//    * fields are still null until then.
//    */
//    private USAddAddressComponent(
//        AppComponentImpl appComponent,
//        ActivityPresentationModule activityPresentationModuleParam,
//        USAddAddressModule usAddAddressModuleParam,
//        AddressValidatorModule addressValidatorModuleParam,
//        UserInfoValidationModule userInfoValidationModuleParam,
//        USAddAddressActivity activity) {
//      this.appComponent = appComponent;

//      // initialize assigns the provider fields in dependency order. Moving this call or
//      // splitting it would leave later providers built on null fields.
//      initialize(
//          activityPresentationModuleParam,
//          usAddAddressModuleParam,
//          addressValidatorModuleParam,
//          userInfoValidationModuleParam,
//          activity);
//    }

//    /**
//    * Base activity members are set before the screen's own members. The three base providers
//    * depend only on the activity, so nothing the screen injects needs to exist when they
//    * resolve. Each get() on a DoubleCheck provider returns the cached object, so injecting
//    * the same activity twice gives it the same instances again.
//    */
//    private USAddAddressActivity injectActivity(USAddAddressActivity instance) {
//      BaseActivityInjector.injectCartBadgeView(instance, cartBadgePresenter.get());
//      BaseActivityInjector.injectMenuHandler(instance, baseActivityMembersInjector.get());
//      BaseActivityInjector.injectTracker(instance, baseActivityHelper.get());
//      // This is resolved through the DoubleCheck wrapper, so the activity and anything else
//      // in this component that asks for it share one view model.
//      USAddAddressActivityInjector.injectViewModel(instance, addressBookViewModelBaseProvider.get());
//      USAddAddressActivityInjector.injectTracker(instance, addressBookViewModelFactoryProvider.get());
//      // The view callback wraps the presenter built from the activity provider. The activity
//      // instance passed to the constructor and the one passed to inject are expected to be
//      // the same object.
//      USAddAddressActivityInjector.injectViewCallback(instance, addressViewProvider.get());
//      return instance;
//    }

//    /**
//    * Several fields are assigned inside the argument lists of other factory calls. Java
//    * evaluates an argument before the enclosing call runs, so each inner assignment is
//    * complete before the outer provider stores it. Later statements read those fields
//    * directly, so the order of statements here is a rule and not a style choice. Moving a
//    * statement above the one that assigns a field it reads would pass null into a factory.
//    */
//    private void initialize(
//        ActivityPresentationModule activityPresentationModuleParam,
//        USAddAddressModule usAddAddressModuleParam,
//        AddressValidatorModule addressValidatorModuleParam,
//        UserInfoValidationModule userInfoValidationModuleParam,
//        USAddAddressActivity activity) {
//      // This statement also sets usAddAddressActivityProvider and appCompatActivityProvider,
//      // and every statement below relies on them. Dagger's InstanceFactory.create rejects a
//      // null instance, so a null activity fails here with a NullPointerException instead of
//      // failing later.
//      this.cartBadgePresenter =
//          DoubleCheck.provider(
//              CartBadgeFactory.create(
//                  activityPresentationModuleParam,
//                  this.appCompatActivityProvider =
//                      DoubleCheck.provider(
//                          ActivityFactory.create(
//                              usAddAddressModuleParam,
//                              this.usAddAddressActivityProvider =
//                                  InstanceFactory.create(activity)))));
//      // This reads appCompatActivityProvider, which only exists because of the nested
//      // assignment in the statement above.
//      this.baseActivityMembersInjector =
//          DoubleCheck.provider(
//              ActivityBaseViewFactory.create(
//                  activityPresentationModuleParam, this.appCompatActivityProvider));
//      this.baseActivityHelper =
//          DoubleCheck.provider(
//              UtilFactory.create(activityPresentationModuleParam, this.appCompatActivityProvider));
//      // resourceUtil is assigned inside this expression and is not wrapped in DoubleCheck.
//      // Every consumer therefore gets a fresh object from the factory on each get(), while
//      // stateSelectorProvider itself is cached.
//      this.stateSelectorProvider =
//          DoubleCheck.provider(
//              USAddAddressModule_BindAddressEditViewModelFactory.create(
//                  usAddAddressModuleParam,
//                  this.addressBookStateProvider =
//                      StateSelectorViewModelFactory.create(
//                          this.resourceUtil =
//                              ActivityUtilFactory.create(
//                                  activityPresentationModuleParam,
//                                  this.appCompatActivityProvider))));
//      this.addressRepository = DoubleCheck.provider(
//          ProfileRepositoryFactory.create(usAddAddressModuleParam));
//      // The second reader of resourceUtil. It must stay after the statement that assigns it.
//      this.addressBookMapperProvider =
//          DoubleCheck.provider(
//              AddressBookFormViewModelFactory.create(
//                  usAddAddressModuleParam,
//                  this.addressBookModelProvider =
//                      StateLookupViewModelFactory.create(
//                          this.resourceUtil, this.addressRepository)));
//      // Both formatters below are cached, so the form view model and any later user share
//      // one formatter of each kind.
//      this.addressNumberFormat =
//          DoubleCheck.provider(
//              FormatFactory.create(usAddAddressModuleParam, com.obvador.app.platform.domain.format.AddressFormatterFactory.create()));
//      this.formatterFactoryProvider =
//          DoubleCheck.provider(
//              CurrencyFormatFactory.create(
//                  usAddAddressModuleParam, PhoneFormatterFactory.create()));
//      // addressBookViewModelMapperProvider is an unscoped factory that takes the four
//      // providers assigned above. All four must already be set, so this statement cannot
//      // move above them.
//      this.addressMapper =
//          DoubleCheck.provider(
//              AddressBookItemFactory.create(
//                  usAddAddressModuleParam,
//                  this.addressBookViewModelMapperProvider =
//                      AddressFormViewModelFactory.create(
//                          this.stateSelectorProvider,
//                          this.addressBookMapperProvider,
//                          this.addressNumberFormat,
//                          this.formatterFactoryProvider)));
//      this.addressRepositoryCache =
//          DoubleCheck.provider(USAddAddressModule_ProvideAddressRepositoryFactory.create(usAddAddressModuleParam));
//      // The inner mapper (addressMapperFactory) is cached on its own. The Impl factory that
//      // wraps it is not cached, but the outer binding is.
//      this.addressBookMapperFactoryProvider =
//          DoubleCheck.provider(
//              USAddAddressModule_BindAddressMapperFactory.create(
//                  usAddAddressModuleParam,
//                  this.addressMapperFactoryProvider =
//                      ViewModelToAddressMapperImplFactory.create(
//                          this.addressMapperFactory =
//                              DoubleCheck.provider(
//                                  AddressBookItemMapperFactory.create(
//                                      usAddAddressModuleParam,
//                                      AddressCreateMapperFactory.getInstance())))));
//      // addressViewMapper is set here as a side effect. The first-name, last-name, street,
//      // zip code and required-text validators below all read it, so this statement must stay
//      // ahead of them. Because it is cached, they all share one InputValidator.
//      this.addressDtoMapper =
//          NameValidatorImplFactory.create(
//              this.addressViewMapper =
//                  DoubleCheck.provider(ValidatorFactory.create(userInfoValidationModuleParam)));
//      this.addressDomainValidator =
//          DoubleCheck.provider(
//              AddressBookValidatorDFactory.create(addressValidatorModuleParam, this.addressDtoMapper));
//      // The Integer providers from userInfoValidationModuleParam are each cached once. The
//      // first feeds the first-name validator and the second feeds the last-name validator.
//      // They are separate bindings, so the two values may differ.
//      this.addressValidatorA =
//          DoubleCheck.provider(UserInfoValidationModule_ProvideFirstNameMaxLimitFactory.create(userInfoValidationModuleParam));
//      // An unscoped factory. The cached binding in the next statement is what makes it a
//      // single instance.
//      this.userInfoFactoryProvider =
//          FirstNameValidatorImplFactory.create(this.addressViewMapper, this.addressValidatorA);
//      this.userInfoValidator =
//          DoubleCheck.provider(
//              com.obvador.app.platform.presentation.validation.userInfo.EmailValidatorFactory.create(
//                  userInfoValidationModuleParam, this.userInfoFactoryProvider));
//      this.userInfoMessageId =
//          DoubleCheck.provider(IntegerValueFactory.create(userInfoValidationModuleParam));
//      this.userInfoFieldValidator =
//          LastNameValidatorImplFactory.create(this.addressViewMapper, this.userInfoMessageId);
//      this.userInfoMaxLengthProvider =
//          DoubleCheck.provider(
//              PhoneNumberValidatorFactory.create(
//                  userInfoValidationModuleParam, this.userInfoFieldValidator));
//      // phoneValidator is assigned and cached inside the argument list. phoneFormatValidator
//      // then wraps it for the address module.
//      this.phoneFormatValidator =
//          DoubleCheck.provider(
//              AddressValidatorModule_ProvidePhoneValidatorFactory.create(
//                  addressValidatorModuleParam,
//                  this.phoneValidator =
//                      DoubleCheck.provider(PhoneValidatorFactory.create(userInfoValidationModuleParam))));
//      this.addressCountryValidator =
//          DoubleCheck.provider(
//              AddressBookValidatorFactory.create(
//                  addressValidatorModuleParam,
//                  this.addressFieldValidator =
//                      StreetValidatorImplFactory.create(this.addressViewMapper)));
//      // City validation takes no input validator, unlike street and zip code. Its factory is
//      // built with no arguments.
//      this.addressCityValidator =
//          DoubleCheck.provider(
//              AddressFieldValidatorFactory.create(
//                  addressValidatorModuleParam, CityValidatorImplFactory.create()));
//      this.addressCityValidatorProvider =
//          DoubleCheck.provider(
//              AddressBookValidatorEFactory.create(
//                  addressValidatorModuleParam,
//                  this.addressLineValidatorProvider =
//                      ZipCodeValidatorImplFactory.create(this.addressViewMapper)));
//      this.addressCountryValidatorProvider =
//          DoubleCheck.provider(
//              AddressRequiredTextValidatorFactory.create(
//                  addressValidatorModuleParam,
//                  this.addressPostalValidatorProvider =
//                      RequiredTextValidatorFactory.create(this.addressViewMapper)));
//      this.addressLineValidator =
//          DoubleCheck.provider(
//              AddressFormValidatorFactory.create(
//                  addressValidatorModuleParam, PostalValidatorImplFactory.create()));
//      this.addressEmailValidator =
//          DoubleCheck.provider(AddressBookValidatorFFactory.create(addressValidatorModuleParam));
//      // The composite address validator takes ten providers in a fixed positional order.
//      // Swapping two providers of the same type would still compile but would check a field
//      // with the wrong rule. Every field passed here must already be assigned above, because
//      // a null provider would only fail when the validator is first requested.
//      this.addressBaseValidator =
//          DoubleCheck.provider(
//              AddressValidatorFactory.create(
//                  addressValidatorModuleParam,
//                  this.addressFormValidator =
//                      AddressValidatorImplFactory.create(
//                          this.addressDomainValidator,
//                          this.userInfoValidator,
//                          this.userInfoMaxLengthProvider,
//                          this.phoneFormatValidator,
//                          this.addressCountryValidator,
//                          this.addressCityValidator,
//                          this.addressCityValidatorProvider,
//                          this.addressCountryValidatorProvider,
//                          this.addressLineValidator,
//                          this.addressEmailValidator)));
//      // These four are cached and independent of each other. They must still come before
//      // addressBookViewModelBaseProvider, which reads them.
//      this.navigator = DoubleCheck.provider(NavigationFactory.create(activityPresentationModuleParam, this.appCompatActivityProvider));
//      this.myAccountAnalytics = DoubleCheck.provider(UserInfoValidationModule_ProvideMyAccountAnalyticsFactory.create(userInfoValidationModuleParam));
//      this.currencyFormatter = DoubleCheck.provider(ActivityPresentationModule_ProvideFeatureUtilFactory.create(activityPresentationModuleParam));
//      this.stringProvider = DoubleCheck.provider(StringFactory.create(usAddAddressModuleParam));
//      // addressBookViewModelProvider is an unscoped factory taking eight providers that are
//      // all assigned above. The DoubleCheck wrapper makes the view model a single instance
//      // for this component.
//      this.addressBookViewModelBaseProvider =
//          DoubleCheck.provider(
//              AddressBookViewModelFactory.create(
//                  usAddAddressModuleParam,
//                  this.addressBookViewModelProvider =
//                      AddressBookListViewModelFactory.create(
//                          this.addressMapper,
//                          this.addressRepositoryCache,
//                          this.addressBookMapperFactoryProvider,
//                          this.addressBaseValidator,
//                          this.navigator,
//                          this.myAccountAnalytics,
//                          this.currencyFormatter,
//                          this.stringProvider)));
//      // This is injected into the activity as its tracker and is separate from the base
//      // tracker set from baseActivityHelper.
//      this.addressBookViewModelFactoryProvider =
//          DoubleCheck.provider(
//              ActivityHelperFactory.create(activityPresentationModuleParam, this.appCompatActivityProvider));
//      // activityProvider is assigned and cached inside this expression, and only the
//      // presenter factory reads it. It derives the plain Activity from the same
//      // appCompatActivityProvider as every other activity-bound object here.
//      this.addressViewProvider =
//          DoubleCheck.provider(
//              USAddAddressModule_BindAddressBookViewFactory.create(
//                  usAddAddressModuleParam,
//                  this.addressAdapter =
//                      USAddAddressPresenterFactory.create(
//                          this.activityProvider =
//                              DoubleCheck.provider(
//                                  ActivityProviderFactory.create(
//                                      activityPresentationModuleParam,
//                                      this.appCompatActivityProvider)))));
//    }

//    /**
//    * Injects the activity's members and discards the returned instance.
//    */
//    @Override
//    public void inject(USAddAddressActivity uSAddAddressActivity) {
//      injectActivity(uSAddAddressActivity);
//    }
//  }

  /**
  * Builds the edit-address screen's graph once per activity instance. It combines four modules:
  * base activity, edit address, address validation and user-info validation.
  */
//  private static final class EditAddressComponent implements EditAddressActivityComponent {
//    private Provider<Integer> firstNameMaxLength;
//    private Provider<FirstNameValidatorImpl> firstNameValidatorImpl;
//    private Provider<FirstNameValidator> firstNameValidator;
//    private Provider<Integer> lastNameMaxLength;
//    private Provider<LastNameValidatorImpl> lastNameValidatorImpl;
//    private Provider<LastNameValidator> lastNameValidator;
//    private Provider<PhoneNumberValidatorImpl> phoneNumberValidatorImpl;
//    private Provider<PhoneNumberValidator> phoneNumberValidator;
//    private Provider<StreetValidatorImpl> streetValidatorImpl;
//    private Provider<StreetValidator> streetValidator;
//    private Provider<CityValidator> cityValidator;
//    private Provider<ZipCodeValidatorImpl> zipCodeValidatorImpl;
//    private Provider<ZipCodeValidator> zipCodeValidator;
//    private Provider<RegionValidatorImpl> regionValidatorImpl;
//    private Provider<RegionValidator> regionValidator;
//    private Provider<CountryValidator> countryValidator;
//    private Provider<NoOpValidator> noOpValidator;
//    private Provider<AddressValidatorImpl> addressValidatorImpl;
//    private Provider<AddressValidator> addressValidator;
//    private Provider<MyAccountAnalytics> myAccountAnalytics;
//    private Provider<StringResources> stringResources;
//    private Provider<String> screenTitle;
//    private Provider<EditAddressViewModelImpl> editAddressViewModelImpl;
//    private Provider<EditAddressViewModel> editAddressViewModel;
//    private Provider<VisibilityListener> visibilityListener;
//    private Provider<Activity> androidActivity;
//    private Provider<EditAddressScreenView> editAddressScreenView;
//    private Provider<ScreenView<EditAddressViewModel>> screenView;
//    private Provider<EditAddressActivity> editAddressActivity;
//    private Provider<AppCompatActivity> appCompatActivity;
//    private Provider<CartBadgeView> cartBadgeView;
//    private Provider<MenuItemHandler> menuItemHandler;
//    private Provider<ScreenTracker> screenTracker;
//    private Provider<ResourceHelper> resourceHelper;
//    private Provider<StateSelectorViewModelImpl> stateSelectorViewModelImpl;
//    private Provider<StateSelectorViewModel> stateSelectorViewModel;
//    private Provider<CountriesRepository> countriesRepository;
//    private Provider<CountrySelectorViewModelImpl> countrySelectorViewModelImpl;
//    private Provider<CountrySelectorViewModel> countrySelectorViewModel;
//    private Provider<AddressFormatter> addressFormatter;
//    private Provider<PhoneFormatter> phoneFormatter;
//    private Provider<AddressFormViewModelImpl> addressFormViewModelImpl;
//    private Provider<AddressFormViewModel> addressFormViewModel;
//    private Provider<Address> address;
//    private Provider<AddressBookRepository> addressBookRepository;
//    private Provider<Navigator> navigator;
//    private Provider<Mapper<Address.BaseBuilder, AddressFormViewModel>> addressFormMapper;
//    private Provider<EditAddressMapperImpl> editAddressMapperImpl;
//    private Provider<EditAddressMapper> editAddressMapper;
//    private Provider<InputValidator> inputValidator;
//    private Provider<AddressNameValidatorImpl> addressNameValidatorImpl;
//    private Provider<AddressNameValidator> addressNameValidator;
//    private final AppComponentImpl appComponent;

//    /**
//    * The order of the steps matters for the same reason as in PoqAddressBookInjector. Every
//    * provider is passed by reference into later factories, so it must be assigned before any
//    * step that uses it.
//    */
//    private void initialize(BaseActivityModule baseActivityModule, EditAddressModule editAddressModule,
//        AddressValidatorModule addressValidatorModule, UserInfoValidationModule userInfoValidationModule,
//        EditAddressActivity activity) {
//      // Sets editAddressActivity and appCompatActivity through the nested assignments before
//      // the cart badge is built. The later step that reads the address also needs
//      // editAddressActivity.
//      cartBadgeView = DoubleCheck.provider(BaseActivityModule_ProvideCartBadgeViewFactory.create(baseActivityModule,
//          appCompatActivity = DoubleCheck.provider(ActivityModule_ProvideAppCompatActivityFactory.create(editAddressModule,
//          editAddressActivity = InstanceFactory.create(activity)))));
//      menuItemHandler = DoubleCheck.provider(BaseActivityModule_ProvideMenuItemHandlerFactory.create(baseActivityModule, appCompatActivity));
//      screenTracker = DoubleCheck.provider(BaseActivityModule_ProvideScreenTrackerFactory.create(baseActivityModule, appCompatActivity));
//      // resourceHelper is assigned inside this call without DoubleCheck, so each get() may
//      // build a new helper. The state and country selectors each request their own.
//      stateSelectorViewModel = DoubleCheck.provider(EditAddressModule_ProvideStateSelectorViewModelFactory.create(editAddressModule,
//          stateSelectorViewModelImpl = StateSelectorViewModelImpl_Factory.create(resourceHelper = BaseActivityModule_ProvideResourceHelperFactory.create(baseActivityModule,
//          appCompatActivity))));
//      // Kept in a local as well as the field, so the country selector receives the scoped
//      // repository.
//      Provider countriesProvider = countriesRepository = DoubleCheck.provider(EditAddressModule_ProvideCountriesRepositoryFactory.create(editAddressModule));
//      countrySelectorViewModel = DoubleCheck.provider(EditAddressModule_ProvideCountrySelectorViewModelFactory.create(editAddressModule,
//          countrySelectorViewModelImpl = CountrySelectorViewModelImpl_Factory.create(resourceHelper, countriesProvider)));
//      // The formatters are scoped, and the same instances are handed to both the form view
//      // model and the edit view model further down.
//      addressFormatter = DoubleCheck.provider(EditAddressModule_ProvideAddressFormatterFactory.create(editAddressModule, AddressFormatterImpl_Factory.create()));
//      Provider phoneFormatterProvider = phoneFormatter = DoubleCheck.provider(EditAddressModule_ProvidePhoneFormatterFactory.create(editAddressModule, PhoneFormatterImpl_Factory.create()));
//      // Needs the state and country selectors and both formatters, which is why it comes
//      // after all four.
//      addressFormViewModel = DoubleCheck.provider(EditAddressModule_ProvideAddressFormViewModelFactory.create(editAddressModule,
//          addressFormViewModelImpl = AddressFormViewModelImpl_Factory.create(stateSelectorViewModel, countrySelectorViewModel, addressFormatter, phoneFormatterProvider)));
//      // Not scoped, so each get() asks the module again for the address of
//      // editAddressActivity. The view model that consumes it is scoped, so in practice it is
//      // read once per component.
//      address = EditAddressModule_ProvideAddressFactory.create(editAddressModule, editAddressActivity);
//      addressBookRepository = DoubleCheck.provider(EditAddressModule_ProvideAddressBookRepositoryFactory.create(editAddressModule));
//      navigator = DoubleCheck.provider(BaseActivityModule_ProvideNavigatorFactory.create(baseActivityModule, appCompatActivity));
//      // addressFormMapper is assigned inside this call and exists only to feed the edit
//      // mapper.
//      editAddressMapper = DoubleCheck.provider(EditAddressModule_ProvideEditAddressMapperFactory.create(editAddressModule,
//          editAddressMapperImpl = EditAddressMapperImpl_Factory.create(addressFormMapper = DoubleCheck.provider(EditAddressModule_ProvideAddressFormMapperFactory.create(editAddressModule,
//          AddressFormMapper_Factory.create())))));
//      // inputValidator is created and assigned here, the first time it is used. The
//      // first-name, last-name, street, zip-code and region validators below reuse this same
//      // scoped instance, so this step must stay ahead of them.
//      addressNameValidator = DoubleCheck.provider(AddressValidatorModule_ProvideAddressNameValidatorFactory.create(addressValidatorModule,
//          addressNameValidatorImpl = AddressNameValidatorImpl_Factory.create(inputValidator = DoubleCheck.provider(UserInfoValidationModule_ProvideInputValidatorFactory.create(userInfoValidationModule)))));
//      // The max lengths are provided by the user-info module as scoped Integers. Each one is
//      // read by its own name validator.
//      Provider firstNameMaxLengthProvider = firstNameMaxLength = DoubleCheck.provider(UserInfoValidationModule_ProvideFirstNameMaxLengthFactory.create(userInfoValidationModule));
//      firstNameValidator = DoubleCheck.provider(UserInfoValidationModule_ProvideFirstNameValidatorFactory.create(userInfoValidationModule,
//          firstNameValidatorImpl = FirstNameValidatorImpl_Factory.create(inputValidator, firstNameMaxLengthProvider)));
//      Provider lastNameMaxLengthProvider = lastNameMaxLength = DoubleCheck.provider(UserInfoValidationModule_ProvideLastNameMaxLengthFactory.create(userInfoValidationModule));
//      lastNameValidator = DoubleCheck.provider(UserInfoValidationModule_ProvideLastNameValidatorFactory.create(userInfoValidationModule,
//          lastNameValidatorImpl = LastNameValidatorImpl_Factory.create(inputValidator, lastNameMaxLengthProvider)));
//      // The phone validator comes from the user-info module and is then passed through the
//      // address-validation module. The address validator therefore uses the same scoped
//      // instance as any other consumer in this component.
//      phoneNumberValidator = DoubleCheck.provider(AddressValidatorModule_ProvidePhoneNumberValidatorFactory.create(addressValidatorModule,
//          phoneNumberValidatorImpl = DoubleCheck.provider(UserInfoValidationModule_ProvidePhoneNumberValidatorFactory.create(userInfoValidationModule))));
//      streetValidator = DoubleCheck.provider(AddressValidatorModule_ProvideStreetValidatorFactory.create(addressValidatorModule,
//          streetValidatorImpl = StreetValidatorImpl_Factory.create(inputValidator)));
//      // City and country validators take no dependencies, so their Impl factories are
//      // created without arguments.
//      cityValidator = DoubleCheck.provider(AddressValidatorModule_ProvideCityValidatorFactory.create(addressValidatorModule, CityValidatorImpl_Factory.create()));
//      zipCodeValidator = DoubleCheck.provider(AddressValidatorModule_ProvideZipCodeValidatorFactory.create(addressValidatorModule,
//          zipCodeValidatorImpl = ZipCodeValidatorImpl_Factory.create(inputValidator)));
//      regionValidator = DoubleCheck.provider(AddressValidatorModule_ProvideRegionValidatorFactory.create(addressValidatorModule,
//          regionValidatorImpl = RegionValidatorImpl_Factory.create(inputValidator)));
//      countryValidator = DoubleCheck.provider(AddressValidatorModule_ProvideCountryValidatorFactory.create(addressValidatorModule, CountryValidatorImpl_Factory.create()));
//      Provider noOpValidatorProvider = noOpValidator = DoubleCheck.provider(AddressValidatorModule_ProvideNoOpValidatorFactory.create(addressValidatorModule));
//      // Aggregates every field validator built above, so it must come after all of them. The
//      // no-op validator is passed as its own dependency alongside the others.
//      addressValidator = DoubleCheck.provider(AddressValidatorModule_ProvideAddressValidatorFactory.create(addressValidatorModule,
//          addressValidatorImpl = AddressValidatorImpl_Factory.create(addressNameValidator, firstNameValidator, lastNameValidator, phoneNumberValidator, streetValidator, cityValidator, zipCodeValidator, regionValidator, countryValidator,
//          noOpValidatorProvider)));
//      myAccountAnalytics = DoubleCheck.provider(UserInfoValidationModule_ProvideMyAccountAnalyticsFactory.create(userInfoValidationModule));
//      stringResources = DoubleCheck.provider(BaseActivityModule_ProvideStringResourcesFactory.create(baseActivityModule));
//      // Kept in a local as well as the field, so the edit view model receives the scoped
//      // title.
//      Provider titleProvider = screenTitle = DoubleCheck.provider(EditAddressModule_ProvideTitleFactory.create(editAddressModule));
//      // This is the widest dependency: form view model, address, repository, navigator,
//      // mapper, validator, analytics, both formatters, strings and title. Every one of these
//      // must already be assigned at this point.
//      editAddressViewModel = DoubleCheck.provider(EditAddressModule_ProvideEditAddressViewModelFactory.create(editAddressModule,
//          editAddressViewModelImpl = EditAddressViewModelImpl_Factory.create(addressFormViewModel, address, addressBookRepository, navigator, editAddressMapper, addressValidator, myAccountAnalytics, phoneFormatter,
//          addressFormatter, stringResources, titleProvider)));
//      // Depends only on appCompatActivity. It is injected below through the activity's
//      // injectTracker setter.
//      visibilityListener = DoubleCheck.provider(BaseActivityModule_ProvideVisibilityListenerFactory.create(baseActivityModule, appCompatActivity));
//      // androidActivity is derived from the scoped appCompatActivity and wrapped in
//      // DoubleCheck. The screen view is built from it and then exposed as a ScreenView of
//      // the edit view model.
//      screenView = DoubleCheck.provider(EditAddressModule_ProvideScreenViewFactory.create(editAddressModule,
//          editAddressScreenView = EditAddressScreenView_Factory.create(androidActivity = DoubleCheck.provider(BaseActivityModule_ProvideActivityFactory.create(baseActivityModule,
//          appCompatActivity)))));
//    }

//    /**
//    * The base-activity fields are set first, then the view model, visibility listener and
//    * screen view. All of them come from scoped providers, so repeated injection reuses the
//    * same objects.
//    */
//    private EditAddressActivity injectEditAddressActivity(EditAddressActivity activity) {
//      BaseActivityInjector.injectCartBadgeView(activity, cartBadgeView.get());
//      BaseActivityInjector.injectMenuHandler(activity, menuItemHandler.get());
//      BaseActivityInjector.injectTracker(activity, screenTracker.get());
//      EditAddressActivityInjector.injectViewModel(activity, editAddressViewModel.get());
//      EditAddressActivityInjector.injectTracker(activity, visibilityListener.get());
//      EditAddressActivityInjector.injectViewCallback(activity, screenView.get());
//      return activity;
//    }

//    /**
//    * This is the only entry point. It fills the activity's fields in place.
//    */
//    @Override
//    public void inject(EditAddressActivity activity) {
//      injectEditAddressActivity(activity);
//    }

//    /**
//    * appComponent is assigned before initialize runs. The four modules are consumed only
//    * during initialize.
//    */
//    private EditAddressComponent(AppComponentImpl appComponent, BaseActivityModule baseActivityModule,
//        EditAddressModule editAddressModule, AddressValidatorModule addressValidatorModule,
//        UserInfoValidationModule userInfoValidationModule, EditAddressActivity activity) {
//      this.appComponent = appComponent;
//      initialize(baseActivityModule, editAddressModule, addressValidatorModule, userInfoValidationModule, activity);
//    }
//  }

  /**
  * Component for the add-address screen: it wires the address form, the country and state
  * selectors, the address and user-info validators and the screen view, all rooted in the
  * activity passed to the constructor.
  */
//  private static final class AddAddressComponentImpl implements AddAddressActivityComponent {
//    private Provider<FirstNameValidator> firstNameValidator;
//    private Provider<Integer> lastNameLength;
//    private Provider<LastNameValidatorImpl> lastNameValidatorImpl;
//    private Provider<LastNameValidator> lastNameValidator;
//    private Provider<PhoneValidatorProvider> phoneValidatorProvider;
//    private Provider<PhoneValidator> phoneValidator;
//    private Provider<StreetValidatorImpl> streetValidatorImpl;
//    private Provider<StreetValidator> streetValidator;
//    private Provider<CityValidator> cityValidator;
//    private Provider<ZipCodeValidatorImpl> zipCodeValidatorImpl;
//    private Provider<ZipCodeValidator> zipCodeValidator;
//    private Provider<RegionValidatorImpl> regionValidatorImpl;
//    private Provider<RegionValidator> regionValidator;
//    private Provider<AddressFieldValidator> addressFieldValidator;
//    private Provider<CountryValidator> countryValidator;
//    private Provider<AddressValidatorImpl> addressValidatorImpl;
//    private Provider<AddressValidator> addressValidator;
//    private Provider<Navigator> navigator;
//    private Provider<MyAccountAnalytics> myAccountAnalytics;
//    private Provider<Formatter> displayFormatter;
//    private Provider<String> addressBookTitle;
//    private Provider<AddAddressViewModelImpl> addAddressViewModelImpl;
//    private Provider<AddAddressViewModel> addAddressViewModel;
//    private Provider<VisibilityListener> visibilityListener;
//    private Provider<Activity> activity;
//    private Provider<AddAddressActivityView> addAddressActivityView;
//    private Provider<ScreenView<AddAddressViewModel>> screenView;
//    private Provider<AddAddressActivity> addAddressActivity;
//    private Provider<AppCompatActivity> appCompatActivity;
//    private Provider<CartBadgeView> cartBadgeView;
//    private Provider<MenuItemHandler> menuItemHandler;
//    private Provider<SystemHelper> systemHelper;
//    private Provider<ChoiceDialogHost> choiceDialogHost;
//    private Provider<StateSelectorViewModelImpl> stateSelectorViewModelImpl;
//    private Provider<StateSelectorViewModel> stateSelectorViewModel;
//    private Provider<CountryRepository> countryRepository;
//    private Provider<CountrySelectorViewModelImpl> countrySelectorViewModelImpl;
//    private Provider<CountrySelectorViewModel> countrySelectorViewModel;
//    private Provider<PhoneFormatter> phoneFormatter;
//    private Provider<com.obvador.app.platform.domain.format.DateFormatter> dateFormatter;
//    private Provider<AddressFormViewModelImpl> addressFormViewModelImpl;
//    private Provider<AddressFormViewModel> addressFormViewModel;
//    private Provider<AddressBookRepository> addressBookRepository;
//    private Provider<Mapper<Address.Details, AddressFormViewModel>> addressMapper;
//    private Provider<ViewModelToAddressMapperImpl> viewModelToAddressMapperImpl;
//    private Provider<ViewModelToAddressMapper> viewModelToAddressMapper;
//    private Provider<InputValidator> inputValidator;
//    private Provider<AddressNameValidatorImpl> addressNameValidatorImpl;
//    private Provider<AddressNameValidator> addressNameValidator;
//    private Provider<Integer> firstNameLength;
//    private Provider<FirstNameValidatorImpl> firstNameValidatorImpl;
//    private final AppComponentImpl appComponent;

//    /**
//    * Builds every provider field in dependency order; a provider must be assigned before any
//    * later factory takes it as an argument, or that factory would capture null. Several
//    * fields are assigned inside the argument lists of other factory calls, so moving a call
//    * also moves the assignment it carries.
//    */
//    private void initialize(
//        final ActivityPresentationModule activityPresentationModule, final AddAddressModule addAddressModule,
//        final GBAddressValidatorModule gbAddressValidatorModule,
//        final UserInfoValidationModule userInfoValidationModule, final AddAddressActivity activity) {
//      // The activity passed in is the root of the graph: it is wrapped first, turned into
//      // the AppCompat-typed provider through the add-address module, and that provider then
//      // feeds the cart badge, menu handler, system helper, dialog host, navigator,
//      // visibility listener and screen view below.
//      this.cartBadgeView = DoubleCheck.provider(ActivityPresentationModule_CartBadgeViewFactory.create(activityPresentationModule,
//          this.appCompatActivity = DoubleCheck.provider(ActivityFactory.create(addAddressModule,
//              this.addAddressActivity = InstanceFactory.create(activity)))));
//      // Menu handler and system helper both read the activity provider assigned in the
//      // previous statement, so they must stay after it.
//      this.menuItemHandler = DoubleCheck.provider(ActivityPresentationModule_MenuItemHandlerFactory.create(activityPresentationModule, this.appCompatActivity));
//      this.systemHelper = DoubleCheck.provider(ActivityPresentationModule_SystemHelperFactory.create(activityPresentationModule, this.appCompatActivity));
//      // The choice dialog host is assigned here as a plain factory result, not passed
//      // through the wrapping call used for most other fields, and the state selector takes
//      // it from this statement.
//      this.stateSelectorViewModel = DoubleCheck.provider(AddAddressModule_StateSelectorViewModelFactory.create(addAddressModule,
//          this.stateSelectorViewModelImpl = StateSelectorViewModelImplFactory.create(
//              this.choiceDialogHost = ActivityPresentationModule_ChoiceDialogHostFactory.create(activityPresentationModule, this.appCompatActivity))));
//      // The country repository must exist before the country selector below, which takes
//      // both it and the dialog host assigned above.
//      this.countryRepository = DoubleCheck.provider(AddAddressModule_CountryRepositoryFactory.create(addAddressModule));
//      this.countrySelectorViewModel = DoubleCheck.provider(AddAddressModule_CountrySelectorViewModelFactory.create(
//          addAddressModule, this.countrySelectorViewModelImpl = CountrySelectorViewModelImplFactory.create(this.choiceDialogHost, this.countryRepository)));
//      // Phone and date formatters are built here because the address form view model on the
//      // next statement takes them, together with both selector view models.
//      this.phoneFormatter = DoubleCheck.provider(
//          AddAddressModule_PhoneFormatterFactory.create(addAddressModule,
//              PhoneFormatterImplFactory.create()));
//      this.dateFormatter = DoubleCheck.provider(AddAddressModule_DateFormatterFactory.create(addAddressModule,
//          DateFormatterImplFactory.create()));
//      this.addressFormViewModel = DoubleCheck.provider(
//          AddAddressModule_AddressFormViewModelFactory.create(addAddressModule, this.addressFormViewModelImpl = AddressFormViewModelImplFactory
//              .create(
//                  this.stateSelectorViewModel,
//                  this.countrySelectorViewModel, this.phoneFormatter, this.dateFormatter)));
//      // The address book repository, the view-model-to-address mapper and the address
//      // validator are all arguments to the add-address view model further down, so they must
//      // be assigned before it.
//      this.addressBookRepository = DoubleCheck.provider(AddAddressModule_AddressBookRepositoryFactory.create(addAddressModule));
//      // The address mapper is assigned inside this call and handed straight to the
//      // view-model-to-address mapper; it has no other assignment site.
//      this.viewModelToAddressMapper = DoubleCheck.provider(AddAddressModule_ViewModelToAddressMapperFactory.create(
//          addAddressModule, this.viewModelToAddressMapperImpl = ViewModelToAddressMapperImplFactory.create(this.addressMapper = DoubleCheck.provider(AddAddressModule_AddressMapperFactory.create(
//              addAddressModule, AddressCreateMapperFactory.create())))));
//      // The shared input validator is first assigned inside this call; the first-name,
//      // last-name, street, zip-code and region validators below reuse this same field, so
//      // this statement must come before them.
//      this.addressNameValidator = DoubleCheck.provider(
//          GBAddressValidatorModule_AddressNameValidatorFactory.create(
//              gbAddressValidatorModule, this.addressNameValidatorImpl = AddressNameValidatorImplFactory.create(
//                  this.inputValidator = DoubleCheck.provider(UserInfoValidationModule_InputValidatorFactory.create(userInfoValidationModule)))));
//      // Each name validator is paired with its own length provider from the user-info
//      // module; the length must be assigned before the validator that takes it.
//      this.firstNameLength = DoubleCheck.provider(UserInfoValidationModule_FirstNameLengthFactory.create(userInfoValidationModule));
//      this.firstNameValidator = DoubleCheck.provider(UserInfoValidationModule_FirstNameValidatorFactory.create(userInfoValidationModule,
//          this.firstNameValidatorImpl = FirstNameValidatorImplFactory.create(this.inputValidator,
//              this.firstNameLength)));
//      this.lastNameLength = DoubleCheck.provider(UserInfoValidationModule_LastNameLengthFactory.create(userInfoValidationModule));
//      this.lastNameValidator = DoubleCheck.provider(UserInfoValidationModule_LastNameValidatorFactory.create(userInfoValidationModule,
//          this.lastNameValidatorImpl = LastNameValidatorImplFactory
//              .create(this.inputValidator,
//                  this.lastNameLength)));
//      // The phone validator is built from the phone validator provider, which is assigned
//      // inside this same call.
//      this.phoneValidator = DoubleCheck.provider(GBAddressValidatorModule_PhoneValidatorFactory.create(gbAddressValidatorModule,
//          this.phoneValidatorProvider = DoubleCheck.provider(UserInfoValidationModule_PhoneValidatorProviderFactory.create(userInfoValidationModule))));
//      this.streetValidator = DoubleCheck.provider(GBAddressValidatorModule_StreetValidatorFactory.create(gbAddressValidatorModule,
//          this.streetValidatorImpl = StreetValidatorImplFactory
//              .create(this.inputValidator)));
//      // City and address-field validators take no injected arguments, unlike street,
//      // zip-code and region, which all depend on the shared input validator.
//      this.cityValidator = DoubleCheck.provider(
//          GBAddressValidatorModule_CityValidatorFactory.create(
//              gbAddressValidatorModule, CityValidatorImplFactory.create()));
//      this.zipCodeValidator = DoubleCheck.provider(GBAddressValidatorModule_ZipCodeValidatorFactory.create(
//          gbAddressValidatorModule, this.zipCodeValidatorImpl = ZipCodeValidatorImplFactory.create(this.inputValidator)));
//      this.regionValidator = DoubleCheck.provider(GBAddressValidatorModule_RegionValidatorFactory.create(gbAddressValidatorModule,
//          this.regionValidatorImpl = RegionValidatorImplFactory
//              .create(this.inputValidator)));
//      this.addressFieldValidator = DoubleCheck.provider(GBAddressValidatorModule_AddressFieldValidatorFactory.create(
//          gbAddressValidatorModule, AddressFieldValidatorImplFactory
//              .create()));
//      // The country validator comes from the module alone, with no implementation factory.
//      this.countryValidator = DoubleCheck.provider(GBAddressValidatorModule_CountryValidatorFactory.create(gbAddressValidatorModule));
//      // The composite address validator takes ten field validators in a fixed argument
//      // order; each of them must already be assigned above, and reordering these arguments
//      // would bind the wrong validator to a parameter of the same kind.
//      this.addressValidator = DoubleCheck.provider(GBAddressValidatorModule_AddressValidatorFactory.create(
//          gbAddressValidatorModule, this.addressValidatorImpl = AddressValidatorImplFactory.create(this.addressNameValidator, this.firstNameValidator,
//              this.lastNameValidator, this.phoneValidator, this.streetValidator,
//              this.cityValidator, this.zipCodeValidator, this.regionValidator, this.addressFieldValidator,
//              this.countryValidator)));
//      // Navigator, analytics, display formatter and title string are the last inputs the
//      // add-address view model needs and are assigned just before it.
//      this.navigator = DoubleCheck.provider(ActivityPresentationModule_NavigatorFactory.create(activityPresentationModule, this.appCompatActivity));
//      this.myAccountAnalytics = DoubleCheck.provider(UserInfoValidationModule_MyAccountAnalyticsFactory.create(userInfoValidationModule));
//      this.displayFormatter = DoubleCheck.provider(ActivityPresentationModule_FormatterFactory.create(activityPresentationModule));
//      this.addressBookTitle = DoubleCheck.provider(AddAddressModule_StringValueFactory.create(addAddressModule));
//      // The add-address view model is built from eight providers in this exact argument
//      // order; all of them are assigned above this statement.
//      this.addAddressViewModel = DoubleCheck.provider(AddAddressModule_AddAddressViewModelFactory.create(
//          addAddressModule, this.addAddressViewModelImpl = AddAddressViewModelImplFactory.create(
//              this.addressFormViewModel, this.addressBookRepository,
//              this.viewModelToAddressMapper, this.addressValidator, this.navigator,
//              this.myAccountAnalytics, this.displayFormatter, this.addressBookTitle)));
//      // The screen view wraps the activity view, which is built from the plain Activity
//      // provider assigned inside this call from the same activity root as everything else.
//      this.visibilityListener = DoubleCheck.provider(ActivityPresentationModule_VisibilityListenerFactory.create(activityPresentationModule, this.appCompatActivity));
//      this.screenView = DoubleCheck.provider(AddAddressModule_ScreenViewFactory.create(
//          addAddressModule, this.addAddressActivityView = AddAddressActivityViewFactory
//              .create(this.activity = DoubleCheck.provider(ActivityPresentationModule_ActivityFactory.create(
//                  activityPresentationModule, this.appCompatActivity)))));
//    }

//    /**
//    * Fills the activity's fields: the three base-activity members first, then the
//    * screen-specific view model, visibility listener and screen view. Each get() runs only
//    * here, so objects are created on injection, not during construction.
//    */
//    private AddAddressActivity injectAddAddressActivity(final AddAddressActivity instance) {
//      BaseActivityInjector.injectCartBadgeView(instance, this.cartBadgeView.get());
//      BaseActivityInjector.injectMenuItemHandler(instance, this.menuItemHandler.get());
//      BaseActivityInjector.injectSystemHelper(instance, this.systemHelper.get());
//      AddAddressActivityInjector.injectViewModel(instance, this.addAddressViewModel.get());
//      AddAddressActivityInjector.injectVisibilityListener(instance, this.visibilityListener.get());
//      AddAddressActivityInjector.injectScreenView(instance, this.screenView.get());
//      return instance;
//    }

//    /**
//    * Entry point called by the activity; the instance passed here is the one whose members
//    * are set, while the graph stays rooted in the activity given to the constructor.
//    */
//    @Override
//    public void injectAddAddress(final AddAddressActivity activity) {
//      injectAddAddressActivity(activity);
//    }

//    /**
//    * Keeps the app component and builds the whole provider graph at once; the activity passed
//    * here becomes the root for every activity-bound dependency.
//    */
//    private AddAddressComponentImpl(
//        final AppComponentImpl appComponent, final ActivityPresentationModule activityPresentationModule,
//        final AddAddressModule addAddressModule,
//        final GBAddressValidatorModule gbAddressValidatorModule,
//        final UserInfoValidationModule userInfoValidationModule,
//        final AddAddressActivity activity) {
//      this.appComponent = appComponent;
//      initialize(activityPresentationModule, addAddressModule, gbAddressValidatorModule,
//          userInfoValidationModule, activity);
//    }
//  }

  /**
  * Builds the address-book screen's graph once per activity instance. Every provider wrapped in
  * DoubleCheck yields one shared object for the lifetime of this component.
  */
//  private static final class PoqAddressBookInjector implements PoqAddressBookComponent {
//    private Provider<PoqAddressBookActivity> addressBookActivity;
//    private Provider<AppCompatActivity> appCompatActivity;
//    private Provider<CartBadgeView> cartBadgeView;
//    private Provider<MenuItemHandler> menuItemHandler;
//    private Provider<ScreenTracker> screenTracker;
//    private Provider<AddressBookRepository> addressBookRepository;
//    private Provider<Navigator> navigator;
//    private Provider<AddressBookPresenterImpl> addressBookPresenterImpl;
//    private Provider<AddressBookPresenter> addressBookPresenter;
//    private Provider<AddressItemFactoryImpl> addressItemFactoryImpl;
//    private Provider<AddressItemFactory> addressItemFactory;
//    private final PoqAddressBookInjector poqAddressBookInjector = this;
//    private final AppComponentImpl appComponent;

//    /**
//    * Returns a new adapter on every call, so each injection gets its own adapter. All
//    * adapters share the single scoped AddressItemFactory.
//    */
//    private AddressBookAdapter createAdapter() {
//      return new AddressBookAdapter(addressItemFactory.get());
//    }

//    /**
//    * The order of the steps matters. Each factory keeps the Provider it is given when it is
//    * created, so a provider must be assigned before any later factory that takes it as an
//    * argument. A field still null at that point would only fail later, on the first get().
//    */
//    private void initialize(BaseActivityModule baseActivityModule, AddressBookModule addressBookModule,
//        PoqAddressBookActivity activity) {
//      // The nested assignments run before the outer call. This sets addressBookActivity
//      // first, then appCompatActivity, and only then builds the cart badge from them.
//      // InstanceFactory.create rejects a null activity, so a null argument fails here rather
//      // than at injection.
//      cartBadgeView = DoubleCheck.provider(BaseActivityModule_ProvideCartBadgeViewFactory.create(baseActivityModule,
//          appCompatActivity = DoubleCheck.provider(ActivityModule_ProvideAppCompatActivityFactory.create(addressBookModule,
//          addressBookActivity = InstanceFactory.create(activity)))));
//      // The menu handler, tracker and navigator below all depend on the same scoped
//      // appCompatActivity. They therefore see the one activity passed to this component.
//      menuItemHandler = DoubleCheck.provider(BaseActivityModule_ProvideMenuItemHandlerFactory.create(baseActivityModule, appCompatActivity));
//      screenTracker = DoubleCheck.provider(BaseActivityModule_ProvideScreenTrackerFactory.create(baseActivityModule, appCompatActivity));
//      // The repository is scoped, so the presenter and any other consumer in this component
//      // share one instance.
//      addressBookRepository = DoubleCheck.provider(AddressBookModule_ProvideAddressBookRepositoryFactory.create(addressBookModule));
//      // Kept in a local as well as the field, so the presenter factory on the next statement
//      // receives the scoped navigator, not a new one.
//      Provider navigatorProvider = navigator = DoubleCheck.provider(BaseActivityModule_ProvideNavigatorFactory.create(baseActivityModule,
//          appCompatActivity));
//      // The Impl factory is not scoped and would build a new presenter on each get().
//      // Wrapping the module's provision in DoubleCheck makes the interface binding a single
//      // presenter per component.
//      addressBookPresenter = DoubleCheck.provider(AddressBookModule_ProvideAddressBookPresenterFactory.create(addressBookModule,
//          addressBookPresenterImpl = AddressBookPresenterImpl_Factory.create(addressBookRepository, navigatorProvider)));
//      // Built the same way as the presenter. It reuses the scoped navigator, so the item
//      // factory and the presenter navigate through the same instance.
//      addressItemFactory = DoubleCheck.provider(AddressBookModule_ProvideAddressItemFactoryFactory.create(addressBookModule,
//          addressItemFactoryImpl = AddressItemFactoryImpl_Factory.create(navigator)));
//    }

//    /**
//    * The base-activity fields are set first, then the screen-specific presenter and adapter.
//    * Each get() on a scoped provider returns the same object if inject is called again.
//    */
//    private PoqAddressBookActivity injectPoqAddressBookActivity(PoqAddressBookActivity activity) {
//      BaseActivityInjector.injectCartBadgeView(activity, cartBadgeView.get());
//      BaseActivityInjector.injectMenuHandler(activity, menuItemHandler.get());
//      BaseActivityInjector.injectTracker(activity, screenTracker.get());
//      PoqAddressBookActivityInjector.injectPresenter(activity, addressBookPresenter.get());
//      PoqAddressBookActivityInjector.injectAdapter(activity, createAdapter());
//      return activity;
//    }

//    /**
//    * This is the only entry point. It fills the activity's fields in place and does not
//    * return it.
//    */
//    @Override
//    public void inject(PoqAddressBookActivity activity) {
//      injectPoqAddressBookActivity(activity);
//    }

//    /**
//    * appComponent is assigned before initialize runs, so it is already set while the graph is
//    * being wired.
//    */
//    private PoqAddressBookInjector(AppComponentImpl appComponent, BaseActivityModule baseActivityModule,
//        AddressBookModule addressBookModule, PoqAddressBookActivity activity) {
//      this.appComponent = appComponent;
//      initialize(baseActivityModule, addressBookModule, activity);
//    }
//  }

  /**
  * Component for the register-account screen: it wires the account, password and email
  * validators, the register model and view model, and the screen view, rooted in the given
  * activity.
  */
//  private static final class RegisterAccountComponentImpl
//      implements RegisterAccountActivityComponent {
//    private Provider<RegisterAccountValidatorImpl> registerAccountValidatorImpl;
//    private Provider<RegisterAccountValidator> registerAccountValidator;
//    private Provider<RegisterAccountModel> registerAccountModel;
//    private Provider<Navigator> navigator;
//    private Provider<Formatter> displayFormatter;
//    private Provider<MyAccountAnalytics> myAccountAnalytics;
//    private Provider<RegisterAccountViewModel> registerAccountViewModel;
//    private Provider<Activity> activity;
//    private Provider<RegisterAccountActivityView> registerAccountActivityView;
//    private Provider<ScreenView<RegisterAccountViewModel>> screenView;
//    private Provider<RegisterAccountActivity> registerAccountActivity;
//    private Provider<AppCompatActivity> appCompatActivity;
//    private Provider<CartBadgeView> cartBadgeView;
//    private Provider<MenuItemHandler> menuItemHandler;
//    private Provider<SystemHelper> systemHelper;
//    private Provider<VisibilityListener> visibilityListener;
//    private Provider<com.obvador.app.platform.domain.format.DateFormatter> dateFormatter;
//    private Provider<CloudConfigStorage> cloudConfigStorage;
//    private Provider<MyAccountViewModelImpl> myAccountViewModelImpl;
//    private Provider<MyAccountViewModel> myAccountViewModel;
//    private Provider<InputValidator> inputValidator;
//    private Provider<Integer> passwordLength;
//    private Provider<PasswordValidatorImpl> passwordValidatorImpl;
//    private Provider<PasswordValidator> passwordValidator;
//    private Provider<EmailValidatorImpl> emailValidatorImpl;
//    private Provider<EmailValidator> emailValidator;
//    private Provider<Integer> firstNameLength;
//    private Provider<FirstNameValidatorImpl> firstNameValidatorImpl;
//    private Provider<FirstNameValidator> firstNameValidator;
//    private Provider<Integer> lastNameLength;
//    private Provider<LastNameValidatorImpl> lastNameValidatorImpl;
//    private Provider<LastNameValidator> lastNameValidator;
//    private Provider<PhoneValidatorProvider> phoneValidatorProvider;
//    private Provider<AccountValidator> accountValidator;
//    private final RegisterAccountComponentImpl self = this;
//    private final AppComponentImpl appComponent;

//    /**
//    * Same ordering rule as the add-address component: each provider is assigned before any
//    * factory that takes it, including the fields set inside argument lists.
//    */
//    private void initialize(
//        final ActivityPresentationModule activityPresentationModule,
//        final PresentationModule presentationModule,
//        final RegisterAccountActivitySubcomponent registerAccountActivitySubcomponent,
//        final UserInfoValidationModule userInfoValidationModule,
//        final RegisterAccountActivity activity) {
//      // The activity is wrapped and converted through the register-account subcomponent into
//      // the AppCompat-typed provider that the badge, menu handler, system helper, visibility
//      // listener, navigator and screen view all read.
//      this.cartBadgeView = DoubleCheck.provider(ActivityPresentationModule_CartBadgeViewFactory.create(activityPresentationModule,
//          this.appCompatActivity = DoubleCheck.provider(ActivityFactory.create(registerAccountActivitySubcomponent,
//              this.registerAccountActivity = InstanceFactory.create(activity)))));
//      this.menuItemHandler = DoubleCheck.provider(ActivityPresentationModule_MenuItemHandlerFactory.create(activityPresentationModule, this.appCompatActivity));
//      this.systemHelper = DoubleCheck.provider(ActivityPresentationModule_SystemHelperFactory.create(activityPresentationModule, this.appCompatActivity));
//      this.visibilityListener = DoubleCheck.provider(ActivityPresentationModule_VisibilityListenerFactory.create(activityPresentationModule, this.appCompatActivity));
//      // Date formatter and cloud config storage are built first because the my-account view
//      // model on the following statement takes both of them.
//      this.dateFormatter = DoubleCheck.provider(PresentationModule_DateFormatterFactory.create(presentationModule, DateFormatterImplFactory.create()));
//      this.cloudConfigStorage = DoubleCheck.provider(PresentationModule_CloudConfigStorageFactory.create(presentationModule));
//      this.myAccountViewModel = DoubleCheck.provider(PresentationModule_MyAccountViewModelFactory.create(
//          presentationModule, this.myAccountViewModelImpl = MyAccountViewModelImplFactory.create(this.dateFormatter, this.cloudConfigStorage)));
//      // The input validator is assigned on its own here, ahead of the password, email,
//      // first-name and last-name validators that all take it.
//      this.inputValidator = DoubleCheck.provider(UserInfoValidationModule_InputValidatorFactory.create(userInfoValidationModule));
//      this.passwordLength = DoubleCheck.provider(UserInfoValidationModule_PasswordLengthFactory.create(userInfoValidationModule));
//      this.passwordValidator = DoubleCheck.provider(UserInfoValidationModule_PasswordValidatorFactory.create(
//          userInfoValidationModule, this.passwordValidatorImpl = PasswordValidatorImplFactory.create(this.inputValidator,
//              this.passwordLength)));
//      this.emailValidator = DoubleCheck.provider(UserInfoValidationModule_EmailValidatorFactory.create
//          (userInfoValidationModule, this.emailValidatorImpl = EmailValidatorImplFactory.create(this.inputValidator)));
//      this.firstNameLength = DoubleCheck.provider(UserInfoValidationModule_FirstNameLengthFactory.create(userInfoValidationModule));
//      this.firstNameValidator = DoubleCheck.provider(UserInfoValidationModule_FirstNameValidatorFactory.create(
//          userInfoValidationModule, this.firstNameValidatorImpl = FirstNameValidatorImplFactory.create(this.inputValidator,
//              this.firstNameLength)));
//      this.lastNameLength = DoubleCheck.provider(UserInfoValidationModule_LastNameLengthFactory.create(userInfoValidationModule));
//      this.lastNameValidator = DoubleCheck.provider(UserInfoValidationModule_LastNameValidatorFactory.create(
//          userInfoValidationModule, this.lastNameValidatorImpl = LastNameValidatorImplFactory.create(
//              this.inputValidator, this.lastNameLength)));
//      // The account validator combines the first-name and last-name validators with the
//      // phone validator provider, so those three must be assigned above it.
//      this.phoneValidatorProvider = DoubleCheck.provider(UserInfoValidationModule_PhoneValidatorProviderFactory.create(userInfoValidationModule));
//      this.accountValidator = DoubleCheck.provider(PresentationModule_AccountValidatorFactory.create(
//          presentationModule, this.firstNameValidator, this.lastNameValidator, this.phoneValidatorProvider));
//      // The register validator takes the password, email and account validators in this
//      // argument order.
//      this.registerAccountValidator = DoubleCheck.provider(PresentationModule_RegisterAccountValidatorFactory.create(
//          presentationModule, this.registerAccountValidatorImpl = RegisterAccountValidatorImplFactory.create(
//              this.passwordValidator, this.emailValidator, this.accountValidator)));
//      this.registerAccountModel = DoubleCheck.provider(PresentationModule_RegisterAccountModelFactory
//          .create(presentationModule, RegisterAccountModelImplFactory.create()));
//      this.navigator = DoubleCheck.provider(ActivityPresentationModule_NavigatorFactory.create(activityPresentationModule, this.appCompatActivity));
//      this.displayFormatter = DoubleCheck.provider(ActivityPresentationModule_FormatterFactory.create(activityPresentationModule));
//      this.myAccountAnalytics = DoubleCheck.provider(UserInfoValidationModule_MyAccountAnalyticsFactory.create(userInfoValidationModule));
//      // The register view model takes six providers in this order; the my-account view
//      // model, validator and model above and the navigator, formatter and analytics assigned
//      // just before must all exist first.
//      this.registerAccountViewModel = dagger.internal.b
//          .b(PresentationModule_RegisterAccountViewModelFactory.create(
//              presentationModule, this.myAccountViewModel, this.registerAccountValidator, this.registerAccountModel, this.navigator,
//              this.displayFormatter, this.myAccountAnalytics));
//      // The screen view comes from the register-account subcomponent and wraps the activity
//      // view, whose Activity provider is assigned inside this call from the same activity
//      // root.
//      this.screenView = DoubleCheck.provider(RegisterAccountActivitySubcomponent_ScreenViewFactory.create(
//          registerAccountActivitySubcomponent, this.registerAccountActivityView = RegisterAccountActivityViewFactory.create(
//              this.activity = dagger.internal.b
//                  .b(ActivityPresentationModule_ActivityFactory.create(activityPresentationModule, this.appCompatActivity)))));
//    }

//    /**
//    * Sets the three base-activity members first, then the visibility listener, view model and
//    * screen view for this screen; providers are only resolved here.
//    */
//    private RegisterAccountActivity injectRegisterAccountActivity(
//        final RegisterAccountActivity instance) {
//      BaseActivityInjector.injectCartBadgeView(instance, this.cartBadgeView.get());
//      BaseActivityInjector.injectMenuItemHandler(instance, this.menuItemHandler.get());
//      BaseActivityInjector.injectSystemHelper(instance, this.systemHelper.get());
//      RegisterAccountActivityInjector.injectVisibilityListener(instance, this.visibilityListener.get());
//      RegisterAccountActivityInjector.injectViewModel(instance, this.registerAccountViewModel.get());
//      RegisterAccountActivityInjector.injectScreenView(instance, this.screenView.get());
//      return instance;
//    }

//    @Override
//    public void injectRegisterAccount(final RegisterAccountActivity activity) {
//      injectRegisterAccountActivity(activity);
//    }

//    /**
//    * Keeps the app component and builds the provider graph for the given activity straight
//    * away.
//    */
//    private RegisterAccountComponentImpl(
//        final AppComponentImpl appComponent, final ActivityPresentationModule activityPresentationModule,
//        final PresentationModule presentationModule,
//        final RegisterAccountActivitySubcomponent registerAccountActivitySubcomponent,
//        final UserInfoValidationModule userInfoValidationModule,
//        final RegisterAccountActivity activity) {
//      this.appComponent = appComponent;
//      initialize(activityPresentationModule, presentationModule, registerAccountActivitySubcomponent,
//          userInfoValidationModule, activity);
//    }
//  }

//  private static final class EditAccountComponent implements EditAccountActivityComponent {
//    private Provider<Navigator> navigatorProvider;
//    private Provider<MyAccountAnalytics> myAccountAnalyticsProvider;
//    private Provider<Formatter> formatterProvider;
//    private Provider<UpdateAccountPresenter> updateAccountPresenterProvider;
//    private Provider<Activity> activityProvider;
//    private Provider<UpdateView> updateViewProvider;
//    private Provider<ScreenView<UpdateAccountPresenter>> screenViewProvider;
//    private Provider<EditAccountActivity> editAccountActivityProvider;
//    private Provider<AppCompatActivity> appCompatActivityProvider;
//    private Provider<CartBadgeView> cartBadgeViewProvider;
//    private Provider<MenuItemHandler> menuItemHandlerProvider;
//    private Provider<ActivityUtil> activityUtilProvider;
//    private Provider<SystemHelper> systemHelperProvider;
//    private Provider<PhoneFormatter> phoneFormatterProvider;
//    private Provider<CloudConfigStorage> cloudConfigStorageProvider;
//    private Provider<MyAccountViewModelImpl> myAccountViewModelImplProvider;
//    private Provider<MyAccountViewModel> myAccountViewModelProvider;
//    private Provider<InputValidator> inputValidatorProvider;
//    private Provider<Integer> firstNameLengthProvider;
//    private Provider<FirstNameValidatorImpl> firstNameValidatorImplProvider;
//    private Provider<FirstNameValidator> firstNameValidatorProvider;
//    private Provider<Integer> lastNameLengthProvider;
//    private Provider<LastNameValidatorImpl> lastNameValidatorImplProvider;
//    private Provider<LastNameValidator> lastNameValidatorProvider;
//    private Provider<PhoneValidator> phoneValidatorProvider;
//    private Provider<AccountValidator> accountValidatorProvider;
//    private Provider<ResourceProvider> resourceProviderProvider;
//    private Provider<Integer> resourceIntProvider;
//    private Provider<Integer> integerValueProvider;
//    private Provider<FormValidator> formValidatorProvider;
//    private Provider<AccountMapper> accountMapperProvider;
//    private final EditAccountComponent editAccountActivityComponentImpl = this;
//    private final AppComponentImpl appComponentImpl;

//    /**
//    * The order of assignments here matters. Each create call takes the current value of the
//    * provider fields passed to it, so a field must be assigned before any later line passes
//    * it on. Moving a line above the ones it depends on would hand a null provider to that
//    * factory, and that would fail only when get() is first called.
//    */
//    private void initialize(PresentationModule presentationModule, AccountModule accountModule,
//        EditAccountActivityModule editAccountActivityModule,
//        UserInfoValidationModule userInfoValidationModule, EditAccountActivity activity) {
//      // Wraps the given activity, so every provider below that depends on it holds a
//      // reference to this activity. The component must therefore not be kept after the
//      // activity is gone.
//      editAccountActivityProvider = InstanceFactory.create(activity);
//      // DoubleCheck memoises the first result. Each object wrapped this way is built at most
//      // once per component instance, even when several consumers ask for it.
//      appCompatActivityProvider = DoubleCheck.provider(AppCompatActivityFactory.create(editAccountActivityModule,
//          editAccountActivityProvider));
//      cartBadgeViewProvider = DoubleCheck.provider(CartBadgeViewFactory.create(presentationModule,
//          appCompatActivityProvider));
//      menuItemHandlerProvider = DoubleCheck.provider(MenuItemHandlerFactory.create(presentationModule,
//          appCompatActivityProvider));
//      activityUtilProvider = DoubleCheck.provider(ActivityUtilFactory.create(presentationModule,
//          appCompatActivityProvider));
//      systemHelperProvider = DoubleCheck.provider(SystemHelperFactory.create(presentationModule,
//          appCompatActivityProvider));
//      phoneFormatterProvider = DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.PhoneFormatterFactory.create(accountModule,
//          DefaultPhoneFormatterFactory.create()));
//      cloudConfigStorageProvider = DoubleCheck.provider(CloudConfigStorageFactory.create(accountModule));
//      // Not memoised on its own. A new view model implementation is built on each get(), but
//      // the only consumer is the memoised provider below, so in practice one is built per
//      // component.
//      myAccountViewModelImplProvider = MyAccountViewModelImplFactory.create(phoneFormatterProvider,
//          cloudConfigStorageProvider);
//      myAccountViewModelProvider = DoubleCheck.provider(MyAccountViewModelFactory.create(accountModule,
//          myAccountViewModelImplProvider));
//      // One input validator is shared by the first name and last name validators, because
//      // both impl factories receive this same memoised provider.
//      inputValidatorProvider = DoubleCheck.provider(InputValidatorFactory.create(userInfoValidationModule));
//      firstNameLengthProvider = DoubleCheck.provider(FirstNameLengthFactory.create(userInfoValidationModule));
//      // Built fresh on each get(), then pinned to a single instance by the memoised binding
//      // on the next line, in the same way as the view model above.
//      firstNameValidatorImplProvider = FirstNameValidatorImplFactory.create(inputValidatorProvider,
//          firstNameLengthProvider);
//      firstNameValidatorProvider = DoubleCheck.provider(FirstNameValidatorFactory.create(userInfoValidationModule,
//          firstNameValidatorImplProvider));
//      lastNameLengthProvider = DoubleCheck.provider(LastNameLengthFactory.create(userInfoValidationModule));
//      // Uses the same shared input validator as the first name validator, with its own
//      // length provider.
//      lastNameValidatorImplProvider = LastNameValidatorImplFactory.create(inputValidatorProvider,
//          lastNameLengthProvider);
//      lastNameValidatorProvider = DoubleCheck.provider(LastNameValidatorFactory.create(userInfoValidationModule,
//          lastNameValidatorImplProvider));
//      phoneValidatorProvider = DoubleCheck.provider(PhoneValidatorFactory.create(userInfoValidationModule));
//      // The account validator needs the first name, last name and phone validators, so those
//      // three providers must be assigned before this line.
//      accountValidatorProvider = DoubleCheck.provider(AccountValidatorFactory.create(accountModule,
//          firstNameValidatorProvider, lastNameValidatorProvider, phoneValidatorProvider));
//      resourceProviderProvider = DoubleCheck.provider(ResourceProviderFactory.create(presentationModule));
//      // resourceIntProvider and integerValueProvider are separate Integer bindings, both
//      // read through the same memoised resource provider. Swapping their order in the form
//      // validator arguments would compile, because both have the same type, but the two
//      // values would trade places.
//      resourceIntProvider = DoubleCheck.provider(ResourceIntFactory.create(accountModule,
//          resourceProviderProvider));
//      integerValueProvider = DoubleCheck.provider(IntegerValueFactory.create(accountModule,
//          resourceProviderProvider));
//      formValidatorProvider = DoubleCheck.provider(FormValidatorFactory.create(accountModule,
//          accountValidatorProvider, resourceIntProvider, integerValueProvider));
//      accountMapperProvider = DoubleCheck.provider(AccountMapperFactory.create(accountModule,
//          DefaultAccountMapperFactory.create()));
//      navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(presentationModule,
//          appCompatActivityProvider));
//      myAccountAnalyticsProvider = DoubleCheck.provider(MyAccountAnalyticsFactory.create(userInfoValidationModule));
//      formatterProvider = DoubleCheck.provider(FormatterFactory.create(presentationModule));
//      // The presenter depends on eight providers, all assigned above. Its own memoisation
//      // means the activity and anything else asking for it get the same presenter.
//      updateAccountPresenterProvider = DoubleCheck.provider(UpdateAccountPresenterFactory.create(accountModule,
//          myAccountViewModelProvider, formValidatorProvider, accountMapperProvider, navigatorProvider,
//          phoneFormatterProvider, myAccountAnalyticsProvider, formatterProvider));
//      activityProvider = DoubleCheck.provider(com.obvador.app.platform.dagger.module.presentation.ActivityFactory.create(presentationModule,
//          appCompatActivityProvider));
//      // The update view is built fresh on each get(). Only the memoised screen view below
//      // uses it, so one is made per component.
//      updateViewProvider = UpdateViewFactory.create(activityProvider);
//      screenViewProvider = DoubleCheck.provider(EditAccountScreenViewFactory.create(editAccountActivityModule,
//          updateViewProvider));
//    }

//    /**
//    * Calling get() here is what actually builds each object, because nothing is constructed
//    * in initialize. The presenter, and everything it pulls in, is therefore first created
//    * during injection, not when the component is constructed. The base activity members are
//    * set before the members specific to this activity.
//    */
//    private EditAccountActivity injectEditAccountActivity(EditAccountActivity activity) {
//      BaseActivityInjector.injectCartBadgeView(activity, cartBadgeViewProvider.get());
//      BaseActivityInjector.injectMenuItemHandler(activity, menuItemHandlerProvider.get());
//      BaseActivityInjector.injectActivityUtil(activity, activityUtilProvider.get());
//      EditAccountActivityInjector.injectSystemHelper(activity, systemHelperProvider.get());
//      EditAccountActivityInjector.injectPresenter(activity, updateAccountPresenterProvider.get());
//      EditAccountActivityInjector.injectScreenView(activity, screenViewProvider.get());
//      return activity;
//    }

//    @Override
//    public void inject(EditAccountActivity activity) {
//      injectEditAccountActivity(activity);
//    }

//    /**
//    * The modules and the activity are passed straight to initialize and are not stored. Only
//    * the providers built from them keep them alive.
//    */
//    private EditAccountComponent(AppComponentImpl appComponentImpl,
//        PresentationModule presentationModule, AccountModule accountModule,
//        EditAccountActivityModule editAccountActivityModule,
//        UserInfoValidationModule userInfoValidationModule, EditAccountActivity activity) {
//      this.appComponentImpl = appComponentImpl;
//      initialize(presentationModule, accountModule, editAccountActivityModule, userInfoValidationModule,
//          activity);
//    }
//  }

  /**
  * Factory for the WishList activity component.
  */
  private static final class WishListComponentBuilder implements com.obvador.app.platform.dagger.component.WishListActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public com.obvador.app.platform.dagger.component.WishListActivityComponent create(final WishListActivity activity) {
      Preconditions.checkNotNull(activity);
      // The returned activity component is also the parent used by WishListPresenterBuilder
      // for the wishlist fragment.
      return new WishListActivityComponentImpl(appComponent, new ActivityPresentationModule(), new WishListActivityModule(), activity);
    }

    private WishListComponentBuilder(final AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
  * Factory for the products bottom sheet component of the stories activity.
  */
//  private static final class StoriesPresenterBuilder implements StoriesActivitySubcomponent.Builder {
//    private final AppComponentImpl appComponent;

//    private final StoriesActivityComponentImpl storiesActivityComponent;

//    @Override
//    public StoriesActivitySubcomponent create(final ProductsBottomSheetFragment fragment) {
//      Preconditions.checkNotNull(fragment);
//      // The component holds references to the application component and to this stories
//      // activity component. It must not outlive the activity that created the parent.
//      return new StoriesMembersInjector(appComponent, storiesActivityComponent, fragment);
//    }

//    private StoriesPresenterBuilder(final AppComponentImpl appComponent, final StoriesActivityComponentImpl storiesActivityComponent) {
//      this.appComponent = appComponent;
//      this.storiesActivityComponent = storiesActivityComponent;
//    }
//  }

  /**
  * Factory for the stories activity component.
  */
//  private static final class StoriesComponentBuilder implements com.obvador.app.platform.dagger.component.StoriesActivityComponent.Builder {
//    private final AppComponentImpl appComponent;

//    @Override
//    public com.obvador.app.platform.dagger.component.StoriesActivityComponent create(final StoriesActivity activity) {
//      Preconditions.checkNotNull(activity);
//      return new StoriesActivityComponentImpl(appComponent, new ActivityPresentationModule(), new StoriesModule(), activity);
//    }

//    private StoriesComponentBuilder(final AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }
//  }

  /**
  * Factory for the store details activity component.
  */
  private static final class StoreDetailsComponentBuilder implements com.obvador.app.platform.dagger.component.StoreDetailsActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public com.obvador.app.platform.dagger.component.StoreDetailsActivityComponent create(final StoreDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      // This is the only activity builder here that also supplies a PermissionsModule.
      // Bindings from that module are available to the store details graph alone among these
      // factories.
      return new StoreDetailsActivityComponentImpl(appComponent, new ActivityPresentationModule(),
        new StoreDetailsActivitySubcomponent(), new PermissionsModule(), activity);
    }

    private StoreDetailsComponentBuilder(final AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
  * Factory for the splash activity component.
  */
  private static final class SplashComponentBuilder implements SplashActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public SplashActivityComponent create(final SplashActivity splashActivity) {
      Preconditions.checkNotNull(splashActivity);
      return new SplashActivityInjector(appComponent, new ActivityPresentationModule(), new SplashModule(), splashActivity);
    }

    private SplashComponentBuilder(final AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
  * Factory for the search activity component.
  */
//  private static final class SearchComponentBuilder implements SearchActivityComponent.Builder {
//    private final AppComponentImpl appComponent;

//    @Override
//    public SearchActivityComponent create(final SearchActivity activity) {
//      Preconditions.checkNotNull(activity);
//      return new SearchActivityInjector(appComponent, new ActivityPresentationModule(), new SearchModule(), activity);
//    }

//    private SearchComponentBuilder(final AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }
//  }

  /**
  * Factory for the product list activity component.
  */
//  private static final class ProductListComponentBuilder implements ProductListActivityComponent.Builder {
//    private final AppComponentImpl appComponent;

//    @Override
//    public ProductListActivityComponent create(final ProductListActivity activity) {
//      Preconditions.checkNotNull(activity);
//      return new ProductListInjector(appComponent, new ActivityPresentationModule(), new ProductListModule(), activity);
//    }

//    private ProductListComponentBuilder(final AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }
//  }

  /**
  * Factory for the static filter activity component.
  */
//  private static final class StaticFilterComponentBuilder implements StaticFilterActivityComponent.Builder {
//    private final AppComponentImpl appComponent;

//    @Override
//    public StaticFilterActivityComponent create(final StaticFilterActivity activity) {
//      Preconditions.checkNotNull(activity);
//      // Unlike most builders here, no ActivityPresentationModule is supplied. Bindings that come
//      // only from that module are absent from the static filter graph.
//      return new StaticFilterInjector(appComponent, new StaticFilterActivityModule(), activity);
//    }

//    private StaticFilterComponentBuilder(final AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }
//  }

  /**
  * Factory for the order history activity component.
  */
  private static final class OrderHistoryComponentBuilder implements com.obvador.app.platform.dagger.component.OrderHistoryActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public com.obvador.app.platform.dagger.component.OrderHistoryActivityComponent create(final OrderHistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OrderHistoryComponentImpl(appComponent, new ActivityPresentationModule(), new OrderHistoryActivityModule(), activity);
    }

    private OrderHistoryComponentBuilder(final AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
  * Factory for the my account fragment component.
  */
//  private static final class MyAccountPresenterBuilder implements MyAccountModule.MyAccountSubcomponentBuilder {
//    private final AppComponentImpl parentComponent;

//    /**
//    * Despite the field name, this is the bottom navigation activity component. The my account
//    * fragment component is a child of it.
//    */
//    private final BottomNavigationComponent myAccountComponent;

//    @Override
//    public MyAccountModule create(final MyAccountContentFragment fragment) {
//      Preconditions.checkNotNull(fragment);
//      // A new content block module is passed on every create, so state held by the module is
//      // never shared between two fragment instances.
//      return new MyAccountViewInjector(parentComponent, myAccountComponent, new ContentBlockModule(), fragment);
//    }

//    private MyAccountPresenterBuilder(final AppComponentImpl parentComponent, final BottomNavigationComponent myAccountComponent) {
//      this.parentComponent = parentComponent;
//      this.myAccountComponent = myAccountComponent;
//    }
//  }

  /**
  * Factory for the page fragment component.
  */
//  private static final class PagePresenterBuilder implements PageFragmentSubcomponent.PageFragmentSubcomponentBuilder {
//    private final AppComponentImpl appComponent;

//    private final BottomNavigationComponent parentSubcomponent;

//    @Override
//    public PageFragmentSubcomponent create(final PageFragment fragment) {
//      Preconditions.checkNotNull(fragment);
//      return new PageFragmentInjector(appComponent, parentSubcomponent, new PageModule(), fragment);
//    }

//    private PagePresenterBuilder(final AppComponentImpl appComponent, final BottomNavigationComponent parentSubcomponent) {
//      this.appComponent = appComponent;
//      this.parentSubcomponent = parentSubcomponent;
//    }
//  }

  /**
  * Factory for the wishlist fragment component inside the bottom navigation activity.
  */
//  private static final class WishListFragmentBuilder implements WishlistFragmentSubcomponent.WishlistFragmentSubcomponentBuilder {
//    private final AppComponentImpl appComponent;

//    private final BottomNavigationComponent parentSubcomponent;

//    @Override
//    public WishlistFragmentSubcomponent create(final WishlistFragment fragment) {
//      Preconditions.checkNotNull(fragment);
//      // Same fragment type and module as WishListPresenterBuilder, but the parent here is
//      // the bottom navigation component. Bindings missing from that parent are not picked up
//      // from the wishlist activity graph.
//      return new WishlistSubcomponentImpl(appComponent, parentSubcomponent, new WishListModule(), fragment);
//    }

//    private WishListFragmentBuilder(final AppComponentImpl appComponent, final BottomNavigationComponent parentSubcomponent) {
//      this.appComponent = appComponent;
//      this.parentSubcomponent = parentSubcomponent;
//    }
//  }

  /**
  * Factory for the main tabs fragment component.
  */
//  private static final class MainFragmentBuilder implements MainActivitySubcomponent.Builder {
//    private final AppComponentImpl appComponent;

//    private final BottomNavigationComponent parentSubcomponent;

//    @Override
//    public MainActivitySubcomponent create(final MainTabsFragment fragment) {
//      Preconditions.checkNotNull(fragment);
//      return new MainSubcomponentImpl(appComponent, parentSubcomponent, new MainModule(), fragment);
//    }

//    private MainFragmentBuilder(final AppComponentImpl appComponent, final BottomNavigationComponent parentSubcomponent) {
//      this.appComponent = appComponent;
//      this.parentSubcomponent = parentSubcomponent;
//    }
//  }

  /**
  * Factory for the lookbook activity component.
  */
  private static final class LookbookComponentBuilder implements com.obvador.app.platform.dagger.component.LookbookActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public com.obvador.app.platform.dagger.component.LookbookActivityComponent create(final LookbookActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LookbookActivityComponentImpl(appComponent, new ActivityPresentationModule(), new LookbookModule(), activity);
    }

    private LookbookComponentBuilder(final AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
  * Factory for the US edit address activity component.
  */
//  private static final class USEditAddressComponentBuilder implements com.obvador.app.platform.dagger.component.USEditAddressActivityComponent.Builder {
//    private final AppComponentImpl appComponent;

//    @Override
//    public com.obvador.app.platform.dagger.component.USEditAddressActivityComponent create(final USEditAddressActivity activity) {
//      Preconditions.checkNotNull(activity);
//      // The US edit screen reuses the address book module with the first address validator
//      // module. The non-US EditAddressComponentBuilder uses GBAddressValidatorModule, so the
//      // two screens can validate differently.
//      return new AddressValidatorComponentImpl(appComponent, new ActivityPresentationModule(), new AddressBookModule(), new AddressValidatorModule(), new UserInfoValidationModule(), activity);
//    }

//    private USEditAddressComponentBuilder(final AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }
//  }

  /**
  * Factory for the USAddAddressActivity component.
  */
//  private static final class USAddAddressComponentBuilder implements com.obvador.app.platform.dagger.component.USAddAddressActivityComponent.Builder {
//    private final AppComponentImpl appComponent;

//    @Override
//    public com.obvador.app.platform.dagger.component.USAddAddressActivityComponent create(final USAddAddressActivity activity) {
//      Preconditions.checkNotNull(activity);
//      // The US add screen pairs USAddAddressModule with AddressValidatorModule, while
//      // AddAddressComponentBuilder pairs AddAddressModule with GBAddressValidatorModule.
//      // Swapping them changes which validator each screen uses.
//      return new USAddAddressComponent(appComponent, new ActivityPresentationModule(), new USAddAddressModule(), new AddressValidatorModule(), new UserInfoValidationModule(), activity);
//    }

//    private USAddAddressComponentBuilder(final AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }
//  }

  /**
  * Factory for the AddressBook activity component.
  */
//  private static final class AddressBookComponentBuilder implements com.obvador.app.platform.dagger.component.PoqAddressBookActivityComponent.Builder {
//    private final AppComponentImpl appComponent;

//    @Override
//    public com.obvador.app.platform.dagger.component.PoqAddressBookActivityComponent create(final PoqAddressBookActivity activity) {
//      Preconditions.checkNotNull(activity);
//      return new PoqAddressBookInjector(appComponent, new ActivityPresentationModule(), new FactoryModule(), activity);
//    }

//    private AddressBookComponentBuilder(final AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }
//  }

  /**
  * Factory for the register account activity component.
  */
//  private static final class RegisterComponentBuilder implements com.obvador.app.platform.dagger.component.RegisterAccountActivityComponent.Builder {
//    private final AppComponentImpl appComponent;

//    @Override
//    public com.obvador.app.platform.dagger.component.RegisterAccountActivityComponent create(final RegisterAccountActivity activity) {
//      Preconditions.checkNotNull(activity);
//      // PresentationModule comes before the register module here. The edit account builder
//      // passes it before its activity module as well, so the two constructors share this
//      // order.
//      return new RegisterAccountComponentImpl(appComponent, new ActivityPresentationModule(), new PresentationModule(),
//        new RegisterAccountActivitySubcomponent(), new UserInfoValidationModule(), activity);
//    }

//    private RegisterComponentBuilder(final AppComponentImpl appComponent) {
//      this.appComponent = appComponent;
//    }
//  }

  /**
  * Factory for the force update activity component.
  */
  private static final class ForceUpdateComponentBuilder implements com.obvador.app.platform.dagger.component.ForceUpdateActivityComponent.Builder {
    private final AppComponentImpl appComponent;

    @Override
    public com.obvador.app.platform.dagger.component.ForceUpdateActivityComponent create(final ForceUpdateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ForceUpdateActivityComponentImpl(appComponent, new ActivityPresentationModule(), new ForceUpdateActivitySubcomponent(), activity);
    }

    private ForceUpdateComponentBuilder(final AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }
  }

//  private static final class PageDetailSubcomponent implements PageDetailActivityComponent {
//    private Provider<PageDetailActivity> pageDetailActivityProvider;
//    private Provider<AppCompatActivity> appCompatActivityProvider;
//    private Provider<com.obvador.platform.cartbadge.view.CartBadgeView> cartBadgeProvider;
//    private Provider<com.obvador.app.platform.view.base.MenuItemHandler> baseViewProvider;
//    private Provider<com.obvador.app.platform.util.SystemHelper> utilProvider;
//    private Provider<com.obvador.app.platform.navigation.Navigator> navigatorProvider;
//    private final PageDetailSubcomponent self = this;
//    private final AppComponentImpl appComponent;
//    private final com.obvador.platform.core.dagger.PermissionsModule coreModule;

//    private PageDetailSubcomponent(AppComponentImpl appComponent,
//        com.obvador.app.platform.dagger.module.presentation.PresentationModule presentationModule,
//        PageDetailActivityInjector pageDetailActivityInjector,
//        com.obvador.platform.core.dagger.PermissionsModule coreModule,
//        PageDetailActivity pageDetailActivity) {
//      this.appComponent = appComponent;
//      this.coreModule = coreModule;
//      // The fields are assigned before initialize() runs. coreModule is kept because
//      // providePermissionsInteractor() still needs it after construction.
//      initialize(presentationModule, pageDetailActivityInjector, coreModule, pageDetailActivity);
//    }

//    private void initialize(final com.obvador.app.platform.dagger.module.presentation.PresentationModule presentationModule,
//        PageDetailActivityInjector pageDetailActivityInjector,
//        final com.obvador.platform.core.dagger.PermissionsModule coreModule,
//        final PageDetailActivity pageDetailActivityParam) {

//      // The assignment order is fixed: the activity, then the AppCompatActivity derived from
//      // it, then everything built on that AppCompatActivity. Moving a consumer above its
//      // input would pass a provider that has not been assigned yet.
//      this.pageDetailActivityProvider = InstanceFactory.create(pageDetailActivityParam);

//      this.appCompatActivityProvider = DoubleCheck
//          .provider(com.obvador.platform.core.dagger.ActivityFactory.create(pageDetailActivityInjector, pageDetailActivityProvider));

//      // Each of these is scoped, so one instance exists per page detail activity component
//      // and all are derived from the same AppCompatActivity.
//      this.cartBadgeProvider = DoubleCheck
//          .provider(com.obvador.app.platform.dagger.module.presentation.CartBadgeFactory.create(presentationModule, appCompatActivityProvider));

//      this.baseViewProvider = DoubleCheck
//          .provider(com.obvador.app.platform.dagger.module.presentation.ActivityBaseViewFactory.create(presentationModule, appCompatActivityProvider));

//      this.utilProvider = DoubleCheck
//          .provider(com.obvador.app.platform.dagger.module.presentation.UtilFactory.create(presentationModule, appCompatActivityProvider));

//      this.navigatorProvider = DoubleCheck
//          .provider(com.obvador.app.platform.dagger.module.presentation.NavigationFactory.create(presentationModule, appCompatActivityProvider));
//    }

//    private PageDetailActivity injectPageDetailActivity(PageDetailActivity instance) {
//      // Base members are injected before the page-specific ones, and each value comes from a
//      // provider that is scoped to this subcomponent.
//      com.obvador.app.platform.view.base.BaseActivityInjector.injectCartBadgeView(instance, cartBadgeProvider.get());
//      com.obvador.app.platform.view.base.BaseActivityInjector.injectMenuHandler(instance, baseViewProvider.get());
//      com.obvador.app.platform.view.base.BaseActivityInjector.injectTracker(instance, utilProvider.get());
//      com.obvador.app.platform.view.page.PageDetailActivityMembersInjector.injectNavigator(instance, navigatorProvider.get());
//      // The permissions value is not scoped, so each injection asks the core module for a
//      // new one, built on the shared AppCompatActivity.
//      com.obvador.app.platform.view.page.PageDetailActivityMembersInjector.injectPermissions(instance, providePermissionsInteractor());
//      return instance;
//    }

//    /**
//    * This calls the core module's factory method directly, once per call. It is not cached.
//    */
//    private com.obvador.app.platform.domain.interactor.permissions.RequestLocationPermission providePermissionsInteractor() {
//      return com.obvador.platform.core.dagger.PermissionsHelperFactory.providePermissionsHelper(coreModule, appCompatActivityProvider.get());
//    }

//    @Override
//    public void inject(PageDetailActivity activity) {
//      injectPageDetailActivity(activity);
//    }
//  }

//  private static final class ModularPageListSubcomponent implements ModularPageListActivityComponent {
//    private final ModularPageListSubcomponent self = this;
//    private final AppComponentImpl appComponent;

//    private Provider<ModularPageListActivity> pageListActivityProvider;

//    private Provider<AppCompatActivity> appCompatActivityProvider;

//    private Provider<com.obvador.platform.cartbadge.view.CartBadgeView> cartBadgeProvider;
//    private Provider<com.obvador.app.platform.view.base.MenuItemHandler> baseViewProvider;

//    private Provider<com.obvador.app.platform.util.SystemHelper> utilProvider;

//    private Provider<com.obvador.app.platform.dagger.module.presentation.page.PageFragmentSubcomponent.Factory> pageFragmentFactoryProvider;

//    private Provider<Activity> activityProvider;

//    private Provider<Integer> integerProvider;

//    private Provider<com.obvador.app.platform.presentation.system.DialogMessageFactory> systemDataProvider;

//    private Provider<com.obvador.app.platform.presentation.system.MessageView> systemPresenterProvider;

//    private Provider<com.obvador.app.platform.navigation.Navigator> navigatorProvider;

//    private ModularPageListSubcomponent(AppComponentImpl appComponent,
//        com.obvador.app.platform.dagger.module.presentation.PresentationModule presentationModule,
//        ModularPageListModule modularPageListModule,
//        ModularPageListActivity modularPageListActivity) {
//      this.appComponent = appComponent;
//      // appComponent must be set before initialize(), because the page fragment factory
//      // provider captures it.
//      initialize(presentationModule, modularPageListModule, modularPageListActivity);
//    }

//    /**
//    * The second map is empty, so no injectors are keyed by class name. A lookup succeeds only
//    * for classes present in injectorMap(), and a new dispatcher is created on every call.
//    */
//    private DispatchingAndroidInjector<Object> androidInjector() {
//      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
//    }

//    private void initialize(final com.obvador.app.platform.dagger.module.presentation.PresentationModule presentationModule,
//        final ModularPageListModule modularPageListModule,
//        final ModularPageListActivity modularPageListActivityParam) {

//      // The activity instance is wrapped first because the AppCompatActivity provider below
//      // is derived from it. Every consumer that follows depends on that AppCompatActivity
//      // provider, so the order of these assignments matters.
//      this.pageListActivityProvider = InstanceFactory.create(modularPageListActivityParam);

//      // DoubleCheck memoises the value, so all providers in this subcomponent share one
//      // AppCompatActivity for its lifetime.
//      this.appCompatActivityProvider = DoubleCheck
//          .provider(com.obvador.platform.core.dagger.ActivityFactory.create(modularPageListModule, pageListActivityProvider));

//      this.cartBadgeProvider = DoubleCheck
//          .provider(com.obvador.app.platform.dagger.module.presentation.CartBadgeFactory.create(presentationModule, appCompatActivityProvider));

//      this.baseViewProvider = DoubleCheck
//          .provider(com.obvador.app.platform.dagger.module.presentation.ActivityBaseViewFactory.create(presentationModule, appCompatActivityProvider));

//      this.utilProvider = DoubleCheck
//          .provider(com.obvador.app.platform.dagger.module.presentation.UtilFactory.create(presentationModule, appCompatActivityProvider));

//      // A new PageFragmentComponentBuilder is returned on every get(). Each one captures
//      // this subcomponent, so page fragments created through it can reach the list
//      // activity's scoped providers, such as the integer, navigator and system presenter.
//      this.pageFragmentFactoryProvider = new Provider<com.obvador.app.platform.dagger.module.presentation.page.PageFragmentSubcomponent.Factory>() {
//        @Override
//        public com.obvador.app.platform.dagger.module.presentation.page.PageFragmentSubcomponent.Factory get() {
//          return new PageFragmentComponentBuilder(
//              ModularPageListSubcomponent.this.appComponent, ModularPageListSubcomponent.this.self);
//        }
//      };

//      // The Activity binding is produced from the shared AppCompatActivity and memoised, so
//      // page view binders all see one activity.
//      this.activityProvider = DoubleCheck
//          .provider(com.obvador.app.platform.dagger.module.presentation.PresentationActivityFactory.create(presentationModule, appCompatActivityProvider));

//      // The Integer is derived from the module and the activity and is scoped here. Every
//      // page view model created under this list activity therefore receives the same value.
//      this.integerProvider = DoubleCheck
//          .provider(PageListIntegerFactory.create(modularPageListModule, pageListActivityProvider));

//      // The dialog message factory depends only on the presentation module and is scoped to
//      // this subcomponent.
//      this.systemDataProvider = DoubleCheck
//          .provider(com.obvador.app.platform.dagger.module.presentation.DialogMessageFactoryProvider.create(presentationModule));

//      this.systemPresenterProvider = DoubleCheck
//          .provider(com.obvador.app.platform.dagger.module.presentation.PresentationSystemFactory.create(presentationModule, appCompatActivityProvider));

//      this.navigatorProvider = DoubleCheck
//          .provider(com.obvador.app.platform.dagger.module.presentation.NavigationFactory.create(presentationModule, appCompatActivityProvider));
//    }

//    private ModularPageListActivity injectModularPageListActivity(ModularPageListActivity instance) {
//      // Repeated injections of the same activity receive the same scoped cart badge, menu
//      // handler and tracker.
//      com.obvador.app.platform.view.base.BaseActivityInjector.injectCartBadgeView(instance, cartBadgeProvider.get());
//      com.obvador.app.platform.view.base.BaseActivityInjector.injectMenuHandler(instance, baseViewProvider.get());
//      com.obvador.app.platform.view.base.BaseActivityInjector.injectTracker(instance, utilProvider.get());
//      // Each injection of the activity receives a freshly built dispatching injector holding
//      // the current injector map.
//      com.obvador.app.platform.view.page.ModularPageListActivityMembersInjector.injectAndroidInjector(instance, androidInjector());
//      return instance;
//    }

//    /**
//    * The map is rebuilt on every call, and the expected size of 35 matches the 35 entries
//    * below. ImmutableMap's builder throws at build() if a class key is added twice, so each
//    * activity or fragment class may appear only once. The raw Provider casts are needed
//    * because the map's value type is a wildcard-parameterised factory.
//    */
//    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
//      return ImmutableMap
//          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
//              35).put(FiltersSelectionActivity.class, (Provider) appComponent.filtersSelectionInjector)
//          .put(ForceUpdateActivity.class, (Provider) appComponent.forceUpdateInjector)
//          .put(EditAccountActivity.class, (Provider) appComponent.editAccountInjector)
//          .put(RegisterAccountActivity.class, (Provider) appComponent.registerAccountInjector)
//          .put(AddAddressActivity.class, (Provider) appComponent.addAddressInjector)
//          .put(PoqAddressBookActivity.class, (Provider) appComponent.addressBookInjector)
//          .put(EditAddressActivity.class, (Provider) appComponent.editAddressInjector)
//          .put(USAddAddressActivity.class, (Provider) appComponent.usAddAddressInjector)
//          .put(USEditAddressActivity.class, (Provider) appComponent.usEditAddressInjector)
//          .put(LoginActivity.class, (Provider) appComponent.loginInjector)
//          .put(LookbookActivity.class, (Provider) appComponent.lookbookInjector)
//          .put(BottomNavigationActivity.class, (Provider) appComponent.bottomNavigationInjector)
//          .put(OrderHistoryActivity.class, (Provider) appComponent.orderHistoryInjector)
//          .put(OrderDetailsActivity.class, (Provider) appComponent.orderDetailsInjector)
//          .put(FiltersActivity.class, (Provider) appComponent.filtersInjector)
//          .put(StaticFilterActivity.class, (Provider) appComponent.staticFilterInjector)
//          .put(ProductListActivity.class, (Provider) appComponent.productListInjector)
//          .put(SearchActivity.class, (Provider) appComponent.searchInjector)
//          .put(com.obvador.app.platform.presentation.splash.view.SplashActivity.class, (Provider) appComponent.splashInjector)
//          .put(StoreDetailsActivity.class, (Provider) appComponent.storeDetailsInjector)
//          .put(StoriesActivity.class, (Provider) appComponent.storiesInjector)
//          .put(WishListActivity.class, (Provider) appComponent.wishListInjector)
//          .put(PoqWebViewAuthActivity.class, (Provider) appComponent.webViewAuthInjector)
//          .put(PoqWebViewActivity.class, (Provider) appComponent.webViewInjector)
//          .put(FindStoreActivity.class, (Provider) appComponent.findStoreInjector)
//          .put(ModularPageListActivity.class, (Provider) appComponent.modularPageListInjector)
//          .put(PageDetailActivity.class, (Provider) appComponent.pageDetailInjector)
//          .put(FavouriteStoreActivity.class, (Provider) appComponent.favouriteStoreInjector)
//          .put(CategoryListActivity.class, (Provider) appComponent.categoryListInjector)
//          .put(SearchByZipCodeActivity.class, (Provider) appComponent.searchByZipCodeInjector)
//          .put(MyAccountActivity.class, (Provider) appComponent.myAccountInjector)
//          .put(CountrySwitcherChangeCountryActivity.class, (Provider) appComponent.changeCountryInjector)
//          .put(CountrySwitcherSelectCountryActivity.class, (Provider) appComponent.selectCountryInjector)
//          .put(LoginGateActivity.class, (Provider) appComponent.loginGateInjector)
//          .put(com.obvador.app.platform.view.page.fragment.PageFragment.class,
//              (Provider) pageFragmentFactoryProvider).build();
//    }

//    @Override
//    public void inject(ModularPageListActivity activity) {
//      injectModularPageListActivity(activity);
//    }
//  }

//  private static final class FindStoreComponentImpl implements FindStoreActivityComponent {
//    private Provider<FindStoreActivity> findStoreActivityProvider;
//    private Provider<AppCompatActivity> appCompatActivityProvider;
//    private Provider<com.obvador.platform.cartbadge.view.CartBadgeView> cartBadgeProvider;
//    private Provider<com.obvador.app.platform.view.base.MenuItemHandler> baseViewProvider;
//    private Provider<com.obvador.app.platform.util.SystemHelper> utilProvider;
//    private Provider<com.obvador.app.platform.presentation.system.SystemSettingsHandler> systemSettingsHandlerProvider;
//    private Provider<StoreFragmentSubcomponent.Factory> storeFragmentSubcomponentFactoryProvider;
//    private Provider<com.obvador.app.platform.dagger.module.presentation.StoreMapSubcomponent.Factory> storeMapSubcomponentFactoryProvider;
//    private Provider<StoreSubcomponent.Factory> storeSubcomponentFactoryProvider;
//    private Provider<com.obvador.app.platform.navigation.Navigator> navigatorProvider;
//    private Provider<com.obvador.app.platform.presentation.store.StoreViewModelImpl> storeViewModelProvider;
//    private Provider<com.obvador.app.platform.mapper.Mapper<com.obvador.app.platform.domain.permission.models.Permission, com.tbruyelle.rxpermissions2.Permission>> permissionMapperProvider;
//    private Provider<com.obvador.app.platform.data.repository.PermissionsDataSource> permissionsDataSourceProvider;
//    private Provider<com.obvador.app.platform.data.repository.PermissionRepositoryImpl> permissionRepositoryImplProvider;
//    private Provider<com.obvador.app.platform.data.repository.PermissionRepository> permissionRepositoryProvider;
//    private final FindStoreComponentImpl self = this;
//    private final AppComponentImpl appComponent;
//    private final com.obvador.platform.core.dagger.PermissionsModule coreModule;

//    /**
//    * As in ModularPageListSubcomponent, a new dispatching injector is built per call, and its
//    * string-keyed map is empty.
//    */
//    private DispatchingAndroidInjector<Object> androidInjector() {
//      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
//    }

//    /**
//    * This is not scoped either, so each call creates a new interactor from the core module.
//    */
//    private com.obvador.app.platform.domain.interactor.permissions.PermissionsInteractor permissionsInteractor() {
//      return com.obvador.platform.core.dagger.PermissionsInteractorFactory.providePermissionsInteractor(coreModule,
//          permissionsRequester());
//    }
//  }

  private static final class ForceUpdateActivityComponentImpl implements ForceUpdateActivityComponent {
    private Provider<ForceUpdateActivity> forceUpdateActivityProvider;
    private Provider<AppCompatActivity> appCompatActivityProvider;
    private Provider<CartBadgeView> cartBadgeViewProvider;
    private Provider<MenuItemHandler> menuItemHandlerProvider;
    private Provider<SystemHelper> activityUtilProvider;
    private final ForceUpdateActivityComponentImpl forceUpdateActivityComponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
    * Builds the same three base activity members as the edit account screen. The cart badge,
    * menu handler and activity util all depend on the memoised AppCompatActivity, so that
    * provider is assigned first.
    */
    private void initialize(ActivityPresentationModule presentationModule,
        ForceUpdateActivitySubcomponent forceUpdateActivityModule, ForceUpdateActivity activity) {
      forceUpdateActivityProvider = InstanceFactory.create(activity);
      appCompatActivityProvider = DoubleCheck.provider(ActivityFactory.create(forceUpdateActivityModule,
          forceUpdateActivityProvider));
      cartBadgeViewProvider = DoubleCheck.provider(CartBadgeFactory.create(presentationModule,
          appCompatActivityProvider));
      menuItemHandlerProvider = DoubleCheck.provider(ActivityBaseViewFactory.create(presentationModule,
          appCompatActivityProvider));
      activityUtilProvider = DoubleCheck.provider(UtilFactory.create(presentationModule,
          appCompatActivityProvider));
    }

    /**
    * Sets only the members every base activity needs. This screen gets no presenter or screen
    * view.
    */
    private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity activity) {
      BaseActivityInjector.injectCartBadgeView(activity, cartBadgeViewProvider.get());
      BaseActivityInjector.injectMenuHandler(activity, menuItemHandlerProvider.get());
      BaseActivityInjector.injectTracker(activity, activityUtilProvider.get());
      return activity;
    }

    @Override
    public void inject(ForceUpdateActivity activity) {
      injectForceUpdateActivity(activity);
    }

    private ForceUpdateActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityPresentationModule presentationModule, ForceUpdateActivitySubcomponent forceUpdateActivityModule,
        ForceUpdateActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(presentationModule, forceUpdateActivityModule, activity);
    }
  }

//  private static final class LoginGateComponentBuilder implements LoginGateActivityComponent.Builder {
//    private final AppComponentImpl appComponentImpl;

//    @Override
//    public LoginGateActivityComponent create(LoginGateActivity activity) {
//      Preconditions.checkNotNull(activity);
//      return new LoginGateActivityComponentImpl(appComponentImpl, new PresentationModule(),
//          new LoginGateModule(), activity);
//    }

//    private LoginGateComponentBuilder(AppComponentImpl appComponentImpl) {
//      this.appComponentImpl = appComponentImpl;
//    }
//  }

//  private static final class MyAccountFragmentSubcomponentFactory implements MyAccountFragmentSubcomponent.Factory {
//    private final AppComponentImpl appComponentImpl;
//    /**
//    * Keeps the parent activity component, so a fragment created here can reach objects scoped
//    * to that activity and shares them with the activity instead of copying them.
//    */
//    private final MyAccountActivityComponentImpl myAccountActivityComponentImpl;

//    @Override
//    public MyAccountFragmentSubcomponent create(MyAccountContentFragment fragment) {
//      // A null fragment is rejected with a NullPointerException before any module is
//      // created.
//      Preconditions.checkNotNull(fragment);
//      // Each fragment gets its own ContentBlockModule, while the activity-level objects stay
//      // shared through the parent.
//      return new MyAccountFragmentSubcomponentImpl(appComponentImpl, myAccountActivityComponentImpl,
//          new ContentBlockModule(), fragment);
//    }

//    private MyAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
//        MyAccountActivityComponentImpl myAccountActivityComponentImpl) {
//      this.appComponentImpl = appComponentImpl;
//      this.myAccountActivityComponentImpl = myAccountActivityComponentImpl;
//    }
//  }

  private static final class MyAccountBuilder implements MyAccountActivityComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    @Override
    public MyAccountActivityComponent create(MyAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyAccountSubcomponent(appComponentImpl, new ActivityPresentationModule(),
          new MyAccountActivityModule(), activity);
    }

    private MyAccountBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class SearchByZipCodeComponentBuilder
      implements SearchByZipCodeActivityComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    @Override
    public SearchByZipCodeActivityComponent create(SearchByZipCodeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchByZipCodeSubcomponent(appComponentImpl, new ActivityPresentationModule(),
          new SearchByZipCodeModule(), activity);
    }

    private SearchByZipCodeComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

//  private static final class PageDetailComponentBuilder implements PageDetailActivityComponent.Builder {
//    private final AppComponentImpl appComponentImpl;

//    @Override
//    public PageDetailActivityComponent create(PageDetailActivity activity) {
//      Preconditions.checkNotNull(activity);
//      return new PageDetailSubcomponent(appComponentImpl, new PresentationModule(),
//          new PageDetailModule(), new PermissionsModule(), activity);
//    }

//    private PageDetailComponentBuilder(AppComponentImpl appComponentImpl) {
//      this.appComponentImpl = appComponentImpl;
//    }
//  }

//  private static final class StoreDetailFragmentSubcomponentFactory
//      implements StoreDetailFragmentSubcomponent.Factory {
//    private final AppComponentImpl appComponentImpl;
//    private final FindStoreActivityComponentImpl findStoreActivityComponentImpl;

//    @Override
//    public StoreDetailFragmentSubcomponent create(StoreDetailFragment fragment) {
//      Preconditions.checkNotNull(fragment);
//      // Unlike the list and map fragments, the detail fragment gets its own
//      // StoreDetailFragmentModule for each fragment instance.
//      return new StoreDetailFragmentSubcomponentImpl(appComponentImpl, findStoreActivityComponentImpl,
//          new StoreDetailFragmentModule(), fragment);
//    }

//    private StoreDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
//        FindStoreActivityComponentImpl findStoreActivityComponentImpl) {
//      this.appComponentImpl = appComponentImpl;
//      this.findStoreActivityComponentImpl = findStoreActivityComponentImpl;
//    }
//  }

//  private static final class StoreMapFragmentSubcomponentFactory implements StoreMapFragmentSubcomponent.Factory {
//    private final AppComponentImpl appComponentImpl;
//    private final FindStoreActivityComponentImpl findStoreActivityComponentImpl;

//    @Override
//    public StoreMapFragmentSubcomponent create(StoreMapFragment fragment) {
//      Preconditions.checkNotNull(fragment);
//      return new StoreMapFragmentSubcomponentImpl(appComponentImpl, findStoreActivityComponentImpl, fragment);
//    }

//    private StoreMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
//        FindStoreActivityComponentImpl findStoreActivityComponentImpl) {
//      this.appComponentImpl = appComponentImpl;
//      this.findStoreActivityComponentImpl = findStoreActivityComponentImpl;
//    }
//  }

//  private static final class FindStoreComponentBuilder implements FindStoreActivityComponent.Builder {
//    private final AppComponentImpl appComponentImpl;

//    @Override
//    public FindStoreActivityComponent create(FindStoreActivity activity) {
//      Preconditions.checkNotNull(activity);
//      // Each find store activity gets its own component, so the three store fragments of one
//      // activity never share state with the fragments of another.
//      return new FindStoreComponentImpl(appComponentImpl, new PresentationModule(),
//          new FindStoreModule(), new PermissionsModule(), activity);
//    }

//    private FindStoreComponentBuilder(AppComponentImpl appComponentImpl) {
//      this.appComponentImpl = appComponentImpl;
//    }
//  }

//  private static final class PoqWebViewComponentBuilder implements PoqWebViewActivityComponent.Builder {
//    private final AppComponentImpl appComponentImpl;

//    @Override
//    public PoqWebViewActivityComponent create(PoqWebViewActivity activity) {
//      Preconditions.checkNotNull(activity);
//      // Web view screens receive a fresh PermissionsModule along with their screen module,
//      // as the store screens do.
//      return new PoqWebViewActivityComponentImpl(appComponentImpl, new PresentationModule(),
//          new PoqWebViewActivityModule(), new PermissionsModule(),
//          activity);
//    }

//    private PoqWebViewComponentBuilder(AppComponentImpl appComponentImpl) {
//      this.appComponentImpl = appComponentImpl;
//    }
//  }

//  private static final class PoqWebViewAuthComponentBuilder
//      implements PoqWebViewAuthActivityComponent.Builder {
//    private final AppComponentImpl appComponentImpl;

//    @Override
//    public PoqWebViewAuthActivityComponent create(PoqWebViewAuthActivity activity) {
//      Preconditions.checkNotNull(activity);
//      // The authenticated web view takes PoqWebViewAuthModule in place of
//      // PoqWebViewActivityModule. Everything else matches the plain web view factory.
//      return new PoqWebViewAuthActivityComponentImpl(appComponentImpl, new PresentationModule(),
//          new PoqWebViewAuthModule(), new PermissionsModule(), activity);
//    }

//    private PoqWebViewAuthComponentBuilder(AppComponentImpl appComponentImpl) {
//      this.appComponentImpl = appComponentImpl;
//    }
//  }

  /**
   * Collects the Application before build; a second setApplication call simply replaces the first
   * value.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private android.app.Application application;

    @Override
    public AppComponentBuilder setApplication(Application arg0) {
      // Null is rejected here, at set time, rather than later during build.
      this.application = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public AppComponent build() {
      // Fails with an exception if setApplication was never called, so a component is never built
      // without its Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(application);
    }
  }

  /**
   * Entry point for creating the root component; each call returns an independent builder.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Root component built once per application; it holds one builder provider per activity and
   * hands each new subcomponent a reference to itself as parent.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference passed to builders so subcomponents resolve application-level bindings
     * through this instance.
     */
    private final AppComponentImpl self = this;

    private Provider<FiltersSelectionActivityComponent.Builder> filtersSelectionActivityComponentBuilderProvider;

    private Provider<ForceUpdateActivityComponent.Builder> forceUpdateActivityComponentBuilderProvider;

//    private Provider<EditAccountActivityComponent.Builder> editAccountActivityComponentBuilderProvider;

//    private Provider<RegisterAccountActivityComponent.Builder> registerAccountActivityComponentBuilderProvider;

//    private Provider<AddAddressActivityComponent.Builder> addAddressActivityComponentBuilderProvider;

//    private Provider<PoqAddressBookActivityComponent.Builder> poqAddressBookActivityComponentBuilderProvider;

//    private Provider<EditAddressActivityComponent.Builder> editAddressActivityComponentBuilderProvider;

//    private Provider<USAddAddressActivityComponent.Builder> usAddAddressActivityComponentBuilderProvider;

//    private Provider<USEditAddressActivityComponent.Builder> usEditAddressActivityComponentBuilderProvider;

//    private Provider<LoginActivityComponent.Builder> loginActivityComponentBuilderProvider;

    private Provider<LookbookActivityComponent.Builder> lookbookActivityComponentBuilderProvider;

//    private Provider<BottomNavigationActivityComponent.Builder> bottomNavigationActivityComponentBuilderProvider;

    private Provider<OrderHistoryActivityComponent.Builder> orderHistoryActivityComponentBuilderProvider;

    private Provider<OrderDetailsActivityComponent.Builder> orderDetailsActivityComponentBuilderProvider;

//    private Provider<FiltersActivityComponent.Builder> filtersActivityComponentBuilderProvider;

//    private Provider<StaticFilterActivityComponent.Builder> staticFilterActivityComponentBuilderProvider;

//    private Provider<ProductListActivityComponent.Builder> productListActivityComponentBuilderProvider;

//    private Provider<SearchActivityComponent.Builder> searchActivityComponentBuilderProvider;

    private Provider<SplashActivityComponent.Builder> splashActivityComponentBuilderProvider;

    private Provider<StoreDetailsActivityComponent.Builder> storeDetailsActivityComponentBuilderProvider;

//    private Provider<StoriesActivityComponent.Builder> storiesActivityComponentBuilderProvider;

    private Provider<WishListActivityComponent.Builder> wishListActivityComponentBuilderProvider;

//    private Provider<PoqWebViewAuthActivityComponent.Builder> poqWebViewAuthActivityComponentBuilderProvider;

//    private Provider<PoqWebViewActivityComponent.Builder> poqWebViewActivityComponentBuilderProvider;

//    private Provider<FindStoreActivityComponent.Builder> findStoreActivityComponentBuilderProvider;

//    private Provider<ModularPageListActivityComponent.Builder> modularPageListActivityComponentBuilderProvider;

//    private Provider<PageDetailActivityComponent.Builder> pageDetailActivityComponentBuilderProvider;

//    private Provider<FavouriteStoreActivityComponent.Builder> favouriteStoreActivityComponentBuilderProvider;

    private Provider<CategoryListActivityComponent.Builder> categoryListActivityComponentBuilderProvider;

    private Provider<SearchByZipCodeActivityComponent.Builder> searchByZipCodeActivityComponentBuilderProvider;

    private Provider<MyAccountActivityComponent.Builder> myAccountActivityComponentBuilderProvider;

//    private Provider<CountrySwitcherChangeCountryActivityComponent.Builder> countrySwitcherChangeCountryActivityComponentBuilderProvider;

//    private Provider<CountrySwitcherSelectCountryActivityComponent.Builder> countrySwitcherSelectCountryActivityComponentBuilderProvider;

//    private Provider<LoginGateActivityComponent.Builder> loginGateActivityComponentBuilderProvider;

    /**
     * A new DispatchingAndroidInjector and a new class-keyed map are built on every call; the
     * string-keyed map is always empty, so lookup goes only by activity class.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The raw Provider casts are needed because each field is typed to its own Builder interface,
     * while the map value type is Provider of AndroidInjector.Factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The expected size 34 matches the number of entries put below; ImmutableMap.Builder.build()
      // throws on a duplicate key, so each activity class may appear only once, and a new activity
      // needs both a put here and a provider assigned in initialize.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(34)
          .put(FiltersSelectionActivity.class, (Provider) filtersSelectionActivityComponentBuilderProvider)
          .put(ForceUpdateActivity.class, (Provider) forceUpdateActivityComponentBuilderProvider)
//          .put(EditAccountActivity.class, (Provider) editAccountActivityComponentBuilderProvider)
//          .put(RegisterAccountActivity.class, (Provider) registerAccountActivityComponentBuilderProvider)
//          .put(AddAddressActivity.class, (Provider) addAddressActivityComponentBuilderProvider)
//          .put(PoqAddressBookActivity.class, (Provider) poqAddressBookActivityComponentBuilderProvider)
//          .put(EditAddressActivity.class, (Provider) editAddressActivityComponentBuilderProvider)
//          .put(USAddAddressActivity.class, (Provider) usAddAddressActivityComponentBuilderProvider)
//          .put(USEditAddressActivity.class, (Provider) usEditAddressActivityComponentBuilderProvider)
//          .put(LoginActivity.class, (Provider) loginActivityComponentBuilderProvider)
          .put(LookbookActivity.class, (Provider) lookbookActivityComponentBuilderProvider)
//          .put(BottomNavigationActivity.class, (Provider) bottomNavigationActivityComponentBuilderProvider)
          .put(OrderHistoryActivity.class, (Provider) orderHistoryActivityComponentBuilderProvider)
          .put(OrderDetailsActivity.class, (Provider) orderDetailsActivityComponentBuilderProvider)
//          .put(FiltersActivity.class, (Provider) filtersActivityComponentBuilderProvider)
//          .put(StaticFilterActivity.class, (Provider) staticFilterActivityComponentBuilderProvider)
//          .put(ProductListActivity.class, (Provider) productListActivityComponentBuilderProvider)
//          .put(SearchActivity.class, (Provider) searchActivityComponentBuilderProvider)
          .put(SplashActivity.class, (Provider) splashActivityComponentBuilderProvider)
          .put(StoreDetailsActivity.class, (Provider) storeDetailsActivityComponentBuilderProvider)
//          .put(StoriesActivity.class, (Provider) storiesActivityComponentBuilderProvider)
          .put(WishListActivity.class, (Provider) wishListActivityComponentBuilderProvider)
//          .put(PoqWebViewAuthActivity.class, (Provider) poqWebViewAuthActivityComponentBuilderProvider)
//          .put(PoqWebViewActivity.class, (Provider) poqWebViewActivityComponentBuilderProvider)
//          .put(FindStoreActivity.class, (Provider) findStoreActivityComponentBuilderProvider)
//          .put(ModularPageListActivity.class, (Provider) modularPageListActivityComponentBuilderProvider)
//          .put(PageDetailActivity.class, (Provider) pageDetailActivityComponentBuilderProvider)
//          .put(FavouriteStoreActivity.class, (Provider) favouriteStoreActivityComponentBuilderProvider)
          .put(CategoryListActivity.class, (Provider) categoryListActivityComponentBuilderProvider)
          .put(SearchByZipCodeActivity.class, (Provider) searchByZipCodeActivityComponentBuilderProvider)
          .put(MyAccountActivity.class, (Provider) myAccountActivityComponentBuilderProvider)
//          .put(CountrySwitcherChangeCountryActivity.class, (Provider) countrySwitcherChangeCountryActivityComponentBuilderProvider)
//          .put(CountrySwitcherSelectCountryActivity.class, (Provider) countrySwitcherSelectCountryActivityComponentBuilderProvider)
//          .put(LoginGateActivity.class, (Provider) loginGateActivityComponentBuilderProvider)
          .build();
    }

    /**
     * Each provider returns a fresh builder on every get(), so no builder state is shared between
     * two activity instances; the providers must be assigned here before
     * dispatchingAndroidInjector() reads them, or the map would hold nulls.
     */
    private void initialize(final android.app.Application applicationParam) {
      this.filtersSelectionActivityComponentBuilderProvider = new Provider<FiltersSelectionActivityComponent.Builder>() {
        @Override
        public FiltersSelectionActivityComponent.Builder get() {
          return new FiltersSelectionComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.forceUpdateActivityComponentBuilderProvider = new Provider<ForceUpdateActivityComponent.Builder>() {
        @Override
        public ForceUpdateActivityComponent.Builder get() {
          return new ForceUpdateComponentBuilder(AppComponentImpl.this.self);
        }
      };
//      this.editAccountActivityComponentBuilderProvider = new Provider<EditAccountActivityComponent.Builder>() {
//        @Override
//        public EditAccountActivityComponent.Builder get() {
//          return new EditAccountSubcomponentBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.registerAccountActivityComponentBuilderProvider = new Provider<RegisterAccountActivityComponent.Builder>() {
//        @Override
//        public RegisterAccountActivityComponent.Builder get() {
//          return new RegisterComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.addAddressActivityComponentBuilderProvider = new Provider<AddAddressActivityComponent.Builder>() {
//        @Override
//        public AddAddressActivityComponent.Builder get() {
//          return new AddAddressComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.poqAddressBookActivityComponentBuilderProvider = new Provider<PoqAddressBookActivityComponent.Builder>() {
//        @Override
//        public PoqAddressBookActivityComponent.Builder get() {
//          return new AddressBookComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.editAddressActivityComponentBuilderProvider = new Provider<EditAddressActivityComponent.Builder>() {
//        @Override
//        public EditAddressActivityComponent.Builder get() {
//          return new EditAddressComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.usAddAddressActivityComponentBuilderProvider = new Provider<USAddAddressActivityComponent.Builder>() {
//        @Override
//        public USAddAddressActivityComponent.Builder get() {
//          return new USAddAddressComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.usEditAddressActivityComponentBuilderProvider = new Provider<USEditAddressActivityComponent.Builder>() {
//        @Override
//        public USEditAddressActivityComponent.Builder get() {
//          return new USEditAddressComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.loginActivityComponentBuilderProvider = new Provider<LoginActivityComponent.Builder>() {
//        @Override
//        public LoginActivityComponent.Builder get() {
//          return new LoginComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
      this.lookbookActivityComponentBuilderProvider = new Provider<LookbookActivityComponent.Builder>() {
        @Override
        public LookbookActivityComponent.Builder get() {
          return new LookbookComponentBuilder(AppComponentImpl.this.self);
        }
      };
//      this.bottomNavigationActivityComponentBuilderProvider = new Provider<BottomNavigationActivityComponent.Builder>() {
//        @Override
//        public BottomNavigationActivityComponent.Builder get() {
//          return new BottomNavigationComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
      this.orderHistoryActivityComponentBuilderProvider = new Provider<OrderHistoryActivityComponent.Builder>() {
        @Override
        public OrderHistoryActivityComponent.Builder get() {
          return new OrderHistoryComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.orderDetailsActivityComponentBuilderProvider = new Provider<OrderDetailsActivityComponent.Builder>() {
        @Override
        public OrderDetailsActivityComponent.Builder get() {
          return new OrderDetailsComponentBuilder(AppComponentImpl.this.self);
        }
      };
//      this.filtersActivityComponentBuilderProvider = new Provider<FiltersActivityComponent.Builder>() {
//        @Override
//        public FiltersActivityComponent.Builder get() {
//          return new FiltersComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.staticFilterActivityComponentBuilderProvider = new Provider<StaticFilterActivityComponent.Builder>() {
//        @Override
//        public StaticFilterActivityComponent.Builder get() {
//          return new StaticFilterComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.productListActivityComponentBuilderProvider = new Provider<ProductListActivityComponent.Builder>() {
//        @Override
//        public ProductListActivityComponent.Builder get() {
//          return new ProductListComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.searchActivityComponentBuilderProvider = new Provider<SearchActivityComponent.Builder>() {
//        @Override
//        public SearchActivityComponent.Builder get() {
//          return new SearchComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
      this.splashActivityComponentBuilderProvider = new Provider<SplashActivityComponent.Builder>() {
        @Override
        public SplashActivityComponent.Builder get() {
          return new SplashComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.storeDetailsActivityComponentBuilderProvider = new Provider<StoreDetailsActivityComponent.Builder>() {
        @Override
        public StoreDetailsActivityComponent.Builder get() {
          return new StoreDetailsComponentBuilder(AppComponentImpl.this.self);
        }
      };
//      this.storiesActivityComponentBuilderProvider = new Provider<StoriesActivityComponent.Builder>() {
//        @Override
//        public StoriesActivityComponent.Builder get() {
//          return new StoriesComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
      this.wishListActivityComponentBuilderProvider = new Provider<WishListActivityComponent.Builder>() {
        @Override
        public WishListActivityComponent.Builder get() {
          return new WishListComponentBuilder(AppComponentImpl.this.self);
        }
      };
//      this.poqWebViewAuthActivityComponentBuilderProvider = new Provider<PoqWebViewAuthActivityComponent.Builder>() {
//        @Override
//        public PoqWebViewAuthActivityComponent.Builder get() {
//          return new PoqWebViewAuthComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.poqWebViewActivityComponentBuilderProvider = new Provider<PoqWebViewActivityComponent.Builder>() {
//        @Override
//        public PoqWebViewActivityComponent.Builder get() {
//          return new PoqWebViewComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.findStoreActivityComponentBuilderProvider = new Provider<FindStoreActivityComponent.Builder>() {
//        @Override
//        public FindStoreActivityComponent.Builder get() {
//          return new FindStoreComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.modularPageListActivityComponentBuilderProvider = new Provider<ModularPageListActivityComponent.Builder>() {
//        @Override
//        public ModularPageListActivityComponent.Builder get() {
//          return new ModularPageListComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.pageDetailActivityComponentBuilderProvider = new Provider<PageDetailActivityComponent.Builder>() {
//        @Override
//        public PageDetailActivityComponent.Builder get() {
//          return new PageDetailComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.favouriteStoreActivityComponentBuilderProvider = new Provider<FavouriteStoreActivityComponent.Builder>() {
//        @Override
//        public FavouriteStoreActivityComponent.Builder get() {
//          return new FavouriteStoreComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
      this.categoryListActivityComponentBuilderProvider = new Provider<CategoryListActivityComponent.Builder>() {
        @Override
        public CategoryListActivityComponent.Builder get() {
          return new CategoryListComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.searchByZipCodeActivityComponentBuilderProvider = new Provider<SearchByZipCodeActivityComponent.Builder>() {
        @Override
        public SearchByZipCodeActivityComponent.Builder get() {
          return new SearchByZipCodeComponentBuilder(AppComponentImpl.this.self);
        }
      };
      this.myAccountActivityComponentBuilderProvider = new Provider<MyAccountActivityComponent.Builder>() {
        @Override
        public MyAccountActivityComponent.Builder get() {
          return new MyAccountBuilder(AppComponentImpl.this.self);
        }
      };
//      this.countrySwitcherChangeCountryActivityComponentBuilderProvider = new Provider<CountrySwitcherChangeCountryActivityComponent.Builder>() {
//        @Override
//        public CountrySwitcherChangeCountryActivityComponent.Builder get() {
//          return new CountrySwitcherChangeCountryBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.countrySwitcherSelectCountryActivityComponentBuilderProvider = new Provider<CountrySwitcherSelectCountryActivityComponent.Builder>() {
//        @Override
//        public CountrySwitcherSelectCountryActivityComponent.Builder get() {
//          return new CountrySwitcherSelectCountryBuilder(AppComponentImpl.this.self);
//        }
//      };
//      this.loginGateActivityComponentBuilderProvider = new Provider<LoginGateActivityComponent.Builder>() {
//        @Override
//        public LoginGateActivityComponent.Builder get() {
//          return new LoginGateComponentBuilder(AppComponentImpl.this.self);
//        }
//      };
    }

    /**
     * Hands the application the dispatching injector, through which activities later find their
     * own subcomponent builder by class.
     */
    private BaseApplication injectApplication(BaseApplication instance) {
      BaseApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      return instance;
    }

    @Override
    public void inject(BaseApplication arg0) {
      injectApplication(arg0);
    }

    /**
     * initialize runs in the constructor, so every builder provider is set before inject can be
     * called on this component.
     */
    private AppComponentImpl(android.app.Application applicationParam) {

      initialize(applicationParam);

    }
  }
}
