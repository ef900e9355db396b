/*
 * Replaceable factory for stories settings; by default it builds one from Koin-resolved values.
 */
package com.obvador.platform.view.content.stories.settings

var defaultFactory: () -> StoriesSettings = { StoriesSettings() }
