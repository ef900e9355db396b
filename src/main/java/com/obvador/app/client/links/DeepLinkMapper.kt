package com.obvador.app.client.links

import android.annotation.SuppressLint
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.DeepLink.ClientDeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.util.UriHelper
import java.util.Locale

/**
 * Class to map from [UriLink] to the appropriate [ClientDeepLink].
 */
class DeepLinkMapper(
    private val uriHelper: UriHelper,
) : Mapper<ClientDeepLink?, UriLink> {

    /**
     * Maps the [origin] link to the appropriate [DeepLink]
     *
     * @param origin the origin [UriLink]
     * @return the [DeepLink] corresponding to the origin [UriLink], or null if there is none
     */
    @SuppressLint("DefaultLocale")
    override fun map(origin: UriLink): ClientDeepLink? = when (uriHelper.getPath(origin.uri)?.lowercase(Locale.getDefault())) {
        "liveselling" -> ClientDeepLink(LiveSellingDeepLink)
        "bigspin" -> ClientDeepLink(BigSpinDeepLink)
        "onetrustpreferences" -> ClientDeepLink(OneTrustPreferencesDeepLink)
        "storedetail" -> buildStoreDetailLink(origin)
        "storecheckin" -> ClientDeepLink(StoreCheckInDeepLink)
        "loyalty" -> ClientDeepLink(LoyaltyDeepLink)
        "qadatadome" -> ClientDeepLink(QualityAssuranceDeepLink)
        else -> null
    }

    /**
     * Function to transform a [UriLink] in [ClientDeepLink].
     *
     * @param origin the [UriLink].
     * @return the [ClientDeepLink].
     */
    private fun buildStoreDetailLink(origin: UriLink): ClientDeepLink =
        ClientDeepLink(
            customDeepLink = with(origin) {
                // Adds the lowercased link URI under the externalid query name; when the helper
                // returns null, an empty store id is used instead of dropping the link.
                uriHelper.withQuery(STORE_PARAM_NAME, uri.lowercase(Locale.getDefault())) ?: ""
            }.run {
                HotTopicDeepLink.CustomStoreDetails(this)
            },
        )

    /**
     * Query parameter name under which the store identifier is passed to store details.
     */
    private companion object {
        private const val STORE_PARAM_NAME = "externalid"
    }
}
