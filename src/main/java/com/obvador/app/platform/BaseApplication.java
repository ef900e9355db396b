/*
 * Sets up the app process in two stages. attachBaseContext stores the singleton and builds the
 * AppConfig. onCreate then fills the config's country fields from a Koin-provided current config
 * and keeps reapplying them from an observable stream, builds the Dagger component and injects
 * this object, runs the Koin-registered initializers, starts the Glide image loader, executes the
 * logout action, and installs a preference-based SettingProvider. The static getters read through
 * the singleton. The config getter works once attachBaseContext has run, and the context getter
 * once onCreate has run. Subclasses can replace the component, the config and the injection step.
 */
package com.obvador.app.platform;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.obvador.app.platform.controller.LogoutAction;
import com.obvador.app.platform.dagger.component.DaggerAppComponent;
import com.obvador.app.platform.dagger.component.AppComponent;
import com.obvador.app.platform.di.KoinModuleRegistry;
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider;
import com.obvador.app.platform.domain.interactor.countryconfig.ObservableCountryConfigProvider;
import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.model.BaseConfig;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.navigation.NavigatorProvider;
import com.obvador.app.platform.settingprovider.PreferenceSettingProvider;
import com.obvador.app.platform.util.SettingProvider;
import com.obvador.app.platform.util.imageloader.ImageLoaders;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import org.koin.java.KoinJavaComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Main Application class. Needed dependency injection.
 */
public abstract class BaseApplication extends PoqApplication implements HasAndroidInjector {
    /**
     * Filled by daggerComponent.inject in injectDependencies, or directly by
     * BaseApplicationInjectorSetter from the same package. androidInjector() returns it unchecked,
     * so it stays null until one of those has run.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    protected AppConfig appConfig;
    /**
     * Set in attachBaseContext, before onCreate. Every static getter dereferences it, so calling
     * them earlier throws NullPointerException.
     */
    private static BaseApplication instance;
    private Context appContext;
    /**
     * Built in onCreate by createComponent and read by injectDependencies. It is protected and
     * static so subclasses that override either step reach the same component.
     */
    protected static AppComponent daggerComponent;

    /**
     * Invokes each Function0 that KoinModuleRegistry returns, in the order its iterable yields
     * them. It is called after Dagger injection and before the image loader and the logout action.
     */
    private void runInitializers() {
        for (Function0<Unit> initializer : KoinModuleRegistry.getInitializers()) {
            initializer.invoke();
        }
    }

    /**
     * Reads the field of the stored instance, so it sees any later change made through
     * applyCountryConfig. It throws NullPointerException if instance has not been set yet.
     */
    public static AppConfig getSharedAppConfig() {
        return instance.appConfig;
    }

    /**
     * Returns null until onCreate has stored the application context. Before attachBaseContext it
     * throws instead, because instance is still null.
     */
    public static Context getAppContext() {
        return instance.appContext;
    }

    /**
     * Looks up the NavigatorProvider from Koin on every call and returns whatever createNavigator
     * gives for the given activity.
     */
    public static Navigator getNavigator(Activity activity) {
        return ((NavigatorProvider) KoinJavaComponent.get(NavigatorProvider.class)).createNavigator(activity);
    }

    /**
     * Configure the country based data into the application config.
     */
    @SuppressLint("CheckResult")
    private void loadCountryConfig() {
        // Applies the current config at once, so appConfig has country fields before any emission
        // arrives. The subscription then reapplies each emitted config. Both steps write into
        // appConfig, which must already exist; attachBaseContext ensures that.
        applyCountryConfig(((CurrentCountryConfigProvider) KoinJavaComponent.get(CurrentCountryConfigProvider.class)).getCurrentCountryConfig());

        ((ObservableCountryConfigProvider) KoinJavaComponent.get(ObservableCountryConfigProvider.class))
            .observeCountryConfig()
            .subscribe(this::applyCountryConfig);
    }

    private void initAppConfig() {
        appConfig = createAppConfig();
    }

    private void initControllers() {
        ((LogoutAction) KoinJavaComponent.get(LogoutAction.class)).execute();
    }

    private void initImageLoader() {
        ImageLoaders.init(this, ImageLoaders.LoaderLibrary.LIB_GLIDE);
    }

    /**
     * Overwrites the four country fields of the shared config in place. Other config fields are
     * left unchanged, and code holding the same AppConfig reference sees the new values.
     */
    private void applyCountryConfig(CountryConfig config) {
        appConfig.setAppId(config.getAppId());
        appConfig.setCountryIsoCode(config.getCountryIsoCode());
        appConfig.setCurrencySign(config.getCurrencySign());
        appConfig.setCurrencyCode(config.getCurrencyCode());
    }

    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);

        // instance and appConfig are set here, not in onCreate, because attachBaseContext runs
        // first. loadCountryConfig at the start of onCreate writes into appConfig and would fail
        // on a null config.
        instance = this;
        initAppConfig();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * Override point. The returned component must be able to inject this class, because
     * injectDependencies calls inject(this) on it.
     */
    protected AppComponent createComponent() {
        return DaggerAppComponent.builder()
                .setApplication(this)
                .build();
    }

    /**
     * Called once, from attachBaseContext. A subclass can return its own AppConfig implementation,
     * and applyCountryConfig then writes into that object.
     */
    protected AppConfig createAppConfig() {
        return new BaseConfig(this);
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before appContext and the Dagger component are set. So it relies only on Koin
        // lookups and on the appConfig built in attachBaseContext.
        loadCountryConfig();

        appContext = getApplicationContext();
        // Must come before injectDependencies, which reads daggerComponent. Swapping the two lines
        // would call inject on a null component on first start.
        daggerComponent = createComponent();
        injectDependencies();

        // Initializers run after injection. The image loader and the logout action follow in this
        // fixed order.
        runInitializers();
        initImageLoader();
        initControllers();

        SettingProvider.setInstance(new PreferenceSettingProvider());
    }

    /**
     * An override that skips this call must still fill androidInjector some other way, since
     * androidInjector() hands the field out as is.
     */
    protected void injectDependencies() {
        daggerComponent.inject(this);
    }
}
