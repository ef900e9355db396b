package com.obvador.platform.settings

/**
 * Settings to use.
 */
var settingsFactory: () -> CoreSettings = { CoreSettings() }
