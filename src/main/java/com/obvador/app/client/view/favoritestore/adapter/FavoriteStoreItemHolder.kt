/*
 * Binds one favorite-store row. The view is data-bound once, when the holder is built, and each
 * bind call pushes the store writer, view model and data model into that binding, then fills the
 * distance label by hand. If the view has no binding, the layout variables are skipped and the
 * label is never found, so bind leaves the row as it was.
 */
package com.obvador.app.client.view.favoritestore.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.boxlunch.android.R
import com.obvador.app.client.presentation.favoritestore.FavoriteStoreContract
import com.obvador.app.client.presentation.favoritestore.model.HotTopicFavoriteStoreDataModel
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.presentation.store.StoreWriter
import org.koin.core.component.KoinComponent
import kotlin.math.ceil

/**
 * Custom [RecyclerView.ViewHolder] for [HotTopicFavoriteStoreDataModel].
 *
 * @param view [View]
 */
internal class FavoriteStoreItemHolder(private val view: View) : FavoriteStoreBaseViewHolder(view), KoinComponent {

    /** Holds the binding reference. */
    private val binding: ViewDataBinding? = DataBindingUtil.bind(view)

    /**
     * Bind the [HotTopicFavoriteStoreDataModel], the [StoreWriter] and the [FavoriteStoreContract].
     *
     * @param hotTopicFavoriteStoreDataModel [HotTopicFavoriteStoreDataModel]
     * @param storeWriter [StoreWriter]
     * @param viewModel [FavoriteStoreContract]
     */
    override fun bind(hotTopicFavoriteStoreDataModel: HotTopicFavoriteStoreDataModel,
                      storeWriter: StoreWriter?,
                      viewModel: FavoriteStoreContract) {
        // Data binding variable ids of the item layout
        binding?.run {
            setVariable(12, storeWriter)
            setVariable(21, viewModel)
            setVariable(17, hotTopicFavoriteStoreDataModel)
        }
        bindDistance(hotTopicFavoriteStoreDataModel.store)
    }

    private fun bindDistance(store: Store) {
        val textViewDistance: TextView? = binding?.root?.findViewById(R.id.find_store_item_distance)
        // A null distance hides the label with GONE so it takes no space; any other value shows it
        // with the formatted text.
        store.distance?.let {
            textViewDistance?.visibility = View.VISIBLE
            val formattedDistance = "%.2f".format(it)
            // For a distance of 2.3, the text argument is "2.30" and the quantity is ceil(2.3) =
            // 3, which picks the plural form.
            textViewDistance?.text = binding?.root?.context?.resources?.getQuantityString(
                    R.plurals.title_distance,
                    ceil(it).toInt(),
                    formattedDistance
            )
        } ?: run {
            textViewDistance?.visibility = View.GONE
        }
    }

}
