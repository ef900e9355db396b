package com.obvador.platform.ixbenia

object IxbeNiaSettingsHolder {
    /**
     * Replaceable factory; by default it builds settings from the IxbeNiaSettings defaults.
     */
    var settingsFactory: () -> IxbeNiaSettings = {
        IxbeNiaSettings()
    }
}
