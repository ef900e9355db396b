package com.obvador.app.platform.view.product.plp

import android.content.Context
import android.content.Intent
import com.obvador.app.platform.domain.category.models.Category
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.view.base.BaseActivity
import java.util.ArrayList

/**
 * The older product list screen, used when the search-backed list is off. Each intent names the
 * list it shows: a category (by id or whole), a listing, a fixed set of products or one product.
 */
open class ProductListActivity : BaseActivity() {

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_CATEGORY_ID = "categoryId"
        const val EXTRA_CATEGORY = "category"
        const val EXTRA_PARENT_FACET_NAME = "parentFacetName"
        const val EXTRA_LISTING_ID = "listingId"
        const val EXTRA_LISTING_NAME = "listingName"
        const val EXTRA_PRODUCTS = "products"
        const val EXTRA_PRODUCT = "product"

        @JvmStatic
        fun newCategoryIntentById(context: Context, title: String?, categoryId: Int, parentFacetName: String?): Intent =
            Intent(context, ProductListActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CATEGORY_ID, categoryId)
                .putExtra(EXTRA_PARENT_FACET_NAME, parentFacetName)

        @JvmStatic
        fun newCategoryIntent(context: Context, category: Category?, parentFacetName: String): Intent =
            Intent(context, ProductListActivity::class.java)
                .putExtra(EXTRA_CATEGORY, category)
                .putExtra(EXTRA_PARENT_FACET_NAME, parentFacetName)

        @JvmStatic
        fun newListingIntent(context: Context, title: String?, listingId: String?, listingName: String?): Intent =
            Intent(context, ProductListActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_LISTING_ID, listingId)
                .putExtra(EXTRA_LISTING_NAME, listingName)

        @JvmStatic
        fun newFilteredIntent(context: Context, title: String?, products: List<Product>?): Intent =
            Intent(context, ProductListActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_PRODUCTS, products?.let { ArrayList(it) })

        @JvmStatic
        fun newProductIntent(context: Context, product: Product?): Intent =
            Intent(context, ProductListActivity::class.java).putExtra(EXTRA_PRODUCT, product)
    }
}
