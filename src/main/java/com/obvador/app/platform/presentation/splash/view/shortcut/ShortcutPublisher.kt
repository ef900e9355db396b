/*
 * Single-method contract for publishing launcher shortcuts, implemented by
 * DynamicShortcutPublisher.
 */
package com.obvador.app.platform.presentation.splash.view.shortcut

interface ShortcutPublisher {

  fun publishShortcuts()
}
