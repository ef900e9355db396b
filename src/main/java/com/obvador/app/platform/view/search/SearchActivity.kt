package com.obvador.app.platform.view.search

import android.content.Context
import android.content.Intent
import com.obvador.app.platform.view.base.BaseActivity

/**
 * The search screen; the app's own screen extends it with predictions and results.
 */
open class SearchActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, SearchActivity::class.java)
    }
}
