/*
 * Shows products in a bottom sheet dialog, created through newCategoryInstance or newPlpInstance,
 * which store a type and a title in a Bundle. setupDialog inflates the sheet, binds its views,
 * reads those values and finds the BottomSheetBehavior from the sheet's parent. A caller must then
 * pass the list to setProducts, which hides the progress bar, shows the content and builds a
 * two-column adapter. Product taps and dismissals go into two io.reactivex subjects, whose streams
 * callers get from getSelectedProducts and getDismissEvents. The expanded flag is shared by
 * onProductClick, expand and the state callback, and decides whether a hide or collapse reaches
 * P2().
 */
package com.obvador.app.platform.view.stories;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.domain.product.models.Product;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.system.SnackBarView;
import com.obvador.app.platform.view.StoriesViewCreator;
import com.obvador.platform.favouriteview.factory.ViewModelFactory;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import kotlin.Unit;
import org.koin.java.KoinJavaComponent;

public class ProductsBottomSheetFragment extends BottomSheetDialogFragment implements PlpProductItemView.OnProductClickListener {

    private static final String TAG = "c";

    @Inject
    Navigator navigator;

    private View sheetView;
    /**
     * Null until setupDialog looks it up from sheetView's parent, so expand, onProductClick and
     * setProducts must not run before the dialog is set up.
     */
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Resolved from Koin when the fragment is constructed, not when Dagger injects, and handed to
     * each adapter that setupRecyclerView builds.
     */
    private StoriesViewCreator koinDependency = KoinJavaComponent.get(StoriesViewCreator.class);
    private PlpProductAdapter adapter;
    @Inject
    ViewModelFactory favouriteFactory;

    private View contentContainer;
    private TextView titleView;
    private Button categoryButton;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private String title;
    private int categoryId;
    private List<Product> products;

    // Whether the dialog is dismissed when the sheet gets hidden or collapsed.
    private boolean expanded = true;

    /**
     * Product taps are passed into this subject, and callers observe them through
     * selectedProducts, which getSelectedProducts returns.
     */
    private io.reactivex.subjects.d<Product> selectedProductSubject = io.reactivex.subjects.b.B0();
    private io.reactivex.l<Product> selectedProducts = selectedProductSubject.W();

    /**
     * Receives Unit.INSTANCE on every onDismiss and is exposed through dismissEvents and
     * getDismissEvents.
     */
    private io.reactivex.subjects.d<Unit> dismissSubject = io.reactivex.subjects.b.B0();
    private io.reactivex.l<Unit> dismissEvents = dismissSubject.W();

