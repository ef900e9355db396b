/*
 * Builds WebCheckoutSettings from network settings that may be absent.
 */
package com.obvador.platform.component.webcheckout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.SafeMapper
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckoutSettings
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutSettings

/**
 * Maps a nullable [NetworkWebCheckoutSettings] to a non-nullable domain model
 */
public class NetworkToDomainSettingsMapper : SafeMapper<WebCheckoutSettings, NetworkWebCheckoutSettings?> {
    /**
     * A null origin still yields a settings object with both the CSS and JavaScript fields null,
     * so callers never receive null settings.
     */
    override fun map(origin: NetworkWebCheckoutSettings?): WebCheckoutSettings =
        WebCheckoutSettings(
            checkoutCSS = origin?.checkoutCSS,
            checkoutJavaScript = origin?.checkoutJavaScript
        )
}
