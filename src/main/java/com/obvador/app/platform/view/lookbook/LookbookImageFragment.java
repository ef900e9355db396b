/*
 * Shows one lookbook image in a pager page. The image model arrives through the fragment
 * arguments, the bitmap is loaded with Glide and faded in, and hotspot markers are then placed
 * over it at positions scaled from bitmap pixels to the on-screen image. Hotspot taps and the
 * products button call back to the hosting activity, which must implement
 * LookbookImageClickListener. The products button appears only when the image has products and no
 * hotspots, so hotspots take its place.
 */
package com.obvador.app.platform.view.lookbook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalyticsTracker;
import com.obvador.app.platform.domain.models.StringUtils;
import com.obvador.app.platform.domain.product.lookbook.models.LookbookHotspot;
import com.obvador.app.platform.domain.product.lookbook.models.LookbookImage;
import com.obvador.app.platform.util.CollectionUtils;
import com.obvador.app.platform.util.ImageFader;
import com.obvador.app.platform.util.imageloader.ImageLoaders;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class LookbookImageFragment extends Fragment {

    private static final String TAG = "h";

    @Inject
    LookbookAnalyticsTracker lookbookAnalytics;
    private FrameLayout container;
    private LookbookImage image;
    private ProgressBar progressBar;
    private ImageView imageView;
    private Button productsButton;

    /**
     * Set to the host activity in onCreateView, before the products button or any hotspot can be
     * tapped.
     */
    private LookbookImageClickListener listener;

    private void bindViews(View view) {
        container = view.findViewById(ViewIds.lookbook_image_container);
        progressBar = view.findViewById(ViewIds.lookbook_image_progress_bar);
        imageView = view.findViewById(ViewIds.lookbook_image);
        productsButton = view.findViewById(ViewIds.lookbook_products_button);
    }

    private boolean hasHotspots() {
        return !CollectionUtils.isEmpty(image.getHotspots());
    }

    public static LookbookImageFragment newInstance(final LookbookImage image) {
        LookbookImageFragment fragment = new LookbookImageFragment();

        Bundle arguments = new Bundle();
        // The image must be Serializable to travel in the arguments Bundle, which is kept and
        // restored with the fragment.
        arguments.putSerializable("lookbookImage", image);

        fragment.setArguments(arguments);

        return fragment;
    }

    private void loadImage() {
        imageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        com.bumptech.glide.request.target.SimpleTarget<Bitmap> bitmapTarget
                = new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource,
                                        com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {

                imageView.setImageBitmap(resource);

                ImageFader imageFader = new ImageFader();

                imageFader.fadeIn(imageView, progressBar, 200);

                if (hasHotspots()) {
                    // The bitmap's own pixel size, not the view's, is the source space for hotspot
                    // coordinates.
                    layoutHotspots(resource.getWidth(), resource.getHeight());
                }

                lookbookAnalytics.trackImageOpened(image.getUrl());
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                Log.e(TAG, "Image not loaded: " + image.getUrl());
                super.onLoadFailed(errorDrawable);
            }
        };

        // With an empty URL nothing is requested, so the progress bar stays visible and the image
        // view stays hidden.
        if (!StringUtils.isEmpty(image.getUrl())) {
            ImageLoaders.getGlideLoader().getRequestManager().asBitmap().load(image.getUrl()).into(bitmapTarget);
        }
    }

    private void setupProductsButton() {
        // Hidden when there is nothing to show, e.g. zero products, or when hotspots already link
        // to products; with three products and no hotspots the button is shown.
        if (image.getNumberOfProducts() < 1 || hasHotspots()) {
            productsButton.setVisibility(View.GONE);
            return;
        }

        productsButton.setVisibility(View.VISIBLE);
        productsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "Open lookbook products for image with ID " + image.getPictureId());
                listener.openProductDetails(image);
            }
        });
    }

    private void layoutHotspots(final float imageWidth, final float imageHeight) {
        // Waits for layout because the image view's width and height are only known after it has
        // been measured; reading them earlier could give zero.
        final ViewTreeObserver observer = imageView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed on its first call so hotspots are added once; a dead
                // observer cannot be used, so the view's current observer is asked instead.
                if (observer.isAlive()) {
                    observer.removeOnGlobalLayoutListener(this);
                } else {
                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                float viewWidth = imageView.getWidth();
                float viewHeight = imageView.getHeight();

                // Worked example: a 1000x2000 bitmap (aspect 0.5) in a 1080x1920 view (aspect
                // 0.5625) takes the pillarboxed branch, giving dpScale 1920/2000 = 0.96, a scaled
                // width of 960 and xOffset (1080 - 960) / 2 = 60, while yOffset stays 0.
                float sourceAspect = imageWidth / imageHeight;
                float viewAspect = viewWidth / viewHeight;

                float dpScale;
                float xOffset = 0;
                float yOffset = 0;

                // If aspect ratios match, no adjustments needed
                if (viewAspect < sourceAspect) {
                    // Letterboxed
                    dpScale = viewWidth / imageWidth;
                    yOffset = (viewHeight - (imageHeight * dpScale)) / 2.0f;
                } else {
                    // Pillarboxed
                    dpScale = viewHeight / imageHeight;
                    xOffset = (viewWidth - (imageWidth * dpScale)) / 2.0f;
                }

                int hotSpotSize = getResources().getDimensionPixelSize(com.boxlunch.android.R.dimen.lookbook_hotspot_size);

                for (final LookbookHotspot hotspot : image.getHotspots()) {
                    // A coordinate equal to Integer.MIN_VALUE is taken as unset, and that hotspot
                    // gets no marker.
                    if (hotspot.getX() == Integer.MIN_VALUE ||
                            hotspot.getY() == Integer.MIN_VALUE) {
                        continue;
                    }

                    ImageView hotspotView = new ImageView(requireActivity());
                    hotspotView.setImageResource(com.boxlunch.android.R.drawable.lookbook_hotspot_icon);
                    hotspotView.setContentDescription(getString(com.boxlunch.android.R.string.lookbook_hotspot_description));

                    ViewGroup.MarginLayoutParams layoutParams
                            = new FrameLayout.LayoutParams(hotSpotSize, hotSpotSize);
                    // Margins place the marker's top-left corner so that its centre lands on the
                    // scaled point. Continuing the example with a 48-pixel size, a hotspot at
                    // (500, 1000) gets margins 60 - 24 + 480 = 516 and 0 - 24 + 960 = 936,
                    // centring it at (540, 960). hotSpotSize / 2 is integer division, so an odd
                    // size rounds down.
                    layoutParams.setMargins(
                            (int) (xOffset - (hotSpotSize / 2) + (hotspot.getX() * dpScale)),
                            (int) (yOffset - (hotSpotSize / 2) + (hotspot.getY() * dpScale)),
                            0, 0);

                    hotspotView.setOnClickListener(v -> onHotspotClick(hotspot, v));

                    container.addView(hotspotView, layoutParams);
                }
            }

            private void onHotspotClick(LookbookHotspot hotspot, View v) {
                listener.onHotspotClicked(hotspot.getProductId(), hotspot.getExternalId(),
                        hotspot.getColorGroupId());
            }
        });
    }

    private void attachListener() {
        try {
            // A host that does not implement the interface fails here, with the cast error
            // rethrown under a message naming the host.
            listener = (LookbookImageClickListener) requireActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(requireActivity().toString()
                    + " must implement LookbookImageClickListener");
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so lookbookAnalytics is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments, image stays null while the view setup that follows reads it, so
            // newInstance is the way to create this fragment.
            image = (LookbookImage) getArguments().getSerializable("lookbookImage");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_lookbook_image, container, false);

        bindViews(view);

        loadImage();

        attachListener();

        setupProductsButton();

        return view;
    }

    public interface LookbookImageClickListener {
        void openProductDetails(final LookbookImage lookbookImage);

        void onHotspotClicked(int productId, String productExternalId, String colorGroupId);
    }
}
