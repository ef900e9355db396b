/*
 * Loads the images of one lookbook for the current app and user and converts the network result
 * into domain LookbookImage objects. The app id and user id are read on every call, and the mapper
 * runs inside the Single's map step, so it runs only once the request succeeds.
 */
package com.obvador.app.platform.data.network.apiservice;

import com.obvador.app.platform.data.network.api.product.lookbook.apis.LookbookApi;
import com.obvador.app.platform.data.network.mapper.LookbookImageNetworkMapper;
import com.obvador.app.platform.domain.product.lookbook.models.LookbookImage;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.util.Formatter;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

@SuppressWarnings("PMD.SingularField")
public class LookbookServiceImpl implements LookbookService {

    private LookbookApi lookbookApi;
    private final AppConfig appConfig;
    private Formatter sessionProvider;
    private LookbookImageNetworkMapper lookbookMapper;

    @Inject
    public LookbookServiceImpl(LookbookApi lookbookApi, AppConfig appConfig, Formatter sessionProvider,
                               LookbookImageNetworkMapper lookbookMapper) {
        this.lookbookApi = lookbookApi;
        this.appConfig = appConfig;
        this.sessionProvider = sessionProvider;
        this.lookbookMapper = lookbookMapper;
    }

    @Override
    public Single<List<LookbookImage>> loadLookbookImages(int lookbookId) {
        // Errors from the request pass through map untouched and reach the subscriber as the
        // Single's error.
        return lookbookApi.getLookbookImages(appConfig.getAppId(), lookbookId, sessionProvider.getUserId())
                .map(lookbookMapper::toDomainLookbookImages);
    }
}
