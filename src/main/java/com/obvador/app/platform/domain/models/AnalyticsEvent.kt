package com.obvador.app.platform.domain.models

/**
 * The analytics record as the event pipeline (bus, filters, event factories) knows it.
 */
typealias AnalyticsEvent = ProtectedRecord
