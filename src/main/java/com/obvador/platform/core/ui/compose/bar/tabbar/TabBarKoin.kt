/*
 * Declares a tab bar interface that only extends KoinAware and adds no members.
 */
package com.obvador.platform.core.ui.compose.bar.tabbar

import com.obvador.platform.core.ui.compose.KoinAware

interface TabBarKoin : KoinAware
