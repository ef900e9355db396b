/*
 * Applies the base event filter unchanged, with no privacy-preference check.
 */
package com.obvador.app.client.data.analytics

class UnfilteredAnalytics : BaseAnalytics()
