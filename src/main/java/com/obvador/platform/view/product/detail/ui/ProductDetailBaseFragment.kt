/*
 * Abstract base that product detail screens extend; it adds nothing to BaseFragment.
 */
package com.obvador.platform.view.product.detail.ui

import com.obvador.platform.core.ui.BaseFragment

abstract class ProductDetailBaseFragment : BaseFragment()
