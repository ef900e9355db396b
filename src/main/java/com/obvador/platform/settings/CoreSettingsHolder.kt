/*
 * Keeps a swappable factory for CoreSettings; by default each call builds a fresh all-default
 * instance.
 */
package com.obvador.platform.settings

object CoreSettingsHolder {
    /**
     * Settings to use.
     */
    var settingsFactory: () -> CoreSettings = { CoreSettings() }
}
