/*
 * A base frame layout that inflates the delivery options layout and coordinates a ship radio and a
 * pick-up radio with the availability views beneath them. Subclasses call setupDeliveryOptions to
 * store the listener and flags and to fill both availability views. The radios have no listeners
 * until setEnabled(true) attaches them. Checking one radio unchecks the other and reports the
 * matching ProductDeliveryOption, while disabling clears both radios and reports null.
 */
package com.obvador.app.client.view.product

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.RadioButton
import com.boxlunch.android.R
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption
import com.obvador.app.client.view.product.detail.ui.AvailabilityBopisView
import com.obvador.app.client.view.product.detail.ui.AvailabilityShipItView
import com.obvador.app.client.view.product.detail.viewmodel.ProductDeliveryOptionListener

abstract class DeliveryOptionsView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private var deliveryOptionListener: ProductDeliveryOptionListener? = null

    /**
     * Child views are found on first access, after init has inflated the layout; each finder
     * throws if its id is missing.
     */
    private val shipItViewLazy: AvailabilityShipItView by lazy(ShipItViewFinder(this))
    private val bopisViewLazy: AvailabilityBopisView by lazy(AvailabilityBopisViewFinder(this))
    private val shipItRadioLazy: RadioButton by lazy(ShipItRadioButtonFinder(this))
    private val pickUpRadioLazy: RadioButton by lazy(PickUpRadioButtonFinder(this))

    /**
     * Stored by setupDeliveryOptions for subclasses; this class itself never reads it.
     */
    protected var isBopisEligible: Boolean = false

    protected val bopisView: AvailabilityBopisView
        get() = bopisViewLazy

    protected val pickUpRadioButton: RadioButton
        get() = pickUpRadioLazy

    protected val shipItRadioButton: RadioButton
        get() = shipItRadioLazy

    protected val shipItView: AvailabilityShipItView
        get() = shipItViewLazy

    protected var isAvailableShipToHome: Boolean = true

    init {
        inflate(context, R.layout.view_product_delivery_options, this)

    }

    /**
     * Reached from the listener on the pick-up radio: unchecks the ship radio and reports
     * PICK_UP_IN_STORE.
     */
    private fun onShipItChecked(button: CompoundButton?, isChecked: Boolean) {
        updateRadioButton(shipItRadioButton, isChecked)
        notifyDeliveryOption(isChecked, ProductDeliveryOption.PICK_UP_IN_STORE)
    }

    /**
     * Reached from the listener on the ship radio: unchecks the pick-up radio and reports
     * SHIPPING.
     */
    private fun onPickUpChecked(button: CompoundButton?, isChecked: Boolean) {
        updateRadioButton(pickUpRadioButton, isChecked)
        notifyDeliveryOption(isChecked, ProductDeliveryOption.SHIPPING)
    }

    /**
     * Sets the given radio to the opposite of the other radio's new state while its listener is
     * detached, so the change does not call back into this chain. It then reattaches that radio's
     * own listener.
     */
    private fun updateRadioButton(button: RadioButton, isChecked: Boolean) {
        button.setOnCheckedChangeListener(null)
        button.isChecked = !isChecked
        button.setOnCheckedChangeListener(if (button == pickUpRadioButton) pickUpCheckedListener else shipItCheckedListener)
    }

    /**
     * Unchecking sends no notification; only the option that became checked is reported.
     */
    private fun notifyDeliveryOption(isChecked: Boolean, option: ProductDeliveryOption) {
        if (isChecked) {
            deliveryOptionListener?.selectDeliveryOption(option)
        }
    }

    /**
     * Attached to the ship radio by attachRadioListeners and updateRadioButton.
     */
    private val shipItCheckedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onPickUpChecked(buttonView, isChecked)
    }

    /**
     * Attached to the pick-up radio by attachRadioListeners and updateRadioButton.
     */
    private val pickUpCheckedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onShipItChecked(buttonView, isChecked)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        shipItView.isEnabled = enabled
        bopisView.isEnabled = enabled
        if (isEnabled) {
            attachRadioListeners()
        } else {
            // Listeners are removed before the radios are unchecked, so clearing them fires no
            // selection callbacks; the listener is then told that no option is selected.
            clearRadioListeners()
            deliveryOptionListener?.selectDeliveryOption(null)
        }
    }

    private fun clearRadioListeners() {
        shipItRadioButton.setOnCheckedChangeListener(null)
        pickUpRadioButton.setOnCheckedChangeListener(null)
        shipItRadioButton.isChecked = false
        pickUpRadioButton.isChecked = false
    }

    private fun attachRadioListeners() {
        shipItRadioButton.setOnCheckedChangeListener(shipItCheckedListener)
        pickUpRadioButton.setOnCheckedChangeListener(pickUpCheckedListener)
    }

    /**
     * @param isBopisEligible indicates if user is eligible for BOPIS
     * @param deliveryOptionChangeListener listener for delivery option selected
     * @param sku refers to the product variant sku of the request
     * @param notAvailableShipToStore true if the sku is not available to the store and false otherwise
     * @param availabilityData contains data necessary for the availability
     * @param name the name of the product
     * @param size the variant size
     * @param color the variant color
     */
    protected fun setupDeliveryOptions(
        isBopisEligible: Boolean,
        deliveryOptionChangeListener: ProductDeliveryOptionListener,
        sku: String,
        notAvailableShipToStore: Boolean?,
        availabilityData: BopisStoreAvailabilityData?,
        name: String,
        size: String?,
        color: String?,
        shipItMessage: SpannableStringBuilder?,
        isAvailableShipToHome: Boolean
    ) {
        deliveryOptionListener = deliveryOptionChangeListener
        this.isBopisEligible = isBopisEligible
        this.isAvailableShipToHome = isAvailableShipToHome
        // storeId comes from the availability data and is null whenever that data is null.
        bopisView.setAvailability(
            sku = sku,
            notAvailableShipToStore = notAvailableShipToStore,
            availabilityData = availabilityData,
            isBopisEligible = isBopisEligible,
            name = name,
            size = size,
            color = color,
            storeId = availabilityData?.storeId
        )

        // if shipping to home is available, the given ship it message is used.
        // otherwise a message stating that it is not available is shown.
        val messageToShow = if (isAvailableShipToHome) {
            shipItMessage
        } else {
            SpannableStringBuilder(context.getString(R.string.product_detail_availability_not_available))
        }

        // A null ship message while ship-to-home is available leaves the previous message on
        // screen.
        messageToShow?.let { shipItView.setMessage(it) }
    }
}
