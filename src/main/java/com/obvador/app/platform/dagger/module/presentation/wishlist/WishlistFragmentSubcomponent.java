/*
 * Declares the AndroidInjector for WishlistFragment and the nested AndroidInjector.Factory type
 * used to obtain it.
 */
package com.obvador.app.platform.dagger.module.presentation.wishlist;

import com.obvador.app.platform.view.wishlist.WishlistFragment;

import dagger.android.AndroidInjector;

public interface WishlistFragmentSubcomponent extends AndroidInjector<WishlistFragment> {

  interface WishlistFragmentSubcomponentBuilder extends AndroidInjector.Factory<WishlistFragment> {

  }
}
