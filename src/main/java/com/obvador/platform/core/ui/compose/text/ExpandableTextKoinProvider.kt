/*
 * Declares an interface that only extends KoinAware and adds no members.
 */
package com.obvador.platform.core.ui.compose.text

import com.obvador.platform.core.ui.compose.KoinAware

interface ExpandableTextKoinProvider : KoinAware
