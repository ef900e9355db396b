package com.obvador.app.client.view.product.detail.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import com.obvador.app.client.domain.SelectionValidator
import com.obvador.app.client.view.product.DeliveryOptionsView
import com.obvador.app.client.view.product.bopis.model.BopisStoreAvailabilityData
import com.obvador.app.client.view.product.detail.viewmodel.ProductDeliveryOptionListener
import com.obvador.app.client.view.product.detail.viewmodel.ProductFormVisibility
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.component.product.selection.domain.model.form.FormSelectionField
import com.obvador.platform.component.product.selection.domain.model.form.SizeFormField
import com.obvador.platform.core.ui.livedata.observeWithContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProductDetailDeliveryOptionsView(
    context: Context,
    attrs: AttributeSet?
) : DeliveryOptionsView(context, attrs), KoinComponent {
    /**
     * Despite its name, the enable rule below calls isUnavailable on this validator.
     */
    private val areAllFormsSelected: SelectionValidator by inject()
    private val viewModel: ProductFormVisibility by inject()

    /**
     * Observers are attached at construction, so view model visibility changes drive the radio
     * buttons for the whole life of the view.
     */
    init {
        observeViewModel()
    }

    // region viewModel
    private fun observeViewModel() {
        viewModel.primaryVisibility.observeWithContext(context) {
            shipItRadioButton.setChecked(it)
        }
        viewModel.secondaryVisibility.observeWithContext(context) {
            pickUpRadioButton.setChecked(it)
        }
    }
    // endregion

    /**
     * This call will setup delivery options. First, it will call [setupDeliveryOptions] provided by
     * [DeliveryOptionsView], then update the enabled state and the view model.
     */
    fun updateSelection(
        currentSelection: ProductSelection<ProductDetailVariant>,
        isBopisEligible: Boolean,
        deliveryOptionChangeListener: ProductDeliveryOptionListener,
        notAvailableShipToStore: Boolean?,
        availabilityData: BopisStoreAvailabilityData?,
        shipItMessage: SpannableStringBuilder?,
        isLoading: Boolean,
        isAvailableShipToHome: Boolean
    ) {
        // An incomplete selection falls back to its first variant, so an empty variant list throws
        // here.
        val variant = when (currentSelection) {
            is ProductSelection.IncompleteSelectionResult<ProductDetailVariant> -> {
                currentSelection.possibleVariant[0]
            }
            is ProductSelection.CompleteSelectionResult<ProductDetailVariant> -> {
                currentSelection.variant
            }
        }
        val id = variant.id
        val name = variant.name
        // Colour is the first form that is a FormSelectionField and size the first
        // SizeFormField; either is null when no such form exists.
        val color = currentSelection.selectedFormList.firstOrNull { it is FormSelectionField }?.value
        val size = currentSelection.selectedFormList.firstOrNull { it is SizeFormField }?.value

        // Calling setupDeliveryOptions on super to render the layout and wiring up listeners
        setupDeliveryOptions(
            isBopisEligible,
            deliveryOptionChangeListener,
            id,
            notAvailableShipToStore,
            availabilityData,
            name,
            size,
            color,
            shipItMessage,
            isAvailableShipToHome
        )

        // Enabled only when all forms are selected and nothing is loading
        val enable = areAllFormsSelected.isUnavailable( currentSelection) && !isLoading
        // Goes through the overridden setEnabled, which also updates the ship-it view and the
        // pick-up labels.
        isEnabled = enable

        // Now considering rules for enabling / disabling the different radio buttons
        updateViewModel()
    }

    /**
     * Must run after isEnabled is set so the view model receives the new enabled state and the
     * current pick-up check.
     */
    private fun updateViewModel() {
        viewModel.updateVisibility(
            isEnabled,
            isAvailableShipToHome,
            isBopisEligible,
            pickUpRadioButton.isChecked
        )
    }

    /**
     * Runs on every enable change, including the one made by updateSelection.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Ship it is enabled only when the view is enabled and shipping to home is available
        val availableShipIt = enabled && isAvailableShipToHome
        // Ship it stays disabled while shipping to home is unavailable, even if the view itself is
        // enabled.
        shipItView.isEnabled = availableShipIt

        // The in-stock label is only shown while the view is enabled
        shipItView.inStockLabel.visibility = if (enabled) View.VISIBLE else View.GONE

        // The pick-up labels are only hidden here, never shown again, so showing them is left to
        // setupDeliveryOptions.
        if (!isBopisEligible || !enabled) {
            bopisView.selectStoreLabel.visibility = View.GONE
            bopisView.changeStoreLabel.visibility = View.GONE
            bopisView.pickUpMessage.visibility = View.GONE
        }
    }
}
