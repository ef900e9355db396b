/*
 * Optional referral event paired with an optional deep link; either can be null.
 */
package com.obvador.app.client.domain.models.universallinks

import com.obvador.platform.component.links.domain.model.DeepLink

data class UniversalLink(val event: ReferralEvent?, val deepLink: DeepLink?)
