/*
 * Shows and hides one ProgressDialog for an activity; it is created on first use and reused by
 * every later call.
 */
package com.obvador.app.platform.presentation.system

import android.app.Activity
import android.app.ProgressDialog
import javax.inject.Inject

class ProgressDialogView @Inject constructor(activity: Activity) : ProgressView {

    private val progressDialog by lazy { ProgressDialog(activity) }

    override fun showProgress(message: String) {
        progressDialog.run {
            // Back presses and outside taps cannot close it, so only dismiss() hides it.
            setCancelable(false)
            setMessage(message)

            show()
        }
    }

    override fun dismiss() = progressDialog.dismiss()
}
