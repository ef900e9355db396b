/*
 * Hosts the account registration flow as a Navigation graph inside the layout's nav host fragment.
 * It implements HasAndroidInjector and returns the Dagger-injected DispatchingAndroidInjector, so
 * fragments shown in this activity can be injected through it.
 */
package com.obvador.app.client.presentation.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.navigation.Navigation
import com.boxlunch.android.R
import com.obvador.app.platform.view.base.BaseActivity
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class HotTopicRegisterAccountActivity : BaseActivity(), HasAndroidInjector {

    companion object {
        fun createIntent(context: Context?) =
            Intent(context, HotTopicRegisterAccountActivity::class.java)
    }

    @set:Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Lazy, so the nav host is looked up only after setContentView has inflated it; an earlier
     * lookup would fail.
     */
    private val navController by lazy {
        Navigation.findNavController(this, R.id.my_nav_host_fragment)
    }

    override fun androidInjector() = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hot_topic_activity_register_account)
        // Must come after setContentView, because the nav host fragment exists only once the
        // layout is inflated.
        navController.setGraph(R.navigation.hot_topic_register_account_nav_graph)
    }

    /**
     * Returns true without inflating anything, so the options menu is enabled but contains no
     * items.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }
}
