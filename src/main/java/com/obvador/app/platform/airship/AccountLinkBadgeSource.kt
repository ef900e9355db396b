/*
 * Keeps the message center deep-link badge in step with the Airship inbox: after observeBadges
 * runs, every inbox change stores the current unread count in the injected DeepLinkCounter.
 */
package com.obvador.app.platform.airship

import com.obvador.app.platform.airship.deeplink.AirshipDeepLink
import com.obvador.platform.component.account.domain.interactor.DeepLinkCounter
import com.urbanairship.messagecenter.MessageCenter

class AccountLinkBadgeSource(private val observeAccountLinkBadges: DeepLinkCounter) : BadgeSource {
    override fun observeBadges() {
        MessageCenter.shared().inbox.addListener {
            // Update the message center link count whenever the inbox changes
            observeAccountLinkBadges.putDeepLinkCount(
                AirshipDeepLink.MessageCenter(),
                MessageCenter.shared().inbox.unreadCount
            )
        }
    }
}
