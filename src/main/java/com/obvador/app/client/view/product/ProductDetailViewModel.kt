package com.obvador.app.client.view.product

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import com.obvador.platform.component.product.detail.domain.model.TitledBlock
import com.obvador.platform.view.productcommon.viewmodel.ProductDetailObservables

/**
 * Product detail observables extended with delivery, availability and messaging state for this
 * client.
 */
interface ProductDetailViewModel : ProductDetailObservables {

    /**
     * The description of the product detail view
     */
    val descriptionText: LiveData<String>

    /**
     * The special messages.
     */
    val specialMessages: LiveData<List<SpannableStringBuilder>>

    /**
     * Data which holds the state of the ship it option regarding if it should be
     * available to be chosen or not
     */
    val shipItAvailable: LiveData<Boolean>

    /**
     * Data which holds the state of the Bopis option regarding if it should be
     * eligible to be chosen or not
     */
    val bopisEligible: LiveData<Boolean>

    /**
     * Data which holds the state of the pick up in store visibility
     */
    val pickUpVisible: LiveData<Boolean>

    /**
     * Data which holds the state of the availability visibility
     */
    val availabilityVisible: LiveData<Boolean>

    /**
     * Data which holds the state of the shipIt visibility
     */
    val shipItVisible: LiveData<Boolean>

    /**
     * Data which holds the state of the in stock visibility
     */
    val inStockVisible: LiveData<Boolean>

    /**
     * Data which holds the message about ship it availability or not
     */
    val shipItMessage: LiveData<SpannableStringBuilder>

    /**
     * Link to the size guide
     */
    val sizeGuideLink: LiveData<TitledBlock?>

    /**
     * State of bopis enabled button.
     */
    fun setBopisEnabled(enabled: Boolean)

    /**
     * State of ship It enabled button.
     */
    fun setShipItEnabled(enabled: Boolean)
}
