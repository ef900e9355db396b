/*
 * Declares a concrete class that implements TextKoinProvider and adds no members.
 */
package com.obvador.platform.core.ui.compose.text

class TextKoinComponent : TextKoinProvider
