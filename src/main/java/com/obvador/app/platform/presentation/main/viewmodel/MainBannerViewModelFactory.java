/*
 * Builds HomeBannersViewModel instances from seven dependencies: the banner and main interactors,
 * a banner list mapper, a splash callback, a dialog message factory, a BannerModel and a mapper
 * from String to Notice. get() resolves six providers immediately but wraps the SplashCallback
 * provider in DoubleCheck.lazy, so the callback is only created when the view model first calls
 * get() on the Lazy and is then reused by that Lazy. newInstance() receives the Lazy directly and
 * forwards all arguments to the view model constructor in the same order.
 */
package com.obvador.app.platform.presentation.main.viewmodel;

import com.obvador.app.platform.domain.interactor.main.MainInteractor;
import com.obvador.app.platform.domain.interactor.splash.SplashCallback;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.main.mapper.BannerListMapper;
import com.obvador.app.platform.presentation.system.DialogMessageFactory;
import com.obvador.platform.component.banner.domain.interactor.GetBanners;
import com.obvador.platform.component.banner.domain.model.BannerModel;
import com.obvador.platform.poqresult.Notice;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainBannerViewModelFactory implements Factory<HomeBannersViewModel> {
    private final Provider<GetBanners> bannerInteractorProvider;
    private final Provider<MainInteractor> mainInteractorProvider;
    private final Provider<BannerListMapper> mainMapperProvider;
    /**
     * Never resolved eagerly in get(); only handed to DoubleCheck.lazy.
     */
    private final Provider<SplashCallback> splashInteractorProvider;
    private final Provider<DialogMessageFactory> systemProvider;
    private final Provider<BannerModel> bannerModelProvider;
    /**
     * Supplies the Mapper that converts String values into Notice objects for the view model.
     */
    private final Provider<Mapper<String, Notice>> errorMapperProvider;

    public MainBannerViewModelFactory(Provider<GetBanners> provider, Provider<MainInteractor> provider2, Provider<BannerListMapper> provider3, Provider<SplashCallback> provider4, Provider<DialogMessageFactory> provider5, Provider<BannerModel> provider6, Provider<Mapper<String, Notice>> provider7) {
        this.bannerInteractorProvider = provider;
        this.mainInteractorProvider = provider2;
        this.mainMapperProvider = provider3;
        this.splashInteractorProvider = provider4;
        this.systemProvider = provider5;
        this.bannerModelProvider = provider6;
        this.errorMapperProvider = provider7;
    }

    @Override // javax.inject.Provider
    public HomeBannersViewModel get() {
        // DoubleCheck.lazy keeps the first value the provider returns, so one view model sees a
        // single SplashCallback however often it asks; a second call to this get() builds a new
        // Lazy and, unless the provider is scoped, may get a different callback.
        return newInstance(this.bannerInteractorProvider.get(), this.mainInteractorProvider.get(), this.mainMapperProvider.get(), DoubleCheck.lazy(this.splashInteractorProvider), this.systemProvider.get(), this.bannerModelProvider.get(), this.errorMapperProvider.get());
    }

    public static MainBannerViewModelFactory create(Provider<GetBanners> provider, Provider<MainInteractor> provider2, Provider<BannerListMapper> provider3, Provider<SplashCallback> provider4, Provider<DialogMessageFactory> provider5, Provider<BannerModel> provider6, Provider<Mapper<String, Notice>> provider7) {
        return new MainBannerViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static HomeBannersViewModel newInstance(GetBanners getBanners, MainInteractor mainInteractor, BannerListMapper bannerListMapper, Lazy<SplashCallback> splashCallback, DialogMessageFactory dialogMessageFactory, BannerModel bannerModel, Mapper<String, Notice> mapper) {
        return new HomeBannersViewModel(getBanners, mainInteractor, bannerListMapper, splashCallback, dialogMessageFactory, bannerModel, mapper);
    }
}
