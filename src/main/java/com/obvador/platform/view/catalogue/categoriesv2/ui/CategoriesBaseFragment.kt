/*
 * Abstract fragment base for category screens, adding nothing to BottomNavFragment.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import com.obvador.app.platform.presentation.main.view.BottomNavFragment

abstract class CategoriesBaseFragment : BottomNavFragment()
