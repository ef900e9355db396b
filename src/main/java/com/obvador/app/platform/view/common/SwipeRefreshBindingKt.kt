@file:JvmName("SwipeRefreshBindingKt")

package com.obvador.app.platform.view.common

import androidx.databinding.InverseBindingListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Binding adapter for the refreshing event of a [SwipeRefreshLayout]: a pull to refresh tells the
 * binding through [listener].
 */
fun SwipeRefreshLayout.setOnRefresh(listener: InverseBindingListener?) {
    setOnRefreshListener { listener?.onChange() }
}
