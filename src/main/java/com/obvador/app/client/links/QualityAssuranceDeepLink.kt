package com.obvador.app.client.links

/**
 * A quality assurance navigation from an external link.
 *
 */
object QualityAssuranceDeepLink
