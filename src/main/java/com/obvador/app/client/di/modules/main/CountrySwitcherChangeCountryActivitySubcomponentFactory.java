/*
 * Injects CountrySwitcherChangeCountryActivity by hand. create checks the activity and makes one
 * change-country module and one presentation module, which every call of the returned injector
 * reuses. Each inject sets the base activity's members and builds the row adapter. It then
 * composes a CountryChangeUseCase from a LogoutUseCase and a ProcessCountryConfigChangeUseCase.
 * Last, it hands the activity its view model, view binder and adapter.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.di.modules.countryswitcher.CountrySwitcherChangeCountryModule;
import com.obvador.app.client.di.modules.countryswitcher.CountrySwitcherViewModelProvider;
import com.obvador.app.client.domain.CountryChangeUseCase;
import com.obvador.app.client.domain.LogoutUseCase;
import com.obvador.app.client.presentation.countryswitcher.CountrySwitcherViewModel;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.domain.interactor.countrySwitcher.ProcessCountryConfigChangeUseCase;
import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.countrySwitcher.factory.CountrySwitcherAdapterFactory;
import com.obvador.app.platform.presentation.countrySwitcher.view.ChangeCountryViewBinder;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryInjector;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryItemViewModelImpl;
import com.obvador.app.platform.view.base.BaseActivityInjector;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds the injector of CountrySwitcherChangeCountryActivity: the client view model (which changes
 * the country through CountryChangeUseCase), its binder and the row adapter from the change-country
 * module (repositories and trackers resolved in Koin), the navigator side from the presentation module.
 */
final class CountrySwitcherChangeCountryActivitySubcomponentFactory implements CountrySwitcherChangeCountryActivitySubcomponent.Builder {

    @Override
    public AndroidInjector<CountrySwitcherChangeCountryActivity> create(CountrySwitcherChangeCountryActivity arg0) {
        // A null activity throws a NullPointerException before either module is built. The
        // injector below then works on the instance passed to it.
        Preconditions.checkNotNull(arg0);
        CountrySwitcherChangeCountryModule module = new CountrySwitcherChangeCountryModule();
        ActivityPresentationModule presentationModule = new ActivityPresentationModule();
        // One module per activity: its selection subject is shared by the rows, the current item
        // (which emit the tapped country) and the view model (which routes it).
        return instance -> {
            BaseActivityInjector.injectCartBadgeView(instance, presentationModule.provideCartBadgeView(instance));
            BaseActivityInjector.injectMenuHandler(instance, presentationModule.provideViewBase(instance));
            BaseActivityInjector.injectTracker(instance, presentationModule.provideUtil(instance));
            // The adapter is built before the binder because the binder takes it. The row chain
            // runs from the selection subject through the adapter factory, the item view model
            // factory and the view holder factory to the adapter.
            RxListAdapter<CountryConfig> adapter = module.provideCountrySwitcherAdapter(module.provideViewHolderFactory(
                module.provideItemViewModelFactory(new CountrySwitcherAdapterFactory(module.getCountrySelectionSubject()))));
            // Logout combines the login interactor and user analytics from the presentation module
            // with the module's user interactor, account tracker, locale repository and user
            // repository. Its only consumer here is the country change use case below.
            LogoutUseCase logoutUseCase = new LogoutUseCase(presentationModule.provideLoginInteractor(), module.getUserInteractor(),
                module.getMyAccountAnalyticsTracker(), presentationModule.provideUserAnalytics(), module.getLocaleRepository(),
                module.getUserRepository());
            // Combines the logout use case, a config change processor over the misc analytics
            // tracker and country repository, the country config interactor and the config
            // repository.
            CountryChangeUseCase countryChangeUseCase = new CountryChangeUseCase(logoutUseCase,
                new ProcessCountryConfigChangeUseCase(module.getMiscAnalyticsTracker(), module.getCountryRepository()),
                presentationModule.provideCountryConfigInteractor(), module.getConfigRepository());
            // The current item is built on the same selection subject as the rows. The view model
            // receives selections through observeCountrySelection and changes the country through
            // the use case above.
            CountrySwitcherChangeCountryInjector.injectViewModel(instance, CountrySwitcherViewModelProvider.provideCountrySwitcherViewModel(module, new CountrySwitcherViewModel(
                module.provideItemViewModel(new CountryItemViewModelImpl(module.getCountrySelectionSubject())), module.getCountryRepository(),
                countryChangeUseCase, presentationModule.provideAnalyticsContent(), module.observeCountrySelection())));
            // provideActivity and provideSystemController both take the injected activity, so the
            // binder is tied to the same activity it is set into.
            CountrySwitcherChangeCountryInjector.injectViewModelFactory(instance, module.provideCountrySwitcherView(new ChangeCountryViewBinder(
                presentationModule.provideActivity(instance), presentationModule.provideSystemController(instance), adapter)));
            // This is the same adapter object the binder received, so the activity and the binder
            // refer to one list of rows.
            CountrySwitcherChangeCountryInjector.injectAdapter(instance, adapter);
        };
    }
}
