package com.obvador.app.platform.presentation.order.detail.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.StyleIds
import com.obvador.app.platform.domain.order.models.OrderItem
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.util.ResourceProvider

/**
 * Implementation of [OrderDetailItemViewModel]. Responsible of binding an [OrderItem] to
 * its view to show it.
 */
class OrderDetailItemViewModelImpl(private val appConfig: AppConfig, private val resourceProvider: ResourceProvider, private val navigator: Navigator) : OrderDetailItemViewModel {

    /**
     * [OrderItem] bound to the view model.
     */
    private var order: OrderItem? = null

    /**
     * [Observable] used to show a title of [order].
     */
    override val title: ObservableField<String> = ObservableField()

    /**
     * [Observable] used to show a summary of [order].
     */
    override val summary: ObservableField<String> = ObservableField()

    /**
     * [Observable] used to show if [order]'s description is visible.
     */
    override val descriptionVisible: ObservableBoolean = ObservableBoolean()

    /**
     * Called when a click is emitted by the view. It ask to [navigator] to display the product
     * of [order].
     */
    override fun openOrderDetails() {
        // A click before onBind leaves order null, and nothing is navigated.
        order?.run {
            navigator.goToProductDetail(quantity,
                externalID,
                label,
                "orderDetails",
                "")
        }
    }

    /**
     * Binds an [item] to be displayed. It pass through all the [order]'s data and displays it using
     * [title], [summary] and [descriptionVisible].
     *
     * @param item [OrderItem] with the data to be displayed.
     */
    override fun onBind(item: OrderItem) {
        // The item is kept so openOrderDetails can reach it; each onBind replaces the previous one
        // when the holder is reused.
        order = item
        title.set(item.size)
        // The description is shown only when externalID holds at least one character; null and
        // empty both hide it.
        descriptionVisible.set(!item.externalID.isNullOrEmpty())

        // The price is formatted first and then passed as a string into the summary format
        // together with count.
        val formattedPrice = String.format(appConfig.productPriceStringFormat, item.price)
        summary.set(
            String.format(
                resourceProvider.getString(StyleIds.TEXT_FORMAT_PRODUCT_SUMMARY),
                item.count,
                formattedPrice)
        )
    }

    companion object
}
