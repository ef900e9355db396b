package com.obvador.platform.component.banner.data.repository

import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.data.datasource.network.apiservice.BannerApiService
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.component.banner.domain.model.BannerModel
import com.obvador.platform.component.banner.domain.model.GetBannersOptions
import com.obvador.platform.component.banner.domain.repository.BannerRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Default implementation of the [BannerRepository] interface.
 * It fetches banners from an API service and maps the results
 * to a domain-specific [Banner] model.  It also handles the
 * creation of necessary headers for authentication and preview mode.
 *
 * @property bannersApiService An instance of the `BannerApiService` used to fetch banner data from the network.
 * @property authenticationHeadersFactory An instance of the `HeaderProvider` used to create authentication headers.
 * @property networkToDomainBannerPoqResultMapper A mapper for converting `NetworkBanner` results to `Banner` results.
 */
class BannerRepositoryImpl(
    private val bannersApiService: BannerApiService,
    private val authenticationHeadersFactory: HeaderProvider,
    private val networkToDomainBannerPoqResultMapper: Mapper<PoqResult<List<Banner>, Notice>, PoqResult<List<NetworkBanner>, Notice>>
) : BannerRepository {

    /**
     * The store id goes both in the call and in the headers; the mapper turns the network result,
     * success or notice, into the domain result.
     */
    override fun getBanners(
        authentication: Authentication,
        getBannersOptions: GetBannersOptions
    ): Single<PoqResult<List<Banner>, Notice>> =
        bannersApiService.fetchHomeBanners(
            appId = authentication.countryConfig.appId,
            headersMap = buildHeaders(authentication, getBannersOptions.previewMode),
            isRefresh = getBannersOptions.isRefresh
        ).map { networkToDomainBannerPoqResultMapper.map(it) }

    /**
     * Headers always carry the authentication values; preview headers are added only when a
     * preview model is given.
     */
    private fun buildHeaders(authentication: Authentication, previewMode: BannerModel?): Map<String, String> {
        val baseHeaders = authenticationHeadersFactory.createHeaders(
            appId = authentication.countryConfig.appId.toString(),
            appIdentifier = authentication.countryConfig.appIdentifier,
            versionCode = authentication.countryConfig.versionCode,
            poqUserId = authentication.user.poqUserId,
            user = authentication.user
        )
        // Without preview mode the provider's map is returned as is, with no copy.
        if (previewMode == null) return baseHeaders
        // The provider's map is copied first, so the preview entries never change the map it
        // handed back.
        return baseHeaders.toMutableMap().apply {
            put(PREVIEW_MODE_HEADER_KEY, PREVIEW_MODE_HEADER_VALUE)
            // The date is sent as given, with no formatting done here.
            put(PREVIEW_MODE_DATE_VALUE_HEADER_KEY, previewMode.dateValue)
        }
    }

    /**
     * Header names and values as the service expects them; changing them changes the request.
     */
    companion object {
        private const val PREVIEW_MODE_HEADER_KEY = "Preview"
        private const val PREVIEW_MODE_HEADER_VALUE = "TRUE"
        private const val PREVIEW_MODE_DATE_VALUE_HEADER_KEY = "PreviewDateValue"
    }
}
