package com.obvador.app.client.view.product.bopis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.boxlunch.android.R
import com.obvador.platform.core.ui.BaseActivity
import com.obvador.platform.core.ui.applyForwardTransition

/**
 * Activity to find a bopis store.
 */
class BopisStoresActivity : BaseActivity() {

    /**
     * Lazy so the nav host is looked up only after setContentView has inflated it in onCreate.
     */
    private val navController by lazy {
        this.findNavController(com.boxlunch.android.R.id.my_nav_host_fragment)
    }

    companion object {
        /**
         * Creates the [BopisStoresActivity] intent.
         *
         * @param context the context.
         * @param sku the sku of the variant.
         * @param notAvailableShipToStore the flag that indicates ship from stores is not allowed.
         * @param name the product name.
         * @param size the size of the variant.
         * @param color the color of the variant.
         * @param storeId the store id.
         */
        fun createIntent(
            context: Context,
            sku: String,
            notAvailableShipToStore: Boolean?,
            name: String,
            size: String?,
            color: String?,
            storeId: String?
        ): Intent = Intent(
            context,
            BopisStoresActivity::class.java
        ).apply {
            // These keys must match the ones read in onCreate; sku and name are read with non-null
            // assertions, so both must be present.
            putExtra("sku", sku)
            putExtra("name", name)
            putExtra("size", size)
            putExtra("color", color)
            putExtra("storeId", storeId)
            // A null flag is stored as a null extra, and onCreate then reads it as false.
            putExtra("notAvailableShipToStore", notAvailableShipToStore)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Holds the enter transition until the started screen chooses to resume it.
        postponeEnterTransition()

        setContentView(R.layout.activity_bopis_stores)

        // Sets the graph with start arguments so the first destination receives the intent data as
        // BopisStoresFragmentArgs.
        navController.setGraph(
            R.navigation.hot_topic_bopis_store_nav_graph,
            BopisStoresFragmentArgs(
                BopisStoresExtraData(
                    intent.getStringExtra("sku")!!,
                    intent.getBooleanExtra("notAvailableShipToStore", false),
                    intent.getStringExtra("name")!!,
                    intent.getStringExtra("size"),
                    intent.getStringExtra("color"),
                    intent.getStringExtra("storeId")
                )
            ).toBundle()
        )
    }

    override fun onDestroy() {
        // Runs before super so the transition is applied while the activity is still being torn
        // down.
        applyForwardTransition()
        super.onDestroy()
    }

    override fun handleBack() {
        // Falls back to the default back action only when the nav stack has nothing left to pop.
        if (!navController.navigateUp()) super.onBackPressed()
    }
}
