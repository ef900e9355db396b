package com.obvador.app.platform.view.store

import android.content.Context
import android.content.Intent
import com.obvador.app.platform.view.base.BaseActivity

/**
 * The store finder; the flag (read back as "findStoreOrSetFav") says whether the user is picking a
 * favourite store. The app's own screen extends it.
 */
open class FindStoreActivity : BaseActivity() {

    companion object {
        const val EXTRA_FIND_STORE_MODE = "findStoreOrSetFav"

        @JvmStatic
        fun createIntent(context: Context, findStoreMode: Boolean): Intent =
            Intent(context, FindStoreActivity::class.java).putExtra(EXTRA_FIND_STORE_MODE, findStoreMode)
    }
}
