/*
 * Holds a shared, initially null state flow of deep link results or notices.
 */
package com.obvador.platform.view.content.links

import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import kotlinx.coroutines.flow.MutableStateFlow

val flow = MutableStateFlow<PoqResult<DeepLink, Notice>?>(null)
