/*
 * Fills one nearby-store row. The listener and the store go into the data-binding variables, the
 * address text is set directly, and the distance line shows only when the store has a distance.
 */
package com.obvador.app.client.presentation.store.nearby

import android.content.res.Resources
import android.view.View
import com.obvador.app.client.databinding.NearbyStoreItemBinding
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.presentation.store.StoreWriter
import com.boxlunch.android.R

class StoreViewHolder(private val binding: NearbyStoreItemBinding) : NearbyStoreViewHolder(binding.root) {
    private fun showDistance(store: Store) {
        val distance = store.distance

        if (distance != null) {
            binding.distanceView.visibility = View.VISIBLE

            val resources: Resources = binding.root.context
                .resources

            // The plural quantity is the distance rounded up, while the text keeps two decimals;
            // for example, 0.4 gives quantity 1 and text 0.40.
            val quantity = Math.ceil(distance)
                .toInt()

            // Formatted with the default locale, so the decimal separator follows the device
            // settings.
            val formattedDistance = String.format("%.2f", distance)
            binding.distanceView.text = resources.getQuantityString(R.plurals.title_distance, quantity, formattedDistance)
        } else {
            // Hidden rather than cleared, so a recycled row never shows a previous store's
            // distance.
            binding.distanceView.visibility = View.GONE
        }
    }

    override fun bind(store: Store, storeWriter: StoreWriter?) {
        binding.setViewModel(storeWriter)
        binding.setStoreModel(store)
        binding.addressView.text = store.address2
        showDistance(store)
    }
}
