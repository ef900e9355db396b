package com.obvador.app.platform.view.store

import android.content.Context
import android.content.Intent
import com.obvador.app.platform.view.base.BaseActivity

/**
 * The user's favourite store; the app's own screen extends it.
 */
open class FavouriteStoreActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, FavouriteStoreActivity::class.java)
    }
}
