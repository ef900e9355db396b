/*
 * Abstract base giving wishlist fragments BottomNavFragment behaviour, adding nothing.
 */
package com.obvador.platform.view.wishlistv3.ui

import com.obvador.app.platform.presentation.main.view.BottomNavFragment

abstract class WishlistBaseFragment : BottomNavFragment()
