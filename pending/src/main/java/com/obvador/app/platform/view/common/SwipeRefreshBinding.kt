/*
 * Each pull-to-refresh on the layout calls the listener's a(); with a null listener nothing is
 * called.
 */
package com.obvador.app.platform.view.common

import androidx.databinding.h
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.setOnRefresh(listener: h?) {
    setOnRefreshListener { invokeRefresh(listener) }
}

private fun invokeRefresh(listener: h?) {
    listener?.a()
}
