/*
 * Full-screen lookbook viewer: it reads a lookbook id and title from its intent, fetches the
 * lookbook's images from the repository and pages through them with one LookbookImageFragment
 * each. Each image fragment reports taps back through LookbookImageClickListener. A hotspot tap
 * opens product detail directly, while the products button either shows a bottom-sheet carousel or
 * loads the products and opens a product list, depending on a feature flag. Each load shows a
 * progress indicator that doFinally hides whatever the result, and the activity hands its Dagger
 * injector to the fragments it hosts.
 */
package com.obvador.app.platform.view.lookbook;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.obvador.app.platform.AppFeatureKeys;
import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalyticsTracker;
import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker;
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractor;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.product.lookbook.models.LookbookImage;
import com.obvador.app.platform.domain.repository.LookbookRepository;
import com.obvador.app.platform.util.DialogUtils;
import com.obvador.app.platform.util.ProgressDialogs;
import com.obvador.app.platform.util.SettingProvider;
import com.obvador.app.platform.view.base.BaseActivity;
import com.obvador.core.ui.view.pageindicator.PoqPageIndicator;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import org.koin.java.KoinJavaComponent;

import java.util.List;

import javax.inject.Inject;

public class LookbookActivity extends BaseActivity implements LookbookImageFragment.LookbookImageClickListener, HasAndroidInjector {

    private static final String TAG = LookbookActivity.class.getSimpleName();

    private ProgressBar progressBar;

    private ViewPager viewPager;
    private ImageButton backButton;
    private PoqPageIndicator pageIndicator;

    /**
     * Read from the intent in onCreate; 0 when the extra is absent.
     */
    private int lookbookId;

    @Inject
    LookbookRepository lookbookRepository;

    @Inject
    LookbookInteractor lookbookInteractor;

    @Inject
    DispatchingAndroidInjector<Object> fragmentInjector;

    /**
     * Resolved from Koin when the activity is constructed, unlike the Dagger-injected fields, so
     * they are set before onCreate runs.
     */
    private ContentAnalyticsTracker contentAnalytics = KoinJavaComponent.get(ContentAnalyticsTracker.class);
    private LookbookAnalyticsTracker lookbookAnalytics = KoinJavaComponent.get(LookbookAnalyticsTracker.class);

    private String lookbookTitle;

    private void bindViews() {
        progressBar = findViewById(ViewIds.lookbook_progress_bar);
        viewPager = findViewById(ViewIds.lookbook_view_pager);
        backButton = findViewById(ViewIds.lookbook_back_button);
        pageIndicator = findViewById(ViewIds.lookbook_page_indicator);
    }

    /**
     * The extra keys here must match the ones onCreate reads back.
     */
    public static Intent createIntent(final Context context, final int lookbookId, final String lookbookTitle) {
        Intent intent = new Intent(context, LookbookActivity.class);
        intent.putExtra("lookbookId", lookbookId);
        intent.putExtra("lookbookTitle", lookbookTitle);
        return intent;
    }

    private static void dismissDialog(final ProgressDialog progressDialog) throws Exception {
        ProgressDialogs.dismissDialog(progressDialog);
    }

    private void onProductsLoaded(Result result) throws Exception {
        if (result.isSuccess()) {
            // The raw List cast assumes a successful result carries the products, which are passed
            // on together with the lookbook title.
            BaseApplication.getNavigator(this).openProductListForProducts(lookbookTitle, (List) result.getData());
        } else {
            DialogUtils.showDialog(this, StyleIds.dialog_title, result.getMessage(), StyleIds.dialog_button);
        }
    }

    private void hideProgress() throws Exception {
        progressBar.setVisibility(View.GONE);
    }

    private void onLookbooksLoaded(Result result) throws Exception {
        if (result.isSuccess()) {
            showLookbooks((List) result.getData());
        } else {
            DialogUtils.showDialog(this, StyleIds.dialog_title, result.getMessage(), StyleIds.dialog_button);
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    public void openProductDetails(final LookbookImage lookbookImage) {
        // Both trackers record the current pager page as the position; the content tracker gets 0
        // and an empty external id because this tap is not tied to one product.
        lookbookAnalytics.trackShopItClicked(lookbookTitle, viewPager.getCurrentItem());
        contentAnalytics.trackLookbookTap(lookbookTitle, "shopTheLook", 0, "", viewPager.getCurrentItem());
        Log.d(TAG, "Open lookbook products for " + lookbookImage.getPictureId());
        // When the flag is on, only the image's product compatibility ids and the title go to the
        // bottom sheet; otherwise the products are fetched here and opened as a product list.
        boolean newLookbookCarouselNeeded = SettingProvider.getInstance().getBoolean(this, AppFeatureKeys.lookbook_carousel_enabled);
        if (newLookbookCarouselNeeded) {
            LookbookBottomSheet
                .Companion
                .newInstance(lookbookImage.getProductCompatibilityIds(), lookbookTitle)
                .show(getSupportFragmentManager(), "Lookbook ProductDetailCarouselBottomSheetFragment");
        } else {
            showProductsForImage(lookbookImage);
        }
    }

    private void showProductsForImage(LookbookImage image) {
        // The dialog is dismissed in doFinally, so it closes on success, error or disposal alike.
        ProgressDialog progressDialog = ProgressDialogs.show(this, getString(StyleIds.loading_message));
        disposables.add(
            lookbookInteractor.getLookbookProducts(image)
                .doFinally(() -> dismissDialog(progressDialog))
                .subscribe(result -> onProductsLoaded(result))
        );
    }

    @Override
    public void onHotspotClicked(int productId, String productExternalId, String colorGroupId) {
        lookbookAnalytics.trackHotspotClicked(productId, viewPager.getCurrentItem());
        contentAnalytics.trackLookbookTap(lookbookTitle, "hotspot", productId, productExternalId, viewPager.getCurrentItem());
        BaseApplication.getNavigator(this).goToProductDetail(productId, productExternalId, colorGroupId, "lookbook", null);
    }

    private void loadLookbooks() {
        // The pager stays hidden until showLookbooks makes it visible on success, so a failed load
        // leaves only the error dialog.
        viewPager.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        disposables.add(
            lookbookRepository.fetchLookbooks(lookbookId)
                .doFinally(() -> hideProgress())
                .subscribe(result -> onLookbooksLoaded(result))
        );
    }

    private void setupBackButton() {
        backButton.setOnClickListener(v -> onBackClicked(v));
    }

    private void showLookbooks(List<LookbookImage> lookbooks) {
        viewPager.setVisibility(View.VISIBLE);

        // A new adapter is built for each load; FragmentStatePagerAdapter creates an image
        // fragment for each page as it is needed.
        LookbookImagePagerAdapter adapter = new LookbookImagePagerAdapter(getSupportFragmentManager(), lookbooks);

        viewPager.setAdapter(adapter);

        // Attached after the adapter is set, so the pager it receives already has the loaded
        // pages.
        pageIndicator.setViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base activity sees it while its own onCreate runs.
        useAlternateLayout = true;
        super.onCreate(savedInstanceState);

        enableFullscreen();

        setContentView(LayoutIds.activity_lookbook);

        lookbookId = getIntent().getIntExtra("lookbookId", 0);
        lookbookTitle = getIntent().getStringExtra("lookbookTitle");

        // Views are bound before the click listener and the load are set up, since both use them.
        bindViews();
        setupBackButton();

        loadLookbooks();

        lookbookAnalytics.trackTitleOpened(lookbookTitle);
    }

    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return fragmentInjector;
    }
}
