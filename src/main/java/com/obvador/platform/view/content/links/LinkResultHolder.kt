package com.obvador.platform.view.content.links

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * Top-level mutable holder starting at null; null means no result has been stored yet.
 */
var result: PoqResult<String, Notice>? = null
