/*
 * Declares a concrete class that implements ExpandableTextKoinProvider and adds no members.
 */
package com.obvador.platform.core.ui.compose.text

class ExpandableTextKoinComponent : ExpandableTextKoinProvider
