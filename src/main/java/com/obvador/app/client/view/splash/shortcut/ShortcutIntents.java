/*
 * Declares a final class that has no fields, declared constructors or methods.
 */
package com.obvador.app.client.view.splash.shortcut;

public final class ShortcutIntents {
}
