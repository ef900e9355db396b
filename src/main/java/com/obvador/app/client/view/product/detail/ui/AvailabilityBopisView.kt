/*
 * A pickup-in-store delivery option row that inflates its layout into itself. It keeps the product
 * and store details passed to setAvailability and redraws its children from them.
 * updateAvailabilityState is the one refresh path, called from both setAvailability and
 * setEnabled, so a change to either input re-evaluates enablement, visibility, message text and
 * content descriptions together. Select-store and change-store taps check the radio button and
 * open the store list through the injected navigator. The store name inside the pickup message is
 * a tappable link to that store's details.
 */
package com.obvador.app.client.view.product.detail.ui

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.boxlunch.android.R
import com.obvador.app.client.extension.applyBold
import com.obvador.app.client.extension.applyForegroundColor
import com.obvador.app.client.extension.setTapListener
import com.obvador.app.client.navigation.ClientNavigator
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AvailabilityBopisView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KoinComponent {

    /**
     * Each child is looked up once, on first access, and the !! makes a missing id throw at that
     * point.
     */
    private val radioButton: RadioButton by lazy { rootView.findViewById<RadioButton>(R.id.bopis_pick_up_radio_button)!! }
    private val pickUpLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.delivery_options_bopis_availability_pickup_label)!! }
    val pickUpMessage: TextView by lazy { rootView.findViewById<TextView>(R.id.delivery_options_bopis_availability_message_label)!! }
    val selectStoreLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.delivery_options_bopis_availability_select_store_button)!! }
    val changeStoreLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.delivery_options_bopis_availability_change_store_button)!! }
    private val unavailableLabel: TextView by lazy { rootView.findViewById<TextView>(R.id.delivery_options_bopis_availability_unavailable_label)!! }

    private val navigator: ClientNavigator by inject(parameters = AvailabilityBopisParams(this))

    /**
     * setAvailability replaces all of these fields together. sku stays null until then, and a null
     * sku blocks store navigation.
     */
    private var sku: String? = null
    private var notAvailableShipToStore: Boolean? = null
    private var availabilityData: BopisStoreAvailabilityData? = null
    private var isBopisEligible = false

    private var name = ""
    private var size: String? = null
    private var color: String? = null
    private var storeId: String? = null

    init {
        View.inflate(context, R.layout.view_product_delivery_options_bopis, this)
        // LinkMovementMethod routes taps to clickable spans in the pickup message text, which the
        // store-name link needs.
        pickUpMessage.movementMethod = LinkMovementMethod.getInstance()
        pickUpLabel.setOnClickListener { onPickUpLabelClick(it) }
        selectStoreLabel.setOnClickListener { onSelectStoreClick(it) }
        changeStoreLabel.setOnClickListener { onChangeStoreClick(it) }
    }

    private fun onPickUpLabelClick(view: View) {
        // Tapping the label can check the radio button but never unchecks it.
        if (radioButton.isChecked) return
        radioButton.isChecked = true
    }

    private fun onSelectStoreClick(view: View) {
        radioButton.isChecked = true
        navigateToStore()
    }

    private fun onChangeStoreClick(view: View) {
        radioButton.isChecked = true
        navigateToStore()
    }

    private fun navigateToStore() {
        // Without a sku from setAvailability, store taps still check the radio button but open
        // nothing.
        val productSku = sku ?: return
        navigator.openBopisStores(
            productSku,
            notAvailableShipToStore,
            name,
            size,
            color,
            storeId,
        )
    }

    private fun updateAvailabilityState() {
        // Controls are interactive only when this view is enabled and the product is eligible. For
        // example, an enabled view with an ineligible product disables the controls and shows the
        // unavailable label.
        val isInteractive = isEnabled && isBopisEligible
        radioButton.isEnabled = isInteractive
        pickUpLabel.isEnabled = isInteractive
        selectStoreLabel.isEnabled = isInteractive
        changeStoreLabel.isEnabled = isInteractive
        pickUpMessage.isEnabled = isInteractive

        pickUpMessage.visibility = if (isBopisEligible && availabilityData != null) VISIBLE else GONE
        unavailableLabel.visibility = if (!isBopisEligible && isEnabled) VISIBLE else GONE

        // Runs after pickUpMessage.isEnabled is set above, because the link colour is chosen from
        // that flag.
        updatePickUpMessage()

        // An eligible product shows exactly one of these two buttons: select-store while there is
        // no store data, change-store once there is.
        selectStoreLabel.visibility = if (isBopisEligible && availabilityData == null) VISIBLE else GONE
        changeStoreLabel.visibility = if (isBopisEligible && availabilityData != null) VISIBLE else GONE

        // Content descriptions read the text that was just set, so this call has to come last.
        updateContentDescriptions()
    }

    private fun updatePickUpMessage() {
        // With no store data the old text is left in place; pickUpMessage is already hidden in
        // that case.
        val data = availabilityData ?: return
        val storeName =
            if (data.name.isNotBlank()) data.name else resources.getString(R.string.bopis_stores_cart_your_selected_store)
        val storeLink = resources.getString(
            R.string.product_detail_availability_store_pick_up_message_suffix,
            storeName,
        )
        // Text takes one of three shapes. Pre-order and available gives the pre-order label, then
        // data.message inside the expected-to-ship string, then the store link. Pre-order alone
        // gives the label, the raw message and the link. Otherwise it is just the message and the
        // link.
        val text = if (data.isPreOrder && data.isAvailable) {
            context.getString(R.string.product_detail_special_products_message_pre_order) + " " +
                context.getString(R.string.product_detail_special_products_message_expected_to_ship, data.message) + " " +
                storeLink
        } else if (data.isPreOrder) {
            context.getString(R.string.product_detail_special_products_message_pre_order) + " " + data.message + " " + storeLink
        } else {
            data.message + " " + storeLink
        }
        val spannable = SpannableString(text)
        // The bold prefix matches how the text starts: the pre-order label when pre-ordering,
        // otherwise the message itself.
        val specialProductsPattern = if (data.isPreOrder) {
            context.getString(R.string.product_detail_special_products_message_pre_order)
        } else {
            data.message.orEmpty()
        }
        spannable.applyBold(0, specialProductsPattern.length)
        // Teal marks an enabled link and light teal a disabled one. indexOf finds the first
        // occurrence of the store name anywhere in the text.
        spannable.applyForegroundColor(
            ContextCompat.getColor(
                context,
                if (pickUpMessage.isEnabled) R.color.teal else R.color.teal_light,
            ),
            spannable.indexOf(storeName),
            storeName.length,
        )
        spannable.setTapListener(
            spannable.indexOf(storeName),
            storeName.length,
        ) {
            // Opens details for data.storeId, not for the storeId field set by setAvailability.
            navigator.openStoreDetails(data.storeId)
        }
        pickUpMessage.text = spannable
    }

    private fun updateContentDescriptions() {
        pickUpMessage.contentDescription = pickUpLabel.text.toString() + " " + pickUpMessage.text
        unavailableLabel.contentDescription = pickUpLabel.text.toString() + " " + unavailableLabel.text
    }

    fun setAvailability(
        sku: String,
        notAvailableShipToStore: Boolean?,
        availabilityData: BopisStoreAvailabilityData?,
        isBopisEligible: Boolean,
        name: String,
        size: String?,
        color: String?,
        storeId: String?,
    ) {
        this.sku = sku
        this.notAvailableShipToStore = notAvailableShipToStore
        this.availabilityData = availabilityData
        this.isBopisEligible = isBopisEligible
        this.name = name
        this.size = size
        this.color = color
        this.storeId = storeId
        updateAvailabilityState()
    }

    /**
     * Every child first takes the raw flag, then updateAvailabilityState narrows all but
     * unavailableLabel again by eligibility. unavailableLabel is therefore the only child that
     * follows the enabled flag alone.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        radioButton.isEnabled = enabled
        pickUpLabel.isEnabled = enabled
        pickUpMessage.isEnabled = enabled
        selectStoreLabel.isEnabled = enabled
        changeStoreLabel.isEnabled = enabled
        unavailableLabel.isEnabled = enabled
        updateAvailabilityState()
    }
}
