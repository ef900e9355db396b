/*
 * Holds one lazily created ProgressDialog per helper, bound to the given Activity. showProgress
 * sets its message from a string resource and shows it, and dismissProgressDialog hides it.
 */
package com.obvador.app.platform.util

import android.app.Activity
import android.app.ProgressDialog

class ProgressDialogHelper
constructor(private val activity: Activity) {

    // region Delegates

    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(activity)
    }

    // endregion

    // region Fun

    fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    fun showProgress(messageId: Int) {
        progressDialog.setMessage(activity.getString(messageId))
        progressDialog.show()
    }

    // endregion

}
