package com.obvador.app.platform.view.search.settings

/**
 * Injectable factory for search settings.
 */
var searchSettingsFactory: () -> SearchSettings = { SearchSettings() }
