/*
 * Shows a product's images in a full-screen swipeable pager with a page indicator and a close
 * button. createIntent packs the product id, external id, title, starting index and image list
 * into extras, and onCreate unpacks them. onCreate then binds a ProductImagePagerAdapter to the
 * pager and links the indicator to the pager. Finally it records analytics for the gallery view.
 * The extras must be read before setupPager, because the pager uses images and currentIndex.
 */
package com.obvador.app.platform.view.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import com.obvador.app.platform.ScanIds;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.domain.analytics.events.product.ProductEventTracker;
import com.obvador.app.platform.domain.analytics.trackers.product.ImageGalleryTracker;
import com.obvador.app.platform.domain.product.model.ProductImage;
import com.obvador.app.platform.view.base.AppBaseActivity;
import com.obvador.app.platform.view.contentBlocks.component.ProductImagePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Product detail image full screen activity
 */
public class ProductImageFullScreenActivity extends AppBaseActivity {

    /**
     * Views
     */
    private ViewPager viewPager;
    /**
     * Declared with its fully qualified library type, and cast explicitly where it is found.
     */
    private com.viewpagerindicator.PageIndicator pageIndicator;
    private ImageButton backButton;

    /**
     * Params
     */
    private int productId;
    private int currentIndex;
    private String productTitle;
    private List<ProductImage> images;

    /**
     * View tracker
     */
    private ImageGalleryTracker viewTracker = m.a.e.a.a(ImageGalleryTracker.class);

    /**
     * Init views
     */
    private void initViews() {
        viewPager = findViewById(ScanIds.imagePager);
        pageIndicator = (com.viewpagerindicator.PageIndicator) findViewById(ScanIds.pageIndicator);
        backButton = findViewById(ScanIds.closeButton);
    }

    /**
     * Create an intent
     *
     * @param context           the context
     * @param currentIndex      the current index
     * @param images            the product images
     * @param productTitle      the product title
     * @param productId         the product identifier
     * @param productExternalId the product external identifier
     * @return the intent
     */
    public static Intent createIntent(final Context context,
                                      final int productId,
                                      final String productExternalId,
                                      final String productTitle,
                                      final int currentIndex,
                                      final List<ProductImage> images) {
        final Intent intent = new Intent(context, ProductImageFullScreenActivity.class);

        intent.putExtra("productId", productId);
        intent.putExtra("productExternalId", productExternalId);
        intent.putExtra("productTitle", productTitle);
        intent.putExtra("currentIndex", currentIndex);
        // Copying into an ArrayList selects the Serializable putExtra overload, so every
        // ProductImage must also be serializable. onCreate reads the list back under the same
        // "imageUrls" key.
        intent.putExtra("imageUrls", new ArrayList<>(images));
        return intent;
    }

    /**
     * Setup back button
     */
    private void setupBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                // The close button behaves exactly like the system back action.
                onBackPressed();
            }
        });
    }

    /**
     * Setup pager
     */
    private void setupPager() {
        final ProductImagePagerAdapter productImagePagerAdapter = new ProductImagePagerAdapter(v0(), images);
        viewPager.setAdapter(productImagePagerAdapter);
        // The pager opens on currentIndex, and the indicator is then set to the same index so both
        // show the same page.
        viewPager.setCurrentItem(currentIndex);

        pageIndicator.setViewPager(viewPager);
        pageIndicator.setCurrentItem(currentIndex);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        showActionBar = true;
        super.onCreate(savedInstanceState);
        super.setupToolbar();
        setContentView(LayoutIds.productImageFullScreen);
        final Bundle extras = getIntent().getExtras();

        // getInt returns 0 for a missing key, so an intent built without createIntent opens on
        // page 0 with product id 0.
        productId = extras.getInt("productId");
        productTitle = extras.getString("productTitle");
        currentIndex = extras.getInt("currentIndex");
        // Unchecked cast of the list written by createIntent.
        images = (ArrayList<ProductImage>) extras.getSerializable("imageUrls");

        initViews();
        setupPager();
        setupBackButton();

        // tracker
        m.a.e.a.a(ProductEventTracker.class).trackImageGallery(productTitle);
        // The external id is not kept in a field; it is read from the extras here just for
        // tracking.
        viewTracker.track(productId, extras.getString("productExternalId"), productTitle);
    }
}
