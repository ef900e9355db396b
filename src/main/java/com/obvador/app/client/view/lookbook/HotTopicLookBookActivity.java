/*
 * Full-screen activity that shows a lookbook's images in a swipeable pager and reacts to taps on
 * them. onCreate reads the id and title passed by newIntent, binds views, and starts an
 * asynchronous fetch whose result fills the pager or shows an error dialog. Tapping the shop
 * button fetches the image's products behind a progress dialog and opens a product list, while
 * tapping a hotspot opens one product's detail. Both taps record analytics with the current page
 * index. Dependencies come partly from Koin at construction and partly from Dagger field
 * injection.
 */
package com.obvador.app.client.view.lookbook;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.boxlunch.android.R;
import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalyticsTracker;
import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker;
import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractor;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.product.lookbook.models.LookbookImage;
import com.obvador.app.platform.domain.repository.LookbookRepository;
import com.obvador.app.platform.util.DialogUtils;
import com.obvador.app.platform.util.ProgressDialogs;
import com.obvador.app.platform.view.base.BaseActivity;
import com.obvador.app.platform.view.lookbook.LookbookImageFragment;
import com.obvador.app.platform.view.lookbook.LookbookImagePagerAdapter;
import com.obvador.core.ui.view.pageindicator.PoqPageIndicator;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

/**
 * Lookbook Activity
 */
public class HotTopicLookBookActivity extends BaseActivity implements LookbookImageFragment.LookbookImageClickListener, HasAndroidInjector {

    private static final String LOG_TAG = HotTopicLookBookActivity.class.getSimpleName();

    /**
     * Resolved from Koin when the activity object is constructed, before onCreate runs.
     */
    private final ContentAnalyticsTracker contentAnalytics = KoinJavaComponent.get(ContentAnalyticsTracker.class);
    private final LookbookAnalyticsTracker lookbookAnalytics = KoinJavaComponent.get(LookbookAnalyticsTracker.class);

    /**
     * Injected fields are written directly by LookbookActivityMembersInjector, so they stay
     * package-private; the repository feeds loadLookbook and the interactor feeds loadProducts.
     */
    @Inject
    LookbookRepository lookbookRepository;

    @Inject
    LookbookInteractor interactor;

    @Inject
    DispatchingAndroidInjector<Object> injector;

    /**
     * Koin builds the navigator with this activity as its parameter via createParameters; it opens
     * hotspot product details.
     */
    private final HotTopicNavigator navigator = KoinJavaComponent.get(HotTopicNavigator.class, null, this::createParameters);

    private ViewPager viewPager;
    private ProgressBar loadingBar;
    private ImageButton closeButton;
    private PoqPageIndicator pageIndicator;
    private String lookbookTitle;
    /**
     * Read from the intent in onCreate; 0 if the extra is absent.
     */
    private int lookbookId;

    /**
     * Looks up views in the inflated layout, so it only works after setContentView; setListeners
     * and loadLookbook rely on these fields.
     */
    private void bindViews() {
        this.loadingBar = (ProgressBar) this.findViewById(R.id.activity_lookbook_progress);
        this.viewPager = (ViewPager) this.findViewById(R.id.activity_lookbook_viewpager);
        this.closeButton = (ImageButton) this.findViewById(R.id.activity_lookbook_close_button);
        this.pageIndicator = (PoqPageIndicator) this.findViewById(R.id.activity_lookbook_viewpager_indicator);
    }

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    public static Intent newIntent(Context context, int lookbookId, String title) {
        Intent intent = new Intent(context, HotTopicLookBookActivity.class);
        intent.putExtra("lookbookId", lookbookId);
        intent.putExtra("lookbookTitle", title);
        return intent;
    }

    private ParametersHolder createParameters() {
        return ParametersHolderKt.parametersOf(this);
    }

    private static void dismissDialog(ProgressDialog dialog) throws Exception {
        ProgressDialogs.dismissDialog(dialog);
    }

    private void onProductsLoaded(Result result) throws Exception {
        // The raw cast assumes the data is a List; a successful but empty list falls to the error
        // dialog with the result's message.
        if (result.isSuccess() && !((List) result.getData())
                .isEmpty()) {
            BaseApplication.getNavigator(this)
                    .openProductListForProducts(lookbookTitle, (List) result.getData());
        } else {
            DialogUtils.showDialog(this, R.string.title_error, result.getMessage(), R.string.action_ok);
        }
    }