    private void configureOnShowListener(Dialog dialog) {
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // STATE_EXPANDED is handed to the behavior each time the dialog is shown; expand
                // and showProducts pass the same constant.
                bottomSheetBehavior.Q0(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    private void setupRecyclerView() {
        // A new adapter is built on each setProducts call, with this fragment as the click
        // listener, so taps in the grid reach onProductClick.
        adapter = new PlpProductAdapter(
                koinDependency,
                S(),
                products,
                this,
                favouriteFactory,
                KoinJavaComponent.get(SnackBarView.class));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(S(), 2));
        recyclerView.setAdapter(adapter);
    }

    private void showProducts() {
        contentContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        setupRecyclerView();
        // The peek-height minimum set in setupDialog only applies while loading; zeroing it lets
        // the sheet take the height of the loaded list.
        sheetView.setMinimumHeight(0);
        bottomSheetBehavior.Q0(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void bindViews(View view) {
        // Must run before readArguments, which uses categoryButton, and before the title is set.
        contentContainer = view.findViewById(ViewIds.products_content);
        titleView = (TextView) view.findViewById(ViewIds.products_title);
        recyclerView = (RecyclerView) view.findViewById(ViewIds.products_list);
        progressBar = (ProgressBar) view.findViewById(ViewIds.products_progress);
        categoryButton = (Button) view.findViewById(ViewIds.products_category_button);
    }

    private void openCategory(View view) {
        // The id is sent as a string, and the third argument is always an empty string.
        navigator.openProductList(title, String.valueOf(categoryId), "");
    }

    /**
     * Stores the type "category", the name and the id, and setupCategoryButton later reads
     * "categoryID" back into categoryId.
     */
    public static ProductsBottomSheetFragment newCategoryInstance(String categoryName, int categoryId) {
        Bundle args = new Bundle();
        args.putString("type", "category");
        args.putString("title", categoryName);
        args.putInt("categoryID", categoryId);
        ProductsBottomSheetFragment fragment = new ProductsBottomSheetFragment();
        fragment.q2(args);
        return fragment;
    }

    /**
     * No "categoryID" is stored, so the category button is never set up and categoryId stays 0.
     */
    public static ProductsBottomSheetFragment newPlpInstance(String title) {
        Bundle args = new Bundle();
        args.putString("type", "plp");
        args.putString("title", title);
        ProductsBottomSheetFragment fragment = new ProductsBottomSheetFragment();
        fragment.q2(args);
        return fragment;
    }

    private void readArguments() {
        title = P().getString("title");
        // Only the exact type "category" sets up the button, so the "plp" type from newPlpInstance
        // skips it.
        if (P().getString("type").equals("category")) {
            setupCategoryButton();
        }
    }

    private void setupCategoryButton() {
        categoryId = P().getInt("categoryID");
        categoryButton.setVisibility(View.VISIBLE);
        categoryButton.setOnClickListener(v -> openCategory(v));
    }

    private void setupBottomSheetCallback() {
        bottomSheetBehavior.C0(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                Log.d(TAG, "onStateChanged: " + newState);
                switch(newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        bottomSheetBehavior.L0(0);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // onProductClick clears expanded just before it hides the sheet, so a hide
                        // caused by a product tap skips P2(), while a swipe made while expanded is
                        // true reaches it.
                        if (expanded) {
                            P2();
                        }
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // Dagger fills navigator and favouriteFactory before super.onAttach, so both are set
        // before any later lifecycle callback reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflated without a parent; the dialog places it, which is why the behavior is looked up
        // from sheetView's parent only after setContentView.
        sheetView = View.inflate(S(), LayoutIds.products_bottom_sheet, null);
        // Keeps the loading sheet at least the screen height minus a full-width 16:9 area. For
        // example, a 1080×1920 screen gives 1920 − 9·1080/16 = 1920 − 607 = 1313 px, with integer
        // division.
        sheetView.setMinimumHeight(PeekHeightCalculator.peekHeight(S()));
        dialog.setContentView(sheetView);
        bindViews(sheetView);

        readArguments();

        titleView.setText(title);

        // Must come after setContentView, because sheetView has no parent before that.
        bottomSheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());

        setupBottomSheetCallback();
        configureOnShowListener(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // adapter exists only once setProducts has run, so a dismissal while still loading skips
        // dispose.
        if (this.adapter != null) {
            this.adapter.dispose();
        }
        super.onDismiss(dialog);
        // Sent after super.onDismiss, so observers hear of the dismissal after the fragment's own
        // handling.
        dismissSubject.e(Unit.INSTANCE);
    }

    public io.reactivex.l<Unit> getDismissEvents() {
        return dismissEvents;
    }

    public io.reactivex.l<Product> getSelectedProducts() {
        return selectedProducts;
    }

    /**
     * Sets expanded again so that a later hide or collapse reaches P2() in the state callback.
     */
    public void expand() {
        expanded = true;
        bottomSheetBehavior.Q0(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onProductClick(Product product) {
        // Cleared before the hide so the callback sees false when the hidden state arrives; the
        // product is then passed to the subject.
        expanded = false;
        bottomSheetBehavior.Q0(BottomSheetBehavior.STATE_HIDDEN);
        selectedProductSubject.e(product);
    }

    /**
     * Must be called after setupDialog, because showProducts uses the views bound there and
     * bottomSheetBehavior.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
        showProducts();
    }
}
