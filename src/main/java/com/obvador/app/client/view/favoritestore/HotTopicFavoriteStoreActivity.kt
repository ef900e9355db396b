/*
 * Shows the favorite-stores screen by inflating a layout with a navigation host, adding a back
 * toolbar and loading its navigation graph, while supplying Dagger injection to the fragments it
 * hosts.
 */
package com.obvador.app.client.view.favoritestore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.boxlunch.android.R
import com.obvador.app.platform.view.base.BaseActivity
import com.obvador.platform.core.ui.setupBackToolbar
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class HotTopicFavoriteStoreActivity : BaseActivity(), HasAndroidInjector {

    @set:Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Returns the injected dispatcher, so fragments inside this activity get their dependencies
     * from it.
     */
    override fun androidInjector() = androidInjector

    /**
     * Lazy, so the host fragment is looked up only after setContentView has inflated the layout
     * that contains it.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.favorite_stores_host_fragment)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, HotTopicFavoriteStoreActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hot_topic_activity_favorite_stores)
        setupBackToolbar()
        navController.setGraph(R.navigation.hot_topic_favorite_store_nav_graph)
    }

    /**
     * Returns true without inflating a menu, so no menu items are added.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }
}
