/*
 * Opens the product detail flow: createIntent stores the args as a parcelable extra, and onCreate
 * reads them back, wraps them in ProductDetailFragmentArgs and gives that bundle to the graph as
 * its start arguments. Back presses pop the graph first and reach BaseActivity only once nothing
 * is left to pop.
 */
package com.obvador.platform.view.product.detail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.detail.ProductDetailLayouts
import com.obvador.platform.view.product.detail.model.ProductDetailArgs

/**
 * Hosts the product detail navigation graph; the args of the intent become the arguments of its
 * start destination.
 */
open class ProductDetailActivity : BaseActivity() {

    /**
     * The lookup is lazy, so it runs on first use in onCreate, after setContentView has put the
     * nav host into the view tree; reading it earlier finds no such view and throws.
     */
    protected val navController: NavController by lazy {
        Navigation.findNavController(this, ProductDetailIds.navHostFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProductDetailLayouts.productDetailActivity)
        navController.setGraph(ProductDetailIds.productDetailGraph, ProductDetailFragmentArgs(productDetailArgs()).toBundle())
    }

    override fun handleBack() {
        if (!navController.popBackStack()) {
            super.handleBack()
        }
    }

    /**
     * Throws IllegalArgumentException when the extra is missing, so the activity must be started
     * with an intent from createIntent.
     */
    private fun productDetailArgs(): ProductDetailArgs =
        requireNotNull(intent.getParcelableExtra(EXTRA_PRODUCT_DETAIL_ARGS)) { "No product detail args in $intent" }

    companion object {
        private const val EXTRA_PRODUCT_DETAIL_ARGS = "productDetailArgs"

        fun createIntent(context: Context, productDetailArgs: ProductDetailArgs): Intent =
            Intent(context, ProductDetailActivity::class.java).putExtra(EXTRA_PRODUCT_DETAIL_ARGS, productDetailArgs)
    }
}
