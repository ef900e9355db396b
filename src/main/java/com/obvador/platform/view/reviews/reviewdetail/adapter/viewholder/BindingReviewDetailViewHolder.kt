package com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.platform.view.reviews.BindingIds
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailSortController
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * View holder customized to publish/bind data between [binding] and [viewModel].
 */
internal open class BindingReviewDetailViewHolder(
    private val view: View
) : BaseBindingViewHolder(view), KoinComponent {

    /**
     * [viewModel] representation. This is injected with the [view] context.
     */
    private val viewModel: ReviewDetailSortController by inject {
        // The view model is resolved lazily with the holder's context, so it is first created when
        // the binding variable is set in init.
        parametersOf(view.context)
    }

    /**
     * [binding] representation. This is used to publish/get data using [ViewDataBinding] adapter and the [view].
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind(view)

    /**
     * The binding is null when the view's layout is not a data binding layout; every binding call
     * is then skipped and only the view model is updated.
     */
    init {
        binding?.setVariable(BindingIds.viewModel, viewModel)
    }

    /**
     * Associates the [viewModel] data with [view] context.
     *
     * @param uiReviewDetail the [ReviewDetailItem.NumberOfItemsAndSort] to bind.
     */
    override fun bind(uiReviewDetail: ReviewDetailItem.NumberOfItemsAndSort) {
        // The lifecycle owner is set on each bind because a recycled holder may be shown under a
        // different owner.
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        viewModel.selectSort(uiReviewDetail)
        // Pending bindings run now so the row shows the new sort before it is laid out, not on the
        // next frame.
        binding?.executePendingBindings()
    }
}
