package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.component.account.domain.model.ContentDimensions
import com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriSchemeFixer
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import java.util.UUID

/**
 * Implementation of the [NetworkToDomainAccountContentMapper]
 *
 * @param networkToDomainAccountContentTitleCustomDataMapper The mapper for the custom data of a title
 * @param networkToDomainAccountContentLinkCustomDataMapper The mapper for the custom data of a link
 * @param networkToDomainAccountContentSpaceCustomDataMapper The mapper for the custom data of a space
 * @param networkToDomainAccountContentBannerCustomDataMapper The mapper for the custom data of a banner
 * @param networkToDomainAccountContentLoginRegisterCustomDataMapper The mapper for the custom data of a login/register
 * @param networkToDomainAccountContentWelcomeCustomDataMapper The mapper for the custom data of a welcome
 * @param networkToDomainAccountContentLogoutCustomDataMapper The mapper for the custom data of a logout
 * @param networkToDomainAccountContentCustomMapper The mapper of custom content
 * @param getDeepLinkFromUriLink The resolver of deep links from URI links
 * @param uriValidator The validator of URIs
 */
class NetworkAccountContentDomainMapper(
    private val networkToDomainAccountContentTitleCustomDataMapper: Mapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentLinkCustomDataMapper: Mapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentSpaceCustomDataMapper: Mapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentBannerCustomDataMapper: Mapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentLoginRegisterCustomDataMapper: Mapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentWelcomeCustomDataMapper: Mapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentLogoutCustomDataMapper: Mapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentCustomMapper: AccountContentMapper,
    private val getDeepLinkFromUriLink: DeepLinkFromUriLink,
    private val uriValidator: UriSchemeFixer
) : NetworkToDomainAccountContentMapper {

    /**
     * Create a [AccountContentItem.Title] using the [NetworkAccountContent] data
     *
     * @param networkAccountContent The title content to extract the data
     */
    private fun createTitleContent(networkAccountContent: NetworkAccountContent): AccountContentItem.Title {
        // Every call draws a fresh random id, so mapping the same content twice gives items with
        // different ids; the id is not derived from the network data.
        return AccountContentItem.Title(
            id = UUID.randomUUID().toString(),
            title = networkAccountContent.title.orEmpty(),
            customData = networkToDomainAccountContentTitleCustomDataMapper.map(networkAccountContent),
        )
    }

    /**
     * Create a [AccountContentItem.Link] using the [NetworkAccountContent] data
     *
     * @param networkAccountContent The link content to extract the data
     */
    private fun createLinkContent(networkAccountContent: NetworkAccountContent): AccountContentItem.Link {
        // A missing link, or a null from fixScheme, falls through to Failure(Notice.Idle), so
        // deepLink is never null.
        return AccountContentItem.Link(
            id = UUID.randomUUID().toString(),
            title = networkAccountContent.title.orEmpty(),
            deepLink = networkAccountContent.link
                ?.let(uriValidator::fixScheme)
                ?.let { UriLink(it, null) }
                ?.let(getDeepLinkFromUriLink::resolve)
                ?: PoqResult.Failure(Notice.Idle),
            customData = networkToDomainAccountContentLinkCustomDataMapper.map(networkAccountContent),
        )
    }

    /**
     * Create a [AccountContentItem.Space] using the [NetworkAccountContent] data
     *
     * @param networkAccountContent The space content to extract the data
     */
    private fun createSpaceContent(networkAccountContent: NetworkAccountContent): AccountContentItem.Space {
        // A space carries no title or link; only its id and custom data are kept.
        return AccountContentItem.Space(
            id = UUID.randomUUID().toString(),
            customData = networkToDomainAccountContentSpaceCustomDataMapper.map(networkAccountContent),
        )
    }

    /**
     * Create a [AccountContentItem.Banner] using the [NetworkAccountContent] data
     *
     * @param networkAccountContent The banner content to extract the data
     */
    private fun createBannerContent(networkAccountContent: NetworkAccountContent): AccountContentItem.Banner {
        // A missing title falls back to DEFAULT_TITLE, while a missing picture URL becomes an
        // empty string.
        return AccountContentItem.Banner(
            id = UUID.randomUUID().toString(),
            title = networkAccountContent.title ?: DEFAULT_TITLE,
            imageUrl = networkAccountContent.pictureURL.orEmpty(),
            imageSize = toDimensions(networkAccountContent),
            customData = networkToDomainAccountContentBannerCustomDataMapper.map(networkAccountContent),
        )
    }

    /**
     * Returns dimensions only when both sides are present and strictly positive, e.g. 300x200
     * gives ContentDimensions(300, 200), while 300x0 or a null height gives null.
     */
    private fun toDimensions(networkAccountContent: NetworkAccountContent): ContentDimensions? {
        val width = networkAccountContent.width
        val height = networkAccountContent.height
        // The !! below cannot throw, because this check already proved both values non-null.
        return takeIf {
            width != null && width > 0 && height != null && height > 0
        }?.let { ContentDimensions(width!!, height!!) }
    }

    /**
     * Create a [AccountContentItem.LoginRegister] using the [NetworkAccountContent] data
     *
     * @param networkAccountContent The image content to extract the data
     */
    private fun createImageContent(networkAccountContent: NetworkAccountContent): AccountContentItem.LoginRegister {
        // The image type maps to a LoginRegister item, reusing the same dimension rule as banners.
        return AccountContentItem.LoginRegister(
            id = UUID.randomUUID().toString(),
            imageUrl = networkAccountContent.pictureURL.orEmpty(),
            imageSize = toDimensions(networkAccountContent),
            customData = networkToDomainAccountContentLoginRegisterCustomDataMapper.map(networkAccountContent),
        )
    }

    /**
     * Create a [AccountContentItem.Welcome] using the [NetworkAccountContent] data
     *
     * @param networkAccountContent The welcome content to extract the data
     * @param networkProfile The profile to use the data of the user
     */
    private fun createWelcomeContent(
        networkAccountContent: NetworkAccountContent,
        networkProfile: NetworkProfile?
    ): AccountContentItem.Welcome {
        // A null profile, or null name fields, give empty first and last names rather than
        // failing.
        return AccountContentItem.Welcome(
            id = UUID.randomUUID().toString(),
            firstName = networkProfile?.firstName.orEmpty(),
            lastName = networkProfile?.lastName.orEmpty(),
            customData = networkToDomainAccountContentWelcomeCustomDataMapper.map(networkAccountContent),
        )
    }

    /**
     * Create a [AccountContentItem.Logout] using the [NetworkAccountContent] data
     *
     * @param networkAccountContent The logout content to extract the data
     */
    private fun createLogoutContent(networkAccountContent: NetworkAccountContent): AccountContentItem.Logout {
        return AccountContentItem.Logout(
            id = UUID.randomUUID().toString(),
            customData = networkToDomainAccountContentLogoutCustomDataMapper.map(networkAccountContent),
        )
    }

    /**
     * Dispatches on the numeric type; any value not in the companion constants, including null,
     * goes to the custom content mapper with the profile passed through.
     */
    override fun mapToDomainAccount(
        networkAccountContent: NetworkAccountContent,
        networkProfile: NetworkProfile?
    ) =
        when (networkAccountContent.type) {
            ACCOUNT_TITLE_TYPE -> createTitleContent(networkAccountContent)
            ACCOUNT_LINK_TYPE -> createLinkContent(networkAccountContent)
            ACCOUNT_SPACE_TYPE -> createSpaceContent(networkAccountContent)
            ACCOUNT_BANNER_TYPE -> createBannerContent(networkAccountContent)
            ACCOUNT_IMAGE_TYPE -> createImageContent(networkAccountContent)
            // Only the welcome item uses the profile; every other built-in type ignores it.
            ACCOUNT_WELCOME_TYPE -> createWelcomeContent(networkAccountContent, networkProfile)
            ACCOUNT_LOGOUT_TYPE -> createLogoutContent(networkAccountContent)
            else -> networkToDomainAccountContentCustomMapper.mapToDomainAccount(
                networkAccountContent = networkAccountContent,
                networkProfile = networkProfile,
            )
        }

    /**
     * These type codes must match the values sent by the network content; changing one reroutes
     * that content to the custom mapper.
     */
    private companion object {
        private const val DEFAULT_TITLE = "Banner"
        private const val ACCOUNT_TITLE_TYPE = 1
        private const val ACCOUNT_LINK_TYPE = 2
        private const val ACCOUNT_LOGOUT_TYPE = 3
        private const val ACCOUNT_SPACE_TYPE = 4
        private const val ACCOUNT_IMAGE_TYPE = 5
        private const val ACCOUNT_WELCOME_TYPE = 6
        private const val ACCOUNT_BANNER_TYPE = 7
    }
}
