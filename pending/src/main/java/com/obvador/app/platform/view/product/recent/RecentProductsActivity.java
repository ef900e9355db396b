/*
 * Loads the recently viewed products when the activity is created, showing a loading layout until
 * the result arrives, then either a two-column product grid or an empty layout. The products field
 * is shared state for the whole screen: null or empty both mean the empty layout is shown, and the
 * clear and history callbacks reset it to null. The clear menu item opens a confirmation dialog,
 * and confirming clears the product history. Each resume hands the current list to the remover
 * before the adapter is refreshed. menuItem is assigned in onCreateOptionsMenu and then hidden by
 * showEmptyState.
 */
package com.obvador.app.platform.view.product.recent;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.g0.AlertDialogs;
import com.obvador.app.platform.e0.c.b.RecyclerAdapter;
import com.obvador.app.platform.x.i.u.RecentProductsLoader;
import com.obvador.app.platform.x.i.u.RecentProductsRemover;
import com.obvador.app.platform.x.l.ApiResult;
import com.obvador.app.platform.x.l.ErrorMessageFormatter;
import com.obvador.app.platform.x.p.c.Product;
import com.obvador.app.platform.x.q.ProductHistory;
import com.obvador.platform.core.ui.ActivityExtensions;
import com.obvador.platform.core.ui.ActivityHelper;
import com.obvador.platform.core.ui.BaseActivity;
import com.obvador.recentlyviewed.RecentColors;
import com.obvador.recentlyviewed.RecentIcons;
import com.obvador.recentlyviewed.RecentIds;
import com.obvador.recentlyviewed.RecentLayouts;
import com.obvador.recentlyviewed.RecentMenu;
import com.obvador.recentlyviewed.RecentStrings;

import java.util.List;

import javax.inject.Inject;

public class RecentProductsActivity extends BaseActivity {

    @Inject
    RecentProductsLoader recentProductsLoader;
    @Inject
    RecentProductsRemover recentProductsRemover;
    @Inject
    ProductHistory productHistory;
    @Inject
    RecyclerAdapter<Product> adapter;

    /**
     * Current list behind the grid; set only by onLoadResult and nulled by the clear and history
     * callbacks once their work succeeds.
     */
    private List<Product> products;
    /**
     * The clear action, looked up in onCreateOptionsMenu; showEmptyState hides it, so it has to be
     * assigned before an empty state is shown.
     */
    private MenuItem menuItem;

    /**
     * Static method to create the intent of this Activity.
     *
     * @param context - parent context
     * @return - the intent
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, RecentProductsActivity.class);
    }

    /**
     * Does nothing while products is null, so once a clear or history reset has nulled the list,
     * later resumes skip the remover call.
     */
    private void clearRecentProducts() {
        if (products != null) {
            // The current list goes to the remover and onClearResult is passed as the handler for
            // its outcome; the returned handle is kept in disposables like the other requests.
            disposables.b(recentProductsRemover.remove(products).p0(this::onClearResult));
        }
    }

    private boolean hasNoProducts() {
        return products == null || products.isEmpty();
    }

    /**
     * Only a true data value switches to the empty layout; false leaves the current screen as it
     * is and shows no error.
     */
    private void onClearResult(final ApiResult<Boolean> result) throws Exception {
        if (result.getData()) {
            // Null indicates there are no products to show.
            products = null;
            showEmptyState();
        }
    }

    private void showError(final String message) {
        AlertDialogs.showError(this, RecentStrings.error_title, ErrorMessageFormatter.format(message),
                RecentStrings.error_button);
    }

    /**
     * Unlike onClearResult, this checks isSuccessful rather than the data value, and a failure
     * shows the formatted error message in a dialog.
     */
    private void onHistoryResult(final ApiResult<Boolean> result) throws Exception {
        if (result.isSuccessful()) {
            // Null indicates there are no products to show.
            products = null;
            showEmptyState();
        } else {
            showError(result.getErrorMessage());
        }
    }

    /**
     * A successful result replaces products and showProducts picks the layout, so a successful but
     * empty list also ends in the empty state.
     */
    private void onLoadResult(final ApiResult<List<Product>> result) throws Exception {
        if (result.isSuccessful()) {
            products = result.getData();
            showProducts();
        } else {
            showError(result.getErrorMessage());
        }
    }

    /**
     * Skips the adapter call when nothing is shown or no adapter was injected.
     */
    private void refreshAdapterIfNotEmpty() {
        if (!hasNoProducts() && adapter != null) {
            adapter.n();
        }
    }

    /**
     * Called from the confirm button; the loading layout stays until onHistoryResult swaps in the
     * empty layout, or shows an error dialog over the loading layout.
     */
    private void clearHistory() {
        showLoadingState();
        disposables.b(productHistory.clear().p0(this::onHistoryResult));
    }

    private void loadRecentProducts() {
        showLoadingState();
        disposables.b(recentProductsLoader.load().p0(this::onLoadResult));
    }

    private void showEmptyState() {
        setContentView(RecentLayouts.recent_products_empty);
        menuItem.setVisible(false);
    }

    private void showLoadingState() {
        setContentView(RecentLayouts.recent_products_loading);
    }

    /**
     * Must run after the grid layout is set, since the list view is looked up by id in it; the
     * adapter gets the current products before it is attached to the view.
     */
    private void showProductGrid() {
        final RecyclerView recyclerView = findViewById(RecentIds.recent_products_list);
        recyclerView.setHasFixedSize(true);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setItems(products);
        recyclerView.setAdapter(adapter);
    }

    private void showProducts() {
        if (hasNoProducts()) {
            showEmptyState();
        } else {
            setContentView(RecentLayouts.activity_recent_products);
            showProductGrid();
        }
    }

    /**
     * The cancel button does nothing, so only confirming clears the history.
     */
    private void showClearDialog() {
        AlertDialogs.showConfirmation(this, RecentStrings.clear_title, RecentStrings.clear_message,
                RecentStrings.clear_confirm, RecentStrings.clear_cancel, new AlertDialogs.DialogListener() {
            @Override
            public void onPositiveClick(final DialogInterface dialog, final int which) {
                clearHistory();
            }

            @Override
            public void onNegativeClick(final DialogInterface dialog, final int which) {
                // No implementation
            }
        });
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        h.b.a.a(this);
        super.onCreate(savedInstanceState);
        ActivityHelper.setUp(this);
        showLoadingState();
        loadRecentProducts();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(RecentMenu.menu_recent_products, menu);
        menuItem = menu.findItem(RecentIds.action_clear);
        menuItem.setIcon(ActivityExtensions.getTintedDrawable(this, RecentIcons.ic_clear, RecentColors.icon_tint));
        return true;
    }

    @Override
    protected void onDestroy() {
        adapter.release();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The base class still receives every selection, including the clear action, after the
        // dialog is opened.
        if (item.getItemId() == RecentIds.action_clear) {
            showClearDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume the current list is passed to the remover before the adapter is
        // refreshed.
        clearRecentProducts();
        refreshAdapterIfNotEmpty();
    }
}
