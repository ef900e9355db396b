/*
 * Contract for showing a progress indicator with a message and for hiding it.
 */
package com.obvador.app.platform.presentation.system

interface ProgressView {
    fun showProgress(message: String)
    fun dismiss()
}
