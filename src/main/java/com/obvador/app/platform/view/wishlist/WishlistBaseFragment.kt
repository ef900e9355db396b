package com.obvador.app.platform.view.wishlist

import com.obvador.app.platform.presentation.main.view.BottomNavFragment

/**
 * Shared base class for tab fragments to access tab callbacks
 *
 */
abstract class WishlistBaseFragment : BottomNavFragment()
