/*
 * Loads the lookbook images of one product from the lookbook service and delivers them as an
 * Observable of Result. Failures are replaced by the error mapper's stream.
 */
package com.obvador.app.platform.data.repository;

import com.obvador.app.platform.data.network.apiservice.LookbookService;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.product.lookbook.models.LookbookImage;
import com.obvador.app.platform.domain.repository.LookbookRepository;
import com.obvador.app.platform.networkv2.NetworkErrorMapper;
import com.obvador.app.platform.util.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class LookbookRepositoryImpl implements LookbookRepository {

    private LookbookService lookbookService;

    private final NetworkErrorMapper errorHandler;

    @Inject
    public LookbookRepositoryImpl(LookbookService lookbookService,
                                  NetworkErrorMapper errorHandler) {

        this.lookbookService = lookbookService;
        this.errorHandler = errorHandler;
    }

    @Override
    public Observable<Result<List<LookbookImage>>> fetchLookbooks(int productId) {

        // Unlike the product repositories, this chain converts the Single to an Observable before
        // the scheduler transformer, so the Observable variant of SchedulerProvider is the one
        // applied. The map and error steps follow it, so a failure in either the load or the
        // wrapping reaches onLookbookError.
        return lookbookService.loadLookbookImages(productId)
                .toObservable()
                .compose(SchedulerProvider.applyObservableSchedulers())
                .map(LookbookRepositoryImpl::wrapLookbooks)
                .onErrorResumeNext(this::onLookbookError);
    }

    /**
     * Wraps any image list as success, an empty one included.
     */
    private static Result<List<LookbookImage>> wrapLookbooks(List<LookbookImage> lookbooks) throws Exception {

        return new Result<>(lookbooks, Result.STATUS_SUCCESS);
    }

    private ObservableSource<Result<List<LookbookImage>>> onLookbookError(Throwable throwable) throws Exception {

        return errorHandler.toErrorObservable(throwable);
    }
}
