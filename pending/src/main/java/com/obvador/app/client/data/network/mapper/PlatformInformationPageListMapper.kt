/*
 * Wraps another PageListMapper. The delegate maps the network pages first, and then one extra page
 * built from the current country config is added at the end. The result therefore always holds one
 * more page than the delegate returns.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.platform.data.network.api.page.models.NetworkPage
import com.obvador.app.platform.data.network.mapper.PageListMapper
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.page.models.Page
import javax.inject.Inject

class PlatformInformationPageListMapper @Inject constructor(
    private val delegate: PageListMapper,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : PageListMapper {

    companion object

    /**
     * The name is read from the country config on every call, so the appended page follows the
     * current country.
     */
    private fun createPlatformPage(): Page = Page(
        id = -1,
        name = getCurrentCountryConfig.getCurrentCountryConfig().platformInformationTitle,
        "",
        "",
        "",
        "",
        "",
        "",
        type = "pageTypePlatformInformation",
        "",
        emptyList(),
        null
    )

    override fun mapPages(networkPageList: List<NetworkPage>): List<Page> =
        delegate.mapPages(networkPageList) + createPlatformPage()
}
