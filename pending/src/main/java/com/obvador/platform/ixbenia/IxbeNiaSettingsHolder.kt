package com.obvador.platform.ixbenia

/**
 * Replaceable factory; by default it builds settings from the IxbeNiaSettings defaults.
 */
var settingsFactory: () -> IxbeNiaSettings = {
    IxbeNiaSettings()
}
