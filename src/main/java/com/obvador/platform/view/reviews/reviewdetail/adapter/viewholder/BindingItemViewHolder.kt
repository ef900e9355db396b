package com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obvador.platform.view.reviews.BindingIds
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailOutputs
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * View holder customized to publish/bind data between [binding] and [viewModel].
 */
open class BindingItemViewHolder(
    private val view: View
) : BaseItemViewHolder(view), KoinComponent {

    /**
     * [viewModel] representation. This is injected with the [view] context.
     */
    private val viewModel: ReviewDetailOutputs by inject {
        // The view model is resolved lazily with the holder's context, so it is first created when
        // the binding variable is set in init.
        parametersOf(view.context)
    }

    /**
     * [binding] representation. This is used to publish/get data using [ViewDataBinding] adapter and the [view].
     */
    protected var binding: ViewDataBinding? = DataBindingUtil.bind(view)
        /**
         * Subclasses may read the binding but cannot replace it, so the view model variable set in
         * init stays attached.
         */
        private set

    init {
        // The binding is null when the view's layout is not a data binding layout; every binding
        // call is then skipped.
        binding?.setVariable(BindingIds.viewModel, viewModel)
    }

    /**
     * Associates the [viewModel] data with [view] context.
     *
     * @param uiReviewDetail the [ReviewDetailItem.Review] to bind.
     */
    override fun bind(uiReviewDetail: ReviewDetailItem.Review) {
        binding?.lifecycleOwner = view.context.getLifecycleOwner()
        // The view model is updated before pending bindings run, so the row shows this review and
        // not the previous recycled one.
        viewModel.bind(uiReviewDetail)
        binding?.executePendingBindings()
    }

}
