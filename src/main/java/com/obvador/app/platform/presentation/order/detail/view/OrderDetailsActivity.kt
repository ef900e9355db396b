package com.obvador.app.platform.presentation.order.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvador.app.platform.domain.order.models.Order
import com.obvador.app.platform.domain.order.models.OrderItem
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModel
import com.obvador.app.platform.view.ScreenView
import com.obvador.app.platform.view.base.BaseActivity
import javax.inject.Inject

/**
 * A [BaseActivity] with a [DataBindingUtil] attached to show a [Order] detail.
 */
class OrderDetailsActivity : BaseActivity() {

    /**
     * [OrderDetailViewModel] to be used.
     */
    @Inject
    lateinit var viewModel: OrderDetailViewModel

    /**
     * [RxListAdapter] to be used.
     */
    @Inject
    lateinit var adapter: RxListAdapter<OrderItem>

    /**
     * [ScreenView] to bind the [OrderDetailViewModel].
     */
    @Inject
    lateinit var viewBinder: ScreenView<OrderDetailViewModel>

    /**
     * [Order] passed through [Intent].
     */
    val order: Order
        get() = intent.getSerializableExtra("order") as Order

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState Last state of the activity. Basically not used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binder is bound before start so the layout observes the view model's fields before
        // the request sets them.
        super.onCreate(savedInstanceState)

        viewBinder.bind(viewModel)
        // Starts the order request; the result is delivered on the main thread into the bound
        // fields.
        viewModel.start()
    }

    /**
     * Releases the holders and makes [viewModel] stop.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stopping the view model before releasing the holders keeps its subscriptions from
        // delivering into views that are being torn down.
        viewModel.stop()
        adapter.releaseHolders()
    }

    /**
     * Launcher static function to call from [Fragment] or [Activity].
     */
    companion object Launcher {

        /**
         * Creates an [Intent] of the detail screen.
         *
         * @param context Context created from.
         * @param order Order to be displayed.
         *
         * @return A new [Intent] created with the [Order] passed.
         */
        fun createIntent(context: Context, order: Order): Intent {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            // The key "order" must match the one read by the order getter, and Order must be
            // Serializable for this overload to apply.
            intent.putExtra("order", order)
            return intent
        }
    }
}
