package com.obvador.platform.view.content.links

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The deep link resolved at launch and not handled yet; the home screen handles a pending one.
 */
val linkResultFlow = MutableStateFlow<PoqResult<String, Notice>?>(null)

/**
 * The pending deep link, kept in [linkResultFlow].
 */
object LinkResultHolder {
    var result: PoqResult<String, Notice>?
        get() = linkResultFlow.value
        set(value) {
            linkResultFlow.value = value
        }
}
