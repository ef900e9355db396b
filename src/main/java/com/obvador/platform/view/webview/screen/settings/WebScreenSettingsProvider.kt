package com.obvador.platform.view.webview.screen.settings

/**
 * Default provider for [WebScreenSettings]
 */
var factory: () -> WebScreenSettings = { WebScreenSettings() }
    /**
     * Reassignable only from within this file, so callers read the factory but cannot swap it.
     */
    private set
