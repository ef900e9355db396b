/*
 * Supplies the legal link URLs from the app's string resources, one resource per method.
 */
package com.obvador.app.client.data.repository.register

import android.content.Context
import com.boxlunch.android.R

class ResourceLegalLinks(private val context: Context) : RegisterRepository {

    override fun loyaltyTermsUrl(): String {
        // Each URL is read on every call, so it follows the Context's current resource
        // configuration, such as its locale.
        return context.getString(R.string.loyalty_terms_and_conditions_url)
    }

    override fun termsUrl(): String {
        return context.getString(R.string.terms_and_conditions_url)
    }

    override fun privacyPolicyUrl(): String {
        return context.getString(R.string.privacy_policy_url)
    }

}
