/*
 * Abstract base class that adds no members of its own to BaseFragment.
 */
package com.obvador.platform.view.product.list.ui

import com.obvador.platform.core.ui.BaseFragment

abstract class ProductListBase : BaseFragment()
