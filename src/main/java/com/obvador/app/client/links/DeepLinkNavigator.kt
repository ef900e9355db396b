package com.obvador.app.client.links

import android.app.Activity
import android.content.Context
import com.obvador.app.client.data.network.utils.LoadedFlag
import com.obvador.app.client.navigation.ClientNavigator
import com.obvador.platform.component.links.domain.model.DeepLink.ClientDeepLink
import com.obvador.platform.view.content.links.navigator.ClientLinksNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Component that contains the navigation logic from the given [ClientDeepLink].
 */
class DeepLinkNavigator(
    private val activity: Activity,
    private val wasAppOpenedByQualityAssuranceDeepLink: LoadedFlag,
) : ClientLinksNavigator,
    KoinComponent {
    /**
     * Resolved lazily on first navigation, with this activity passed as the navigator's injection
     * parameter.
     */
    private val navigator: ClientNavigator by inject { parametersOf(activity) }

    /**
     * Method to navigate from the given [ClientDeepLink].
     * Based on the given [ClientDeepLink] type the navigation action is going to take place.
     *
     * @param context the UI [Context].
     * @param deepLink the [ClientDeepLink] to perform the navigation.
     */
    override fun navigate(context: Context?, deepLink: ClientDeepLink): Unit = with(context) {
        // Branches on the runtime type of the custom payload; an unmatched type results in no
        // navigation.
        deepLink.customDeepLink.let {
            when (it) {
                is LoyaltyDeepLink -> navigator.openLoyaltyDetails(showLoyaltyRewardsFragment = false)
                is StoreCheckInDeepLink -> navigator.openLoyaltyDetails(showLoyaltyRewardsFragment = true)
                is LiveSellingDeepLink -> navigator.openLiveSelling()
                is BigSpinDeepLink -> navigator.openBigSpin()
                is OneTrustPreferencesDeepLink -> navigator.openPreferences()
                is HotTopicDeepLink.SocialMedia -> navigator.openInChrome(url = it.url)
                is QualityAssuranceDeepLink -> {
                    // The flag is set before opening home so code reading it sees the app
                    // as opened by this link.
                    wasAppOpenedByQualityAssuranceDeepLink.markLoaded()
                    // The nullable context from the caller is passed through unchanged, along with
                    // null for the two remaining arguments.
                    navigator.openHome(this@with ?: activity, null, null)
                }
                is HotTopicDeepLink.CustomStoreDetails -> navigator.openStoreDetails(it.storeId)
                is HotTopicDeepLink.ProductListUrl -> navigator.goToProductListForUrl(this@with ?: activity, it.path)
                is HotTopicDeepLink.ExternalBrowserUrl -> navigator.openInChrome(url = it.url)
            }
        }
    }
}
