/*
 * Reads the current locale as the first entry in the configuration's locale list, or English if
 * that list is empty.
 */
package com.obvador.platform.core.ui

import android.content.res.Resources
import java.util.Locale

val Resources.locale: Locale
    @Suppress("DEPRECATION")
    get() = if (configuration.locales.isEmpty) {
        Locale.ENGLISH
    } else {
        configuration.locales[0]
    }
