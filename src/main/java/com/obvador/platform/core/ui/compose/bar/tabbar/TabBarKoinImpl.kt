/*
 * An open class that implements TabBarKoin without adding any members.
 */
package com.obvador.platform.core.ui.compose.bar.tabbar

open class TabBarKoinImpl : TabBarKoin
