/*
 * Presents the bag as content blocks drawn by a BagBlocksController, plus an item count, a total
 * price, and checkout and continue buttons. The presenter drives screen state through showBag,
 * showEmpty, showError, showLoading and hideLoading. It is attached in onCreate and detached in
 * onDestroy. The bag is loaded on resume and reloaded on swipe-to-refresh. A select menu item
 * starts selection mode, which puts the renderer into edit mode. Done applies the edited blocks
 * through bagStore.applyChanges and sends the result to presenter.updateBag. Back during selection
 * asks before discarding the edits and reloading. bagModel and blocksRenderer remain null until
 * the first showBag.
 */
package com.obvador.app.platform.view.modularBag;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvador.app.platform.AppSettings;
import com.obvador.app.platform.Ids;
import com.obvador.app.platform.Layouts;
import com.obvador.app.platform.Menus;
import com.obvador.app.platform.Plurals;
import com.obvador.app.platform.Strings;
import com.obvador.app.platform.core.analytics.events.bag.BagTracker;
import com.obvador.app.platform.core.bag.data.model.Bag;
import com.obvador.app.platform.ui.blocks.bag.BagBlocksController;
import com.obvador.app.platform.utils.AlertDialogs;
import com.obvador.app.platform.utils.ProgressDialogs;
import com.obvador.app.platform.utils.ViewVisibility;
import com.obvador.app.platform.view.base.BaseActivity;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity in charge of manage the Bag.
 */
public class ModularBagActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, HelpDialog {
    @Inject
    BagStore bagStore;
    /**
     * Assigned to blocksRenderer on the first render; after that, a non-null blocksRenderer is
     * what marks the block view as already created.
     */
    @Inject
    BagBlocksController blockViewFactory;
    @Inject
    protected BagPresenter presenter;
    private Button continueButton;
    /**
     * True from enterSelectionMode until finishSelection or a confirmed discard; onBackPressed and
     * onResume both branch on it.
     */
    private boolean selecting;
    private ViewGroup blocksContainer;
    private TextView itemCountText;
    private TextView totalPriceText;
    private Button checkoutButton;
    private View errorView;
    private ProgressBar progressBar;
    private MenuItem selectMenuItem;
    private MenuItem doneMenuItem;
    private SwipeRefreshLayout refreshLayout;
    /**
     * The last bag passed to showBag. showLoading uses it to choose between a full-screen progress
     * bar and a dialog over existing content.
     */
    private Bag bagModel;
    private ProgressDialog progressDialog;
    private View placeholderView;
    private BagBlocksController blocksRenderer;
    private BagTracker analytics = m.a.e.a.a(BagTracker.class);

    public static Intent createIntent(final Context packageContext) {
        return new Intent(packageContext, ModularBagActivity.class);
    }

    /**
     * Despite the parameter name, this switches the renderer's edit mode; only enterSelectionMode
     * passes true. It does nothing before the first render.
     */
    private void setBlocksLoading(final boolean loading) {
        if (blocksRenderer != null) {
            blocksRenderer.setEditMode(loading);
        }
    }

    private void bindContinueButton() {
        continueButton.setOnClickListener(this::onContinueClick);
    }

    private void onContinueClick(final View v) {
        presenter.continueShopping();
    }

    private void bindCheckoutButton() {
        checkoutButton.setOnClickListener(this::onCheckoutClick);
    }

    private void onCheckoutClick(final View v) {
        presenter.checkout();
    }

    /**
     * The item count is passed twice: once to choose the plural form and once as the format
     * argument, so 1 gives the singular text containing "1". If the price format were "%.2f", a
     * total of 12.5 would show as "12.50".
     */
    private void showBagSummary(final Bag bag) {
        itemCountText.setText(getResources().getQuantityString(Plurals.bag_item_count,
                bag.getItemCount(),
                bag.getItemCount()));

        final String format = AppSettings.getInstance().getProductPriceStringFormat();
        final String price = String.format(format, bag.getTotalPrice());
        totalPriceText.setText(getResources().getString(Strings.bag_total, price));

        bindCheckoutButton();
    }

