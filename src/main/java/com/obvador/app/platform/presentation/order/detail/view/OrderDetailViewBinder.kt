package com.obvador.app.platform.presentation.order.detail.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.BR
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.domain.order.models.OrderItem
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModel
import com.obvador.app.platform.presentation.system.MessageView
import com.obvador.app.platform.view.ScreenView
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getResourceId
import javax.inject.Inject

/**
 * [ScreenView] implementation for detail of an [Order].
 *
 * @property activity [Activity]. Used to bind the [DataBindingUtil] and the [RecyclerView].
 * @property systemMessageHandler Used to show generic messages.
 * @property rxRecyclerViewAdapter [RxListAdapter] of the order items inside the order.
 *
 * @constructor Creates an [OrderDetailViewBinder] with an [Activity].
 */
class OrderDetailViewBinder @Inject constructor(private val activity: Activity, private val systemMessageHandler: MessageView, private val rxRecyclerViewAdapter: RxListAdapter<OrderItem>) : ScreenView<OrderDetailViewModel> {

    /**
     * [ViewDataBinding] where all the layout will be loaded.
     */
    private lateinit var binding: ViewDataBinding

    /**
     * Binds the screen configuration. Inside, [binding] will create the layout and will pass the [viewModel]
     * to be ready to use. It also pass to the layout, the [systemMessageHandler] and show the screen data
     * at the end. Id is being taken from [activity].
     *
     * @param viewModel A [OrderDetailViewModel] to be use inside the layout.
     */
    override fun bind(viewModel: OrderDetailViewModel) {
        // Replaces the activity's content view; this must run before any lookup on binding.root.
        binding = DataBindingUtil.setContentView(
            activity,
            activity.resources.getResourceId(LayoutIds.ACTIVITY_ORDER_DETAILS)
        )

        // The lookup returns null when the layout has no view with this id, so the setup below is
        // skipped in that case.
        val orderRecyclerView =
            binding.root.findViewById<RecyclerView>(ViewIds.ORDER_DETAIL_RECYCLER)

        orderRecyclerView?.run {
            // A layout manager is set together with the adapter because a RecyclerView without one
            // lays out no items.
            layoutManager =
                LinearLayoutManager(activity)
            adapter = rxRecyclerViewAdapter
        }

        // Variables are bound after the recycler is configured; the adapter's source is bound last
        // so items arrive only once the adapter is attached.
        binding.bindVariable(BR.orderDetailViewModel, viewModel)
        binding.bindVariable(BindingVariables.HANDLER_MESSAGE, systemMessageHandler)
        // The adapter follows viewModel.orderItems, so every later emission replaces the displayed
        // list.
        rxRecyclerViewAdapter.bindSource(viewModel.orderItems)
    }

}
