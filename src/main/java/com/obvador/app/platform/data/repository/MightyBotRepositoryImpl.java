/*
 * Fetches the app's config items from the MightyBot API in two variants, both keyed by the app id
 * from AppConfig, and returns them as Observables of Result. Each call runs the raw settings list
 * through ConfigItemMapper and wraps the mapped list as a success Result. NetworkErrorMapper
 * replaces any failure with its own stream. Nothing is cached: each call builds a new request
 * chain from the injected collaborators.
 */
package com.obvador.app.platform.data.repository;

import com.obvador.app.platform.data.network.HeadersProvider;
import com.obvador.app.platform.data.network.api.mightybot.apis.MightyBotApi;
import com.obvador.app.platform.data.network.mapper.ConfigItemMapper;
import com.obvador.app.platform.domain.mightybot.models.ConfigItem;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.repository.MightyBotRepository;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.networkv2.NetworkErrorMapper;
import com.obvador.app.platform.util.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class MightyBotRepositoryImpl implements MightyBotRepository {

    private final MightyBotApi mightyBotApi;

    private final AppConfig appConfig;

    private final ConfigItemMapper settingsMapper;

    /**
     * Supplies the query options sent by getMightyBots only; getFeaturedMightyBots does not use
     * it.
     */
    private final HeadersProvider clientInfoProvider;

    private final NetworkErrorMapper errorHandler;

    @Inject
    public MightyBotRepositoryImpl(MightyBotApi mightyBotApi,
                                   AppConfig appConfig,
                                   ConfigItemMapper settingsMapper,
                                   HeadersProvider clientInfoProvider,
                                   NetworkErrorMapper errorHandler) {

        this.mightyBotApi = mightyBotApi;
        this.appConfig = appConfig;
        this.settingsMapper = settingsMapper;
        this.clientInfoProvider = clientInfoProvider;
        this.errorHandler = errorHandler;
    }

    /**
     * getSettings returns an Observable here, so no toObservable step is needed. If it emits more
     * than one list, each becomes its own Result. On the first failure, the stream switches to the
     * error handler's source.
     */
    @Override
    public Observable<Result<List<ConfigItem>>> getMightyBots() {

        // The per-app request sends the client query options along with the app id.
        return mightyBotApi.getSettings(appConfig.getAppId(),
                clientInfoProvider.getQueryOptions())
                .compose(SchedulerProvider.applyObservableSchedulers())
                .map(this::mapSettingsForApp)
                .map(MightyBotRepositoryImpl::wrapSettingsForApp)
                .onErrorResumeNext(this::onSettingsForAppError);
    }

    @Override
    public Observable<Result<List<ConfigItem>>> getFeaturedMightyBots() {

        // The featured request sends only the app id, with no client query options. This is the only
        // difference from getMightyBots.
        return mightyBotApi.getSettings(appConfig.getAppId())
                .compose(SchedulerProvider.applyObservableSchedulers())
                .map(this::mapSettingsForAll)
                .map(MightyBotRepositoryImpl::wrapSettingsForAll)
                .onErrorResumeNext(this::onSettingsForAllError);
    }

    /**
     * Takes the raw List type, so the type of the settings elements is not checked at compile time.
     * A wrong element type would show up at run time and reach the error handler.
     */
    private List<ConfigItem> mapSettingsForApp(List settings) throws Exception {

        // A throw from the mapper travels downstream past the wrap step straight to
        // onSettingsForAppError.
        return settingsMapper.mapToConfigItems(settings);
    }

    /**
     * Runs after the mapping step, so it only ever sees a list the mapper produced.
     */
    private static Result<List<ConfigItem>> wrapSettingsForApp(List<ConfigItem> mightyBots) throws Exception {

        return new Result<>(mightyBots, Result.STATUS_SUCCESS);
    }

    private ObservableSource<Result<List<ConfigItem>>> onSettingsForAppError(Throwable throwable) throws Exception {

        return errorHandler.toErrorObservable(throwable);
    }

    /**
     * Same mapping as mapSettingsForApp, through the same mapper instance, and it takes the raw
     * List in the same way.
     */
    private List<ConfigItem> mapSettingsForAll(List settings) throws Exception {

        return settingsMapper.mapToConfigItems(settings);
    }

    private static Result<List<ConfigItem>> wrapSettingsForAll(List<ConfigItem> mightyBots) throws Exception {

        return new Result<>(mightyBots, Result.STATUS_SUCCESS);
    }

    /**
     * Used only by getFeaturedMightyBots; it forwards to the error mapper exactly as
     * onSettingsForAppError does.
     */
    private ObservableSource<Result<List<ConfigItem>>> onSettingsForAllError(Throwable throwable) throws Exception {

        return errorHandler.toErrorObservable(throwable);
    }
}
