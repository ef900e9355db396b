/*
 * Screen built around a review list for a product passed in its launch intent. Dagger injects the
 * view binder, view model and adapter holder. onCreate binds the view model and initializes it.
 * onDestroy disposes the view model, releases the adapter and unregisters the activity before the
 * superclass teardown. Callers build the intent with newIntent so that the product extra is
 * present.
 */
package com.obvador.app.platform.presentation.reviews.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.obvador.app.platform.binding.ViewBinder
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.domain.reviews.models.ReviewItem
import com.obvador.app.platform.presentation.common.adapter.ReviewsAdapterHolder
import com.obvador.app.platform.presentation.reviews.viewmodel.ReviewsViewModel
import com.obvador.platform.core.ui.ActivityHelper
import com.obvador.platform.core.ui.BaseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class ReviewsActivity : BaseActivity() {

    @Inject
    lateinit var viewBinder: ViewBinder<ReviewsViewModel>

    @Inject
    lateinit var viewModel: ReviewsViewModel

    @Inject
    lateinit var adapter: ReviewsAdapterHolder<ReviewItem>

    /**
     * The product is read from the intent on every access, and the cast fails if the extra is
     * missing or is not a Product.
     */
    val product: Product get() = intent.getSerializableExtra(KEY_PRODUCT) as Product

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, the order AndroidInjection expects for
        // activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewBinder.bind(viewModel)
        viewModel.initialize()

        ActivityHelper.setUp(this)
        ActivityHelper.register(this)
    }

    override fun onDestroy() {
        viewModel.dispose()
        adapter.release()
        ActivityHelper.unregister(this)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    companion object {
        const val KEY_PRODUCT = "product"

        @JvmStatic
        fun newIntent(context: Context, product: Product): Intent {
            return Intent(context, ReviewsActivity::class.java).putExtra(KEY_PRODUCT, product)
        }

    }

}
