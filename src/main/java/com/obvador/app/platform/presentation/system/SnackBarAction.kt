/*
 * Pairs a snackbar action label with the listener run when that action is clicked.
 */
package com.obvador.app.platform.presentation.system

import android.view.View

data class SnackBarAction(val text: String, val action: View.OnClickListener)
