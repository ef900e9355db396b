/*
 * Shows a product's reviews in a list and reports load failures in an alert dialog. newIntent
 * packs the product id, external id, title, rating and review count into extras, and onCreate
 * reads them back under the same keys to start ReviewsViewModel.loadReviews. The one view model
 * feeds the data-bound layout, the list through the injected adapter, and the error observer. The
 * layout must be bound before the list is set up, because the RecyclerView is looked up in the
 * binding's root.
 */
package com.obvador.app.client.view.product.reviews

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.di.modules.reviews.ReviewsScope
import com.obvador.app.client.viewmodel.reviews.ReviewsViewModel
import com.obvador.app.platform.dialogs.AlertDialogs
import com.obvador.app.platform.domain.text.ErrorMessageFormatter
import com.obvador.app.platform.domain.reviews.model.ReviewItem
import com.obvador.platform.core.ui.ActivityHelper
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.BindingHelper
import com.obvador.platform.core.ui.ToolbarHelper
import com.obvador.platform.core.ui.livedata.observeValue
import core.domain.error.model.AppError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class HotTopicReviewsActivity : BaseActivity() {

    companion object {
        /**
         * These extra keys must match the ones onCreate reads; a mismatch leaves a string null and
         * fails on the !! there.
         */
        fun newIntent(
            context: Context,
            productId: String,
            externalID: String,
            productTitle: String,
            rating: Float,
            numberOfReviews: Int
        ): Intent {
            return Intent(context, HotTopicReviewsActivity::class.java)
                .putExtra("productId", productId)
                .putExtra("externalID", externalID)
                .putExtra("productTitle", productTitle)
                .putExtra("rating", rating)
                .putExtra("numberOfReviews", numberOfReviews)
        }
    }

    private val viewModel: ReviewsViewModel by viewModel()
    private val adapter: ReviewsAdapter<ReviewItem, ReviewViewHolder> by inject(named(ReviewsScope.ADAPTER))

    private lateinit var binding: ViewDataBinding
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityHelper.setup(this)
        supportActionBar?.let { ToolbarHelper.setupActionBar(it, this) }

        bindLayout()
        setupRecyclerView()
        observeErrors()

        // The three string extras are required, and a missing one throws NullPointerException; a
        // missing rating or review count falls back to 0.0f or 0.
        viewModel.loadReviews(
            productId = intent.getStringExtra("productId")!!,
            externalID = intent.getStringExtra("externalID")!!,
            productTitle = intent.getStringExtra("productTitle")!!,
            rating = intent.getFloatExtra("rating", 0.0f),
            numberOfReviews = intent.getIntExtra("numberOfReviews", 0)
        )
    }

    private fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.hot_topic_activity_reviews)
        BindingHelper.bindVariable(binding, 17, viewModel)
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh while the
        // activity is active.
        binding.lifecycleOwner = this
    }

    private fun observeErrors() {
        viewModel.error().observeValue(this) { poqError: AppError ->
            val errorMessage = if (poqError is AppError.MessageError) poqError.message else getString(R.string.error_generic)
            AlertDialogs.show(this, R.string.title_error, ErrorMessageFormatter.format(errorMessage), R.string.action_ok)
        }
    }

    private fun setupRecyclerView() {
        recyclerView = binding.root.findViewById(R.id.reviews_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // Each reviews list the view model emits is handed to submitList, so the adapter always
        // shows the latest list.
        viewModel.reviews().observeValue(lifecycleOwner = this, observer = adapter::submitList)
    }
}
