package com.obvador.app.platform.view.main.forceupdate

import android.content.Context
import android.content.Intent
import com.obvador.app.platform.view.base.BaseActivity

/**
 * The screen that asks for an app update before the app can be used; the app's own screen extends
 * it with the message and the link to the store.
 */
open class ForceUpdateActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ForceUpdateActivity::class.java)
    }
}
