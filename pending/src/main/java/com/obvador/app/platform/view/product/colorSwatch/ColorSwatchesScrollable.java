/*
 * Builds a horizontally scrolling row of color swatches for a product, one per color variant,
 * marks the current product's swatch and scrolls it into view. setProduct calls
 * populateWithDefaults with a listener that passes each clicked swatch to emitSelection.
 * emitSelection hands the swatch to selectionSubject, and getColorObservable returns a stream
 * derived from that object. Two feature flags control the row: one centers it and the other shows
 * the color label. The constructor inflates the layout before finding views, because findViews
 * searches rootView.
 */
package com.obvador.app.platform.view.product.colorSwatch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvador.app.platform.domain.product.model.ColorSwatchSelection;
import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.utils.DisplayUtils;
import com.obvador.app.platform.utils.FeatureChecker;
import com.obvador.colorswatches.ColorSwatchesFlags;
import com.obvador.colorswatches.ColorSwatchesLayouts;
import com.obvador.colorswatches.ColorSwatchesViewIds;

import i.a.i0.b;
import i.a.l_2;

/**
 * Color swatches product description view
 */
public class ColorSwatchesScrollable extends LinearLayout {
    private Context context;

    private View rootView;

    private HorizontalScrollView scrollView;

    private LinearLayout swatchContainer;
    private TextView labelView;
    private ColorSwatchImageView selectedSwatch;
    private b<ColorSwatchSelection> selectionSubject = b.E0();
    /**
     * Starts true, so only the first populate after construction schedules the scroll to the
     * selected swatch; later calls leave the scroll position alone.
     */
    private boolean pendingScroll;

    /**
     * Color swatches view constructor
     *
     * @param context the context
     * @param attrs   the attributes to the xml view
     */
    public ColorSwatchesScrollable(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
        findViews();
        pendingScroll = true;
    }

    /**
     * Sizes are already in pixels here. The view is remembered when selected so scrollToSelected
     * can find it, and a click passes this swatch's data to the listener.
     */
    private void addSwatch(int swatchWidth, int swatchHeight, ColorSwatchSelection swatch, boolean isSelected, ColorSwatchImageView.OnSwatchClickListener listener) {
        ColorSwatchImageView swatchView = new ColorSwatchImageView(context, swatchWidth, swatchHeight);
        swatchView.bind(swatch, isSelected);
        // If several swatches match, the last one added stays as selectedSwatch.
        if (isSelected) {
            selectedSwatch = swatchView;
        }
        swatchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                listener.onSwatchClick(swatch);
            }
        });
        swatchContainer.addView(swatchView);
    }

    private void findViews() {
        swatchContainer = rootView.findViewById(ColorSwatchesViewIds.swatchContainer);
        labelView = rootView.findViewById(ColorSwatchesViewIds.colorLabel);
        scrollView = rootView.findViewById(ColorSwatchesViewIds.swatchScrollView);
    }

    private void inflateLayout() {
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // rootView is this view itself.
        rootView = LayoutInflater.from(context).inflate(ColorSwatchesLayouts.colorSwatchesScrollable, this);
    }

    private void emitSelection(final ColorSwatchSelection colorSwatchSelection) {
        selectionSubject.e(colorSwatchSelection);
    }

    private void updateGravity() {
        // The cast requires the swatch container's parent in the layout to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) swatchContainer.getLayoutParams();
        boolean shouldOverrideGravity = FeatureChecker.getInstance().isEnabled(context, ColorSwatchesFlags.centerSwatches);
        layoutParams.gravity = shouldOverrideGravity ? Gravity.CENTER_HORIZONTAL : Gravity.START;
    }

    private void scrollToSelected() {
        if (pendingScroll) {
            pendingScroll = false;
            // Posting delays the measurement until after layout, when getLeft and getWidth hold
            // real values.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    if (scrollView != null && selectedSwatch != null) {
                        // With scrollX 0 and a 400 px wide scroll view, the center is 200. A
                        // swatch at left 600 that is 50 wide has center 625, so the target is 425.
                        // Scrolling to 425 puts the view's center at 625, which centers the
                        // swatch.
                        int scrollViewHorizontalCenter = scrollView.getScrollX() + (scrollView.getWidth() / 2);
                        int swatchViewHorizontalCenter = selectedSwatch.getLeft() + (selectedSwatch.getWidth() / 2);
                        int horizontalScrollDistance = swatchViewHorizontalCenter - scrollViewHorizontalCenter;
                        scrollView.smoothScrollTo(horizontalScrollDistance, 0);

                    }
                }
            });
        }
    }

    private void updateLabelVisibility() {
        boolean shouldShowLabel = FeatureChecker.getInstance().isEnabled(context, ColorSwatchesFlags.showColorLabel);
        labelView.setVisibility(shouldShowLabel ? VISIBLE : GONE);
    }

    /**
     * Colors observable
     *
     * @return the observable of selected colors
     */
    public l_2<ColorSwatchSelection> getColorObservable() {
        return selectionSubject.a0();
    }

    /**
     * Setup view
     *
     * @param product the product
     */
    @Deprecated
    public void populate(Product product, float swatchWidth, float swatchHeight, ColorSwatchImageView.OnSwatchClickListener listener) {
        // Clearing first stops a repeated populate from adding a second row of swatches.
        swatchContainer.removeAllViews();

        int width = DisplayUtils.dpToPx(swatchWidth, context);
        int height = DisplayUtils.dpToPx(swatchHeight, context);

        for (ColorSwatchSelection swatch : product.getColors()) {
              // A swatch counts as selected when its product id equals the displayed product's id.
              addSwatch(width, height, swatch, swatch.getProductId() == product.getId(), listener);
        }

        // Only schedules the scroll, which runs after the new swatches are laid out.
        scrollToSelected();
        updateGravity();
        labelView.setText(product.getColorName());
        updateLabelVisibility();
    }

    /**
     * Populate with default values
     *
     * @param product  the current product
     * @param listener a listener for the selected swatches
     */
    @Deprecated
    public void populateWithDefaults(final Product product, final ColorSwatchImageView.OnSwatchClickListener listener) {
        // 50 and 4 are the swatch width and height in dp.
        populate(product, 50, 4, listener);
    }

    /**
     * Setup view
     */
    public void setProduct(Product product) {
        if (product != null) {
            // A null product is ignored and the current swatches stay in place.
            populateWithDefaults(product, colorSwatchSelection -> emitSelection(colorSwatchSelection));
        }
    }

}