    private void hideLoading() throws Exception {
        this.loadingBar.setVisibility(View.GONE);
    }

    private void onPagesLoaded(Result<List<LookbookImage>> result) throws Exception {
        if (result.isSuccess()) {
            this.showPages(result.getData());
        } else {
            DialogUtils.showDialog(this, R.string.title_error, result.getMessage(), R.string.action_ok);
        }
    }

    private void onCloseClicked(View view) {
        this.onBackPressed();
    }

    private void loadProducts(LookbookImage lookbookImage) {
        ProgressDialog dialog = ProgressDialogs.show(this, this.getString(R.string.message_loading));
        // The progress dialog covers the screen until doFinally dismisses it once the product
        // fetch ends.
        Disposable disposable = this.interactor.getLookbookProducts(lookbookImage)
                .doFinally(() -> dismissDialog(dialog))
                .subscribe(result -> onProductsLoaded(result));
        disposables.add(disposable);
    }

    /**
     * The pager stays hidden until showPages makes it visible; doFinally hides the loading bar
     * once the stream ends, whether it completed, failed or was disposed, and the subscription is
     * kept in the inherited disposables collection.
     */
    private void loadLookbook() {
        this.loadingBar.setVisibility(View.VISIBLE);
        this.viewPager.setVisibility(View.GONE);
        Disposable disposable = this.lookbookRepository.fetchLookbooks(this.lookbookId)
                .doFinally(() -> hideLoading())
                .subscribe(result -> onPagesLoaded(result));
        disposables.add(disposable);
    }

    private void setListeners() {
        this.closeButton.setOnClickListener(view -> onCloseClicked(view));
    }

    /**
     * Called only for a successful fetch; makes the pager visible again after loadLookbook hid it,
     * then attaches the indicator to it.
     */
    private void showPages(List<LookbookImage> all) {
        this.viewPager.setVisibility(View.VISIBLE);
        LookbookImagePagerAdapter adapter = new LookbookImagePagerAdapter(this.getSupportFragmentManager(), all);

        this.viewPager.setAdapter(adapter);
        this.pageIndicator.setViewPager(this.viewPager);
    }

    @Override
    public void openProductDetails(LookbookImage lookbookImage) {
        this.lookbookAnalytics.trackShopItClicked(lookbookTitle, this.viewPager.getCurrentItem());
        // Shop-the-look taps are reported with hotspot index 0 and an empty hotspot name.
        this.contentAnalytics.trackLookbookTap(lookbookTitle, "shopTheLook",0, "", this.viewPager.getCurrentItem());

        Log.d(LOG_TAG, "Open lookbook products for " + lookbookImage.getPictureId());
        loadProducts(lookbookImage);
    }

    @Override
    public void onHotspotClicked(int index, String hotspotName, String productId) {
        this.lookbookAnalytics.trackHotspotClicked(index, this.viewPager.getCurrentItem());
        this.contentAnalytics.trackLookbookTap(lookbookTitle, "hotspot",index, hotspotName, this.viewPager.getCurrentItem());
        // When productId is null, the hotspot name is passed as the product id, e.g. hotspot "tee"
        // with no id opens product "tee".
        this.navigator.openHotTopicProductDetail(productId != null ? productId : hotspotName, hotspotName, null, "lookbook", null);
    }

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() {
        return this.injector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.useAlternateLayout = true;
        super.onCreate(savedInstanceState);
        super.enableFullscreen();
        this.setContentView(R.layout.activity_lookbook);

        // The extras are read before bindViews and loadLookbook, so the fetch uses this intent's
        // id.
        this.lookbookId = this.getIntent().getIntExtra("lookbookId", 0);
        this.lookbookTitle = this.getIntent().getStringExtra("lookbookTitle");

        // Order matters: views must be bound before listeners are set and before loadLookbook
        // touches the loading bar and pager.
        this.bindViews();
        this.setListeners();
        this.loadLookbook();

        this.lookbookAnalytics.trackTitleOpened(this.lookbookTitle);
    }
}
