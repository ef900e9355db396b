package com.obvador.app.platform.data.repository

import com.obvador.app.platform.data.network.apiservice.UserTokenApiService
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.AssetsRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Implementation of [AssetsRepository] for POQ Account and Assets
 *
 * @property poqAssetsApiService   [UserTokenApiService] implementation used to call assets
 * service with account data
 * @property repositoryNetwork      [RepositoryNetwork] implementation responsible of managing
 * the network calls
 */
public class PoqAssetsRepository @Inject constructor(private val poqAssetsApiService: UserTokenApiService,
                                                     private val repositoryNetwork: RepositoryNetwork)
    : AssetsRepository {

    /**
     * Requests the web CSS assets for the given user id.
     */
    override fun getAssets(poqUserId: String): Observable<Result<String>> {
        return repositoryNetwork.sendSingle(poqAssetsApiService.getWebCss(poqUserId))
    }

    /**
     * Requests the web JS assets for the given user id.
     */
    override fun getAssetsOverview(poqUserId: String): Observable<Result<String>> {
        return repositoryNetwork.sendSingle(poqAssetsApiService.getWebJs(poqUserId))
    }

}