    /**
     * Only this method guards against a missing refresh layout. showBag, showError, showLoading,
     * showEmpty and enterSelectionMode dereference it unguarded, so the layout must contain it.
     */
    private void setupRefresh() {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * The first call creates the block view and adds it to the container. Later calls update the
     * existing blocks in place, so the view is never added twice.
     */
    protected void renderBag(final Bag bagModel) {
        bagStore.setBag(bagModel);
        List<UIContentBlock> blocks = bagStore.getBlocks();
        if (blocksRenderer != null) {
            blocksRenderer.updateBlocks(blocks);
        } else {
            blocksRenderer = blockViewFactory;
            blocksRenderer.attach(this);
            View blocksParent = blocksRenderer.createView(blocks, blocksContainer);
            blocksContainer.addView(blocksParent);
        }
    }

    @Override
    public void showBag(final Bag bag) {
        bagModel = bag;

        ViewVisibility.setVisibility(View.VISIBLE, blocksContainer, placeholderView);
        ViewVisibility.setMenuItemsVisible(true, selectMenuItem);
        ViewVisibility.setMenuItemsVisible(false, doneMenuItem);
        ProgressDialogs.dismiss(progressDialog);
        ViewVisibility.setVisibility(View.GONE, progressBar, errorView);
        setBlocksLoading(false);

        refreshLayout.setEnabled(true);
        refreshLayout.setRefreshing(false);

        // Checkout follows the bag's own flag here, and this is the only place that re-enables it
        // after selection mode turns it off.
        checkoutButton.setEnabled(bag.isCheckoutEnabled());

        renderBag(bag);
        showBagSummary(bag);
    }

    @Override
    public void showError(final String error) {
        ViewVisibility.setVisibility(View.GONE, progressBar);
        ProgressDialogs.dismiss(progressDialog);
        refreshLayout.setEnabled(true);
        refreshLayout.setRefreshing(false);
        setBlocksLoading(false);

        AlertDialogs.showErrorDialog(this, Strings.error_title, error, Strings.ok);
    }

    /**
     * Before any bag has been shown, the content is hidden behind the progress bar. After that, a
     * dialog covers the current bag instead. Refresh stays disabled until showBag, showEmpty or
     * showError turns it back on; hideLoading does not.
     */
    @Override
    public void showLoading() {
        if (bagModel == null) {
            ViewVisibility.setVisibility(View.VISIBLE, progressBar);
            ProgressDialogs.dismiss(progressDialog);
            ViewVisibility.setVisibility(View.GONE, placeholderView, blocksContainer, errorView);
        } else {
            progressDialog = ProgressDialogs.show(this, getString(Strings.loading));
            ViewVisibility.setVisibility(View.GONE, progressBar);
        }

        ViewVisibility.setMenuItemsVisible(false, selectMenuItem, doneMenuItem);
        setBlocksLoading(false);

        refreshLayout.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        ViewVisibility.setVisibility(View.GONE, progressBar);
        ProgressDialogs.dismiss(progressDialog);
    }

    /**
     * Uses presenter.loadBag, while swipe-to-refresh in onRefresh uses presenter.reloadBag.
     */
    protected void refreshBag() {
        presenter.loadBag();
    }


    @Override
    public void onRefresh() {
        presenter.reloadBag();
    }

    /**
     * When no block view exists, there are no edits to apply, so an empty state is shown locally
     * and the presenter is not called. selecting is cleared first in both branches.
     */
    private void finishSelection() {
        selecting = false;
        Bag bag;
        if (blocksRenderer != null) {
            bag = bagStore.applyChanges(blocksRenderer.getBlocks(), bagModel);
            presenter.updateBag(bag);
        } else {
            bag = new Bag();
            showEmpty(bag);
        }
    }

    /**
     * The positive choice drops the renderer's edits, reloads from the presenter and leaves
     * selection mode. The negative choice keeps the user in selection mode with the edits intact.
     */
    private void showRemoveConfirmation() {

        AlertDialogs.showConfirmDialog(this, Strings.discard_changes_title, Strings.discard_changes_message,
                Strings.yes, Strings.no, new AlertDialogs.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick(final DialogInterface dialog, final int id) {
                        if (blocksRenderer != null) {
                            blocksRenderer.discardChanges();
                        }
                        presenter.reloadBag();
                        selecting = false;
                    }

                    @Override
                    public void onNegativeClick(final DialogInterface dialog, final int id) {
                    }
                });

    }

    /**
     * Checkout and refresh are disabled so the bag cannot be checked out or reloaded while blocks
     * are being edited; the next showBag restores both.
     */
    private void enterSelectionMode() {
        selecting = true;
        ViewVisibility.setMenuItemsVisible(false, selectMenuItem);
        ViewVisibility.setMenuItemsVisible(true, doneMenuItem);
        checkoutButton.setEnabled(false);
        ProgressDialogs.dismiss(progressDialog);
        ViewVisibility.setVisibility(View.GONE, progressBar, errorView);
        setBlocksLoading(true);
        refreshLayout.setEnabled(false);
        refreshLayout.setRefreshing(false);
    }

    /**
     * Backing out of selection mode must go through the discard confirmation, so unsaved block
     * edits are never dropped silently.
     */
    @Override
    public void onBackPressed() {
        if (selecting) {
            showRemoveConfirmation();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showEmpty(final Bag bag) {
        ViewVisibility.setVisibility(View.VISIBLE, errorView);
        ViewVisibility.setMenuItemsVisible(false, selectMenuItem, doneMenuItem);
        ProgressDialogs.dismiss(progressDialog);
        ViewVisibility.setVisibility(View.GONE, progressBar, placeholderView, blocksContainer);
        setBlocksLoading(false);
        refreshLayout.setEnabled(true);
        refreshLayout.setRefreshing(false);
    }

    private void bindViews() {
        placeholderView = findViewById(Ids.bag_placeholder);
        refreshLayout = findViewById(Ids.bag_refresh_layout);
        blocksContainer = findViewById(Ids.bag_blocks_container);
        itemCountText = findViewById(Ids.bag_item_count);
        totalPriceText = findViewById(Ids.bag_total_price);
        checkoutButton = findViewById(Ids.bag_checkout_button);
        errorView = findViewById(Ids.bag_empty_view);
        continueButton = findViewById(Ids.bag_continue_button);
        progressBar = findViewById(Ids.bag_progress_bar);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Set before super.onCreate runs.
        displayHomeAsUpEnabled = true;
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_modular_bag);

        // Views are bound before the presenter is attached, so any show* callback that follows
        // finds them set.
        bindViews();
        bindContinueButton();
        setupRefresh();
        analytics.trackBagViewed();
        presenter.attachView(this);
    }

    /**
     * selectMenuItem and doneMenuItem stay null until this runs, so earlier show* calls pass null
     * menu items to ViewVisibility.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(Menus.modular_bag, menu);
        selectMenuItem = menu.findItem(Ids.action_select);
        doneMenuItem = menu.findItem(Ids.action_done);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == Ids.action_select) {
            enterSelectionMode();
            return true;
        } else if (item.getItemId() == Ids.action_done) {
            finishSelection();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bag is reloaded every time the screen resumes outside selection mode, not only on
        // first creation, so changes made on other screens appear.
        if (!selecting) {
            refreshBag();
        }
    }
}
