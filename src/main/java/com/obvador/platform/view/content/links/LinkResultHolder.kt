package com.obvador.platform.view.content.links

import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A resolved deep link not handled yet; the home screen handles a pending one and clears it.
 */
val linkResultFlow = MutableStateFlow<PoqResult<DeepLink, Notice>?>(null)

/**
 * The deep link read at launch, before it is resolved; null means none has been stored yet.
 */
object LinkResultHolder {
    var result: PoqResult<String, Notice>? = null
}
