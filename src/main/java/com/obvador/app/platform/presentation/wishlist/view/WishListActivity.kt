/*
 * Hosts the wishlist screen. It injects its fields through dagger-android, sets the activity
 * layout with a back toolbar, and places a fragment built by the injected WishlistProvider into
 * the wishlist container. Through DispatchingAndroidInjector it also serves as the injector for
 * its children. The toolbar home button is handled as back navigation.
 */
package com.obvador.app.platform.presentation.wishlist.view

import android.os.Bundle
import android.view.MenuItem
import com.obvador.app.platform.view.wishlist.WishlistBaseFragment
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.setupBackToolbar
import com.obvador.platform.view.wishlist.dependencyprovider.WishlistProvider
import com.obvador.wishlist.WishlistIds
import com.obvador.wishlist.WishlistLayoutIds
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

open class WishListActivity : BaseActivity(), HasAndroidInjector {

    companion object {}

    private lateinit var wishlistFragment: WishlistBaseFragment

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @Inject
    lateinit var wishlistFragmentFactory: WishlistProvider

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate so the injected fields and the child injector exist
        // before any fragment restored by super asks to be injected.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(WishlistLayoutIds.activity_wishlist)
        setupBackToolbar()
        wishlistFragment = wishlistFragmentFactory.createWishlist()
        // Replace swaps out whatever fragment the container holds, including one restored after
        // recreation, for the newly created fragment.
        supportFragmentManager
            .beginTransaction()
            .replace(WishlistIds.wishlist_container, wishlistFragment)
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar home item is handled here; every other item falls through to the base
        // class.
        return if (item.itemId == android.R.id.home) {
            handleHomeUp()
        } else super.onOptionsItemSelected(item)
    }

    private fun handleHomeUp(): Boolean {
        // Calling super means an onBackPressed override in a subclass of this open class is not
        // used here. Returning true marks the menu event as consumed.
        super.onBackPressed()
        return true
    }
}
