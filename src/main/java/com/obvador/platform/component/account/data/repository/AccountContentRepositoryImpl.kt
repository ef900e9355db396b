package com.obvador.platform.component.account.data.repository

import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.apiservice.AccountContentApiService
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.component.account.domain.repository.AccountsRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * An implementation of [AccountsRepository].
 *
 * @property accountContentApiService Endpoint services from api.
 * @property networkToDomainAccountContentListPoqResultMapper Mapper from network to domain.
 * @property authenticationHeadersFactory Creates headers for api calls.
 * @property accountContentFilter Facilitates filtering.
 */
internal class AccountContentRepositoryImpl(
    private val accountContentApiService: AccountContentApiService,
    private val networkToDomainAccountContentListPoqResultMapper: Mapper<
        PoqResult<List<AccountContentItem>, Notice>,
        PoqResult<NetworkAccountContentWrapper, Notice>,
        >,
    private val authenticationHeadersFactory: HeaderProvider,
    private val accountContentFilter: AccountContentFilter,
) : AccountsRepository {

    /**
     * Fetches account content, given a user authentication.
     *
     * @param authentication User authentication information.
     * @return A call to a backend, returning the account content for a given country
     * and user, as a list of [AccountContentItem]s.
     *
     */
    override fun fetchAccounts(
        authentication: Authentication,
    ): Single<PoqResult<List<AccountContentItem>, Notice>> = accountContentApiService.getAccountContent(
        headersMap = buildHeaders(
            authentication = authentication,
        ),
        appId = authentication.countryConfig.appId,
    )
        .map {
            // Filtering runs before mapping, so the mapper only sees entries visible to the user.
            accountContentFilter.filter(
                networkAccountContentWrapper = it,
                user = authentication.user,
            )
        }
        .map { networkToDomainAccountContentListPoqResultMapper.map(it) }

    /**
     * Builds the api headers from the country and user of the given authentication;
     * the remaining header values use their defaults.
     */
    private fun buildHeaders(
        authentication: Authentication,
    ): Map<String, String> = authenticationHeadersFactory.createHeaders(
        authentication.countryConfig.appId.toString(),
        authentication.countryConfig.appIdentifier,
        user = authentication.user,
    )
}
