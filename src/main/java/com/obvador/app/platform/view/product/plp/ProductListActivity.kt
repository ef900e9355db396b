package com.obvador.app.platform.view.product.plp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.platform.domain.category.models.Category
import com.obvador.app.platform.domain.interactor.product.ProductByIdsInteractor
import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.domain.product.models.ProductList
import com.obvador.app.platform.util.DialogUtils
import com.obvador.app.platform.view.base.BaseActivity
import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.product.list.domain.model.Review
import com.obvador.platform.component.product.list.domain.model.VariantGroup
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.adapter.factory.ProductListAdapterFactory
import com.obvador.platform.view.product.list.mapper.DomainToUiListingMapper
import com.obvador.platform.view.product.list.model.ProductListItem
import com.obvador.platform.view.product.list.navigator.ProductDetailNavigator
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import java.util.ArrayList

/**
 * The older product list screen, used when the search-backed list is off. Each intent names the
 * list it shows: a category (by id or whole), a listing, a fixed set of products or one product.
 * With the search-backed list on, only the last two come here: the products handed in, or those of
 * the ids in the one product's related products, each shown as a row of the search-backed list.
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

    /** A tapped row opens its product's page, as a row of the search-backed list does. */
    private val navigator: ProductDetailNavigator by inject { parametersOf(this) }
    private val adapter by lazy { get<ProductListAdapterFactory>().create(navigator::navigateToProductDetail) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plp)

        val product = intent.getSerializableExtra(EXTRA_PRODUCT) as Product?
        findViewById<Toolbar>(ProductListIds.toolbar)!!.title = intent.getStringExtra(EXTRA_TITLE) ?: product?.title
        findViewById<RecyclerView>(ProductListIds.recyclerView)!!.let {
            it.layoutManager = get<GridLayoutManager>(named("productListRecyclerViewAdapterName")) { parametersOf(this) }
            it.adapter = adapter
        }

        @Suppress("UNCHECKED_CAST")
        val products = intent.getSerializableExtra(EXTRA_PRODUCTS) as List<Product>?
        if (products != null) {
            showProducts(products)
        } else {
            // The ids are fetched as the lookbook fetches its products, by external id.
            disposables.add(ProductByIdsInteractor(get()).fetchByIds(product?.relatedProductIDs.orEmpty().map { it.toString() })
                .subscribe { result -> onProductsLoaded(result) })
        }
    }

    private fun onProductsLoaded(result: Result<ProductList>) {
        if (result.isSuccess) {
            showProducts(result.data.products)
        } else {
            DialogUtils.showDialog(this, R.string.title_error, result.message, R.string.action_ok)
        }
    }

    private fun showProducts(products: List<Product>) {
        val mapper = get<DomainToUiListingMapper>()
        adapter.submitData(lifecycle, PagingData.from<ProductListItem>(products.map { mapper.map(it.toListing(), null) }))
    }

    /**
     * A product of the older catalogue as a listing of the search-backed list: its page is opened by
     * its compatibility id and its external id, as the navigator opens an older product's page.
     */
    private fun Product.toListing() = Listing(
        id = externalID,
        productId = compatibilityId,
        brand = brand,
        name = title,
        review = Review(productRating.rating, productRating.numberOfReviews),
        badges = emptyList(),
        messages = emptyList(),
        forms = emptyList(),
        variantGroups = listOf(VariantGroup(emptyList(), listOf(thumbnailUrl), null, null)),
        pricing = if (productPrice.hasSpecialPrice) {
            Price.SimplePrice.SpecialPrice(productPrice.specialPrice, productPrice.price)
        } else {
            Price.SimplePrice.RegularPrice(productPrice.price)
        },
        customData = null
    )
}
