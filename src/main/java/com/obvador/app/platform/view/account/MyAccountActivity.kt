/*
 * Hosts the my-account screen by placing a MyAccountContentFragment into the myAccountContainer
 * layout slot. Dagger fills androidInjector, and through HasAndroidInjector it serves injection
 * requests from this activity's children. Banner analytics comes from Koin instead. Activity
 * results are passed on to the hosted fragment, and clicks on text-link blocks are reported as
 * home actions.
 */
package com.obvador.app.platform.view.account

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.domain.analytics.v1.banners.BannersAnalytics
import com.obvador.app.platform.presentation.myaccount.view.MyAccountContentFragment
import com.obvador.app.platform.view.base.BaseActivity
import com.obvador.app.platform.view.contentBlocks.TextLinkBlock
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import org.koin.android.ext.android.inject

open class MyAccountActivity : BaseActivity(), HasAndroidInjector, TextLinkBlock.BlockClickListener {

    companion object

    /**
     * Dagger sets this field, and androidInjector() returns it, so reading it before injection
     * throws.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    private lateinit var myAccountFragment: MyAccountContentFragment

    //region Analytics

    private val bannerAnalytics: BannersAnalytics by inject()

    //endregion

    //region TextLinkBlock.BlockClickListener impl

    override fun onBlockClicked(contentBlock: UIContentBlock) {
        // The block's title is the only value sent to analytics.
        bannerAnalytics.trackHomeAction(contentBlock.title)
    }

    //endregion

    //region Activity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The lateinit fragment is set in onCreate, so results can be forwarded only after
        // onCreate has run.
        myAccountFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activityMyAccount)

        // A new fragment is created on every onCreate, and replace drops whatever the container
        // holds, including a fragment restored by the framework.
        myAccountFragment = MyAccountContentFragment()

        supportFragmentManager
            .beginTransaction()
            .replace(ViewIds.myAccountContainer, myAccountFragment)
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val result = super.onCreateOptionsMenu(menu)

        // The base class builds the menu first, then the my-account item is hidden, and the base
        // result is returned unchanged.
        hideMenuItem(menu, ViewIds.myAccountMenuItem)

        return result
    }

    //endregion
}
