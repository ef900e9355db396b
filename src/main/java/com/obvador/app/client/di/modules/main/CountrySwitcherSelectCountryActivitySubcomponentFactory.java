package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.dagger.module.presentation.CountrySwitcherSelectCountryModule;
import com.obvador.app.platform.dagger.module.presentation.ActivityPresentationModule;
import com.obvador.app.platform.domain.interactor.countrySwitcher.ProcessCountryConfigChangeUseCase;
import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter;
import com.obvador.app.platform.presentation.countrySwitcher.factory.CountrySwitcherAdapterFactory;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity;
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryInjector;
import com.obvador.app.platform.presentation.countrySwitcher.view.SelectCountryViewBinder;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySelectionViewModel;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds the injector of CountrySwitcherSelectCountryActivity: the list view model, its binder and
 * the row adapter from the select-country module (repository and trackers resolved in Koin), the
 * navigator and the content tracker from the presentation module.
 */
final class CountrySwitcherSelectCountryActivitySubcomponentFactory implements CountrySwitcherSelectCountryActivitySubcomponent.CountrySwitcherSelectCountryActivitySubcomponentBuilder {

    @Override
    public AndroidInjector<CountrySwitcherSelectCountryActivity> create(CountrySwitcherSelectCountryActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new Impl(new CountrySwitcherSelectCountryModule(), new ActivityPresentationModule());
    }

    /**
     * One module per activity: its selection subject is shared by the rows (which emit the picked
     * country) and the view model (which switches to it); the binder and the activity share the
     * adapter.
     */
    private static final class Impl implements CountrySwitcherSelectCountryActivitySubcomponent {
        private final CountrySwitcherSelectCountryModule module;

        private final ActivityPresentationModule presentationModule;

        private Impl(CountrySwitcherSelectCountryModule module, ActivityPresentationModule presentationModule) {
            this.module = module;
            this.presentationModule = presentationModule;
        }

        @Override
        public void inject(CountrySwitcherSelectCountryActivity instance) {
            RxListAdapter<CountryConfig> adapter = module.provideItemAdapterFactory(module.provideItemViewHolderFactory(
                module.provideItemViewModelFactory(new CountrySwitcherAdapterFactory(module.provideCountrySelectionSubject()))));
            CountrySwitcherSelectCountryInjector.injectViewModel(instance, module.provideViewModel(new CountrySelectionViewModel(
                module.provideCountrySelectionObservable(), module.provideRepository(),
                new ProcessCountryConfigChangeUseCase(module.provideAnalytics(), module.provideRepository()),
                presentationModule.provideNavigation(instance), presentationModule.provideAnalyticsContent())));
            CountrySwitcherSelectCountryInjector.injectViewModelFactory(instance,
                module.provideViewBinder(new SelectCountryViewBinder(presentationModule.provideActivity(instance), adapter)));
            CountrySwitcherSelectCountryInjector.injectAdapter(instance, adapter);
        }
    }
}
