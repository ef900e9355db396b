/*
 * Contract for showing snackbars on a view, optionally with a chosen duration or an action button,
 * and for dismissing the shown one.
 */
package com.obvador.app.platform.presentation.system

import android.view.View

interface SnackBarView {

    fun dismissSnackBar()

    fun showSnackBar(view: View, message: String)

    fun showSnackBarWithLength(
        view: View,
        message: String,
        length: Int,
        action: SnackBarAction? = null
    )

    fun showSnackBarWithAction(view: View, message: String, action: SnackBarAction? = null)
}
