package com.obvador.app.platform.presentation.order.detail.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.StyleIds
import com.obvador.app.platform.domain.addressbook.models.Address
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.order.models.Order
import com.obvador.app.platform.domain.order.models.OrderItem
import com.obvador.app.platform.domain.repository.OrderRepository
import com.obvador.app.platform.model.AppConfig
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.presentation.base.formatter.DateFormatter
import com.obvador.app.platform.presentation.system.DialogMessageFactory
import com.obvador.app.platform.util.ResourceProvider
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.math.abs

/**
 * Implementation of [OrderDetailViewModel].
 *
 * @property initialOrder Initial [Order] of the list to get the first info to make the request.
 * @property orderRepository Used to fetch an [Order].
 * @property appConfig Used to have access to the product price format.
 * @property dialogMessageFactory Used to create alert dialog messages.
 * @property dateFormatter Used to format dates.
 * @property resourceProvider Used to retrieve string resources.
 *
 * @constructor Constructor of [OrderDetailViewModelImpl].
 */
open class OrderDetailViewModelImpl @Inject constructor(private val initialOrder: Order, private val orderRepository: OrderRepository, private val appConfig: AppConfig, private val dialogMessageFactory: DialogMessageFactory, private val dateFormatter: DateFormatter, private val resourceProvider: ResourceProvider) : BaseViewModel(), OrderDetailViewModel {

    /**
     * [Observable] used to show an access process when [OrderRepository] is being executed.
     */
    override val isLoading: ObservableBoolean = ObservableBoolean()

    /**
     * [Observable] used to show alert dialogs messages.
     */
    override val dialogMessages: PublishSubject<DialogMessage> = PublishSubject.create()

    /**
     * [Observable] used to show the order id.
     */
    override val orderId: ObservableField<String> = ObservableField()

    /**
     * [Observable] used to show the date of the order.
     */
    open val orderDate: ObservableField<String> = ObservableField()

    /**
     * [Observable] used to show the name of the customer shipping to.
     */
    open val customerName: ObservableField<String> = ObservableField()

    /**
     * [Observable] used to show the shipping address.
     */
    override val shippingAddress: ObservableField<String> = ObservableField()

    /**
     * [Observable] used to show the billing address.
     */
    override val billingAddress: ObservableField<String> = ObservableField()

    /**
     * [Observable] used to show the state of the order.
     */
    private val orderState: ObservableField<String> = ObservableField()

    /**
     * Getter for the [orderState].
     *
     * @return [Observable] [orderState].
     */
    open val state: ObservableField<String>
        get() = orderState

    /**
     * [Observable] used to show the status of the order. Provides the information of it.
     */
    override val status: ObservableField<String> = ObservableField()

    /**
     * [Observable] used to show the payment label.
     */
    private val paymentLabel: ObservableField<String> = ObservableField()

    /**
     * [Observable] used to show the delivery label.
     */
    private val deliveryLabelField: ObservableField<String> = ObservableField()

    /**
     * [Observable] used to show the status label.
     */
    private val statusText: ObservableField<String> = ObservableField()


    /**
     * [Observable] used to show the list of the order items.
     */
    override val orderItems: PublishSubject<List<OrderItem>> = PublishSubject.create()

    /**
     * [Observable] used to show the subtotal price.
     */
    override val subtotal: ObservableField<String> = ObservableField()

    /**
     * [Observable] used to show the shipping cost price.
     */
    private val shipping: ObservableField<String> = ObservableField()

    /**
     * Getter for the [shipping].
     *
     * @return [Observable] [shipping].
     */
    override val shippingCost: ObservableField<String>
        get() = shipping

    /**
     * [Observable] used to show the total price.
     */
    override val total: ObservableField<String> = ObservableField()

    /**
     * [Observable] used to show the discount price.
     */
    override val discount: ObservableField<String> = ObservableField()

    /**
     * [Observable] used to show the delivery date.
     */
    private val deliveryDate: ObservableField<String> = ObservableField()

    /**
     * Getter for the [deliveryDate].
     *
     * @return [Observable] [deliveryDate].
     */
    open val trackingNumber: ObservableField<String>
        get() = deliveryDate

    /**
     * [Observable] used to show the summary status text.
     */
    private val summaryText: ObservableField<String> = ObservableField()

    /**
     * Getter for the [summaryText].
     *
     * @return [Observable] [summaryText].
     */
    override val deliveryLabel: ObservableField<String>
        get() = summaryText

