/*
 * Callback that receives an item id together with the Compose list's LazyListState.
 */
package com.obvador.app.platform.presentation.main.banners.model

import androidx.compose.foundation.lazy.LazyListState

/**
 * Banner item listener.
 *
 */
fun interface BannerItemListener {
    fun onItemAction(id: String, action: LazyListState)
}
