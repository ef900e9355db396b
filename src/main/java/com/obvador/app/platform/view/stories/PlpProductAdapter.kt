package com.obvador.app.platform.view.stories

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.app.platform.view.StoriesViewCreator
import com.obvador.platform.favouriteview.factory.ViewModelFactory

/**
 * This class is the adapter for the products list.
 *
 */
class PlpProductAdapter(
    private val viewHolderFactory: StoriesViewCreator,
    private val context: Context,
    private val products: MutableList<Product>,
    private val listener: PlpProductItemView.OnProductClickListener,
    private val favouriteViewModelFactory: ViewModelFactory,
    private val customSnackBar: SnackBarView
) :
    RecyclerView.Adapter<PlpProductAdapter.ProductViewHolder>() {
    /**
     * Every holder ever created is kept here and never removed, so recycleHolders also reaches
     * holders not on screen.
     */
    private val holders: MutableList<ProductViewHolder> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val holder = ProductViewHolder(
            viewHolderFactory.createStoriesView(
                context,
                parent,
                listener,
                favouriteViewModelFactory,
                customSnackBar
            )
        )
        // Registered so recycleHolders can later reach this holder.
        holders.add(holder)
        return holder
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Calls recycle on each created holder, which clears its favourite view model state.
     */
    fun recycleHolders() {
        for (holder in holders) {
            holder.recycle()
        }
    }

    /**
     * Returns the total count of items in the list
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        // Counts the list as it is now, without a copy.
        return products.size
    }

    /**
     * Provides a reference to the views for each product item.
     */
    inner class ProductViewHolder(private val plpBottomSheetProductItemView: PlpProductItemView) :
        RecyclerView.ViewHolder(plpBottomSheetProductItemView.itemView) {

        fun recycle() {
            plpBottomSheetProductItemView.recycle()
        }

        /**
         * Binds the data of a product to the views.
         *
         * @param position The position of the item within the adapter's data set.
         */
        fun bind(position: Int) {
            // Reads the shared mutable list at bind time, so changes to it are seen only after the
            // adapter is notified.
            val product = products[position]
            plpBottomSheetProductItemView.setProduct(product)
        }
    }
}