    /**
     * Gets all the information of the [initialOrder], using [orderRepository]. Pass [isLoading] and
     * [dialogMessages] in all the process of that. The result is handled by [processRepository].
     */
    override fun start() {
        // isLoading is cleared in the handler below once the request ends.
        isLoading.set(true)
        orderRepository.getOrder(initialOrder)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs on the main thread because the scheduler is switched above it, so the
                // binding field is updated there.
                isLoading.set(false)
            }
            .subscribe {
                // The subscription is added to this view model's disposables so it can be disposed
                // with the view model.
                processRepository(it)
            }.addDisposable(this)
    }

    /**
     * Takes an [Address] builds a formatted address for it.
     *
     * @param address Address to be used.
     *
     * @return Formatted [Address] to be used each time this function is being called.
     */
    private fun formatAddress(address: Address): String {
        // Four lines: name, first address line, city and post code, separated by newlines.
        return "${address.firstName} ${address.lastName}\n${address.address1}\n${address.city}\n${address.postCode}"
    }

    /**
     * Formats a [dwOrderDate] from the service's date format to the device's one.
     *
     * @param dwOrderDate Date to be formatted.
     *
     * @return Formatted date.
     */
    private fun formatOrderDate(dwOrderDate: String): String {
        // The date is reformatted from the service pattern to the device pattern, both read from
        // string resources.
        return dateFormatter.format(
            dwOrderDate,
            resourceProvider.getString(StyleIds.LIST_ITEM_DATE_FORMAT_ON_SERVICE),
            resourceProvider.getString(StyleIds.LIST_ITEM_DATE_FORMAT_ON_DEVICE))
    }

    /**
     * Takes a [format] and parses it using a [price] following the format.
     *
     * @param format Format to be used.
     * @param price Price to be displayed.
     *
     * @return Formatted price.
     */
    private fun formatPriceFormat(format: String, price: Float): String {
        // String.format uses the default locale, so decimal separators follow the device settings.
        return String.format(format, price)
    }

    /**
     * Takes a [price] and formats it using the negative price format.
     * Uses [formatPriceFormat] to do this.
     *
     * @param price Price to be formatted.
     *
     * @return Formatted negative [price].
     */
    private fun formatNegativePrice(price: Float): String {
        // The caller passes abs of the amount, so the sign comes only from the negative format
        // string, not from the value.
        return formatPriceFormat(appConfig.productPriceNegativeStringFormat, price)
    }

    /**
     * Takes a [price] to be parsed to the positive format. Uses [formatPriceFormat] to do this.
     *
     * @param price Price to be formatted.
     *
     * @return Formatted positive [price].
     */
    private fun formatPrice(price: Float): String {
        return formatPriceFormat(appConfig.productPriceStringFormat, price)
    }

    /**
     * Takes a [Order] from [orderRepository] and displays it using [applyOrder].
     * If request was not successful, pass the message to [dialogMessages] observable.
     *
     * @param response Response provided by the service.
     */
    private fun processRepository(response: RepositoryModel<Order>) {
        // On failure only an error message is emitted; the displayed fields keep their earlier
        // values.
        if (response.isSuccess) {
            applyOrder(response.data)
        } else {
            // Emits the message into dialogMessages for any observer subscribed to it.
            dialogMessages.onNext(dialogMessageFactory.createErrorMessage(response.message))
        }
    }

    /**
     * Displays the [order] using its [Order.orderId], [Order.dwOrderDate], [Order.email],
     * [Order.shippingAddress], [Order.billingAddress], [Order.dwOrderStatus],
     * [Order.orderItems], [Order.totalPrice], [Order.subtotalPrice] and [Order.voucherAmount].
     *
     * @param order Order to be displayed.
     */
    protected open fun applyOrder(order: Order) {
        // Every field is overwritten on each successful response, so calling start again refreshes
        // the whole screen.
        orderId.set(order.orderId.toString())
        orderDate.set(formatOrderDate(order.dwOrderDate.orEmpty()))
        customerName.set(order.email)
        shippingAddress.set(formatAddress(order.shippingAddress))
        billingAddress.set(formatAddress(order.billingAddress))
        // Writes through the state getter to the private orderState field.
        state.set(order.state)
        status.set(order.dwOrderStatus)
        // Pushes the items to the adapter source bound by the view binder.
        orderItems.onNext(order.orderItems)
        subtotal.set(formatPrice(order.subtotalPrice))
        shippingCost.set(formatPrice(order.deliveryCost))
        total.set(formatPrice(order.totalPrice))
        // abs keeps the value non-negative, so a voucher stored as either a positive or a negative
        // number shows as, for example, -5.00 under a format such as "-%.2f".
        discount.set(formatNegativePrice(abs(order.voucherAmount)))
        trackingNumber.set(order.voucherCode)
        // The delivery label inserts the reformatted dwOrderDate into the delivered-on text
        // resource.
        deliveryLabel.set(String.format(resourceProvider.getString(StyleIds.TEXT_FORMAT_LABEL_DELIVERED_ON), formatOrderDate(order.dwOrderDate.orEmpty())))
    }
}
