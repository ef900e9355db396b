package com.obvador.app.platform.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvador.app.platform.domain.models.StringUtils;
import com.obvador.app.platform.util.DimensionUtils;
import com.obvador.app.platform.util.imageloader.ImageLoadCallback;
import com.obvador.app.platform.util.imageloader.ImageLoaders;
import com.obvador.core.presentation.CoreBr;
import com.obvador.core.presentation.FilterViewIds;

/**
 * Widget to show an image and a enabled loader on the image background.
 * If the image is loaded, the image is shown and the loader disabled.
 * If the image is not loaded, only the loader is shown.
 */
public class ProgressImageView extends RelativeLayout {

    /**
     * Item of type ImageView.
     */
    private ImageView imageView;

    /**
     * Item of type View, to display the progress.
     */
    private View progressView;

    /**
     * Indicates if the image is loaded.
     */
    private boolean imageLoaded;

    /**
     * View that contains all the widget.
     */
    public View rootView;
    /**
     * Kept for converting dp to pixels in setImageSizeInDp.
     */
    private Context context;

    /**
     * Create the view
     *
     * @param context Context
     * @param attrs   Attributes
     */
    public ProgressImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Subclasses override inflateLayout. bindViews runs after it, so every layout must contain
        // the image and progress ids.
        inflateLayout(context);
        bindViews();
    }

    /**
     * Aux. method to find the views.
     */
    protected void bindViews() {
        imageView = (ImageView) rootView.findViewById(FilterViewIds.IMAGE_VIEW);
        progressView = rootView.findViewById(FilterViewIds.PROGRESS_VIEW);

    }

    /**
     * Inflates the layout for this widget
     *
     * @param context Context to inflate the layout
     */
    protected void inflateLayout(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        this.rootView = inflater.inflate(CoreBr.PROGRESS_IMAGE_LAYOUT, this, true);
    }

    /**
     * Indicates if the image was loaded.
     *
     * @return Boolean
     */
    public boolean isImageLoaded() {
        return imageLoaded;
    }

    /**
     * Aux. method to load the image asynchronously. When the image is completely loaded,
     * the loader will be disabled and the image visible.
     *
     * @param src      URL image to load.
     * @param listener Listener
     */
    public void loadImage(final String src, final ImageLoadListener listener) {
        // An empty or null source hides the loader and clears the image instead of loading
        // anything.
        if (StringUtils.isEmpty(src)) {
            progressView.setVisibility(View.GONE);
            imageView.setImageResource(android.R.color.transparent);
        } else {
            progressView.setVisibility(View.VISIBLE);
            // The listener argument is never called. Completion is observable only through
            // isImageLoaded.
            ImageLoaders.getLibrary().load(src, imageView, new ImageLoadCallback() {
                @Override
                public void onLoadSucceeded() {
                    progressView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageLoaded = true;
                }

                @Override
                public void onLoadFailed() {
                    progressView.setVisibility(View.GONE);
                    // A failed load also counts as loaded, so isImageLoaded means the load
                    // finished, not that it succeeded.
                    imageLoaded = true;
                }
            });
        }
    }

    /**
     * Gives an ImageView.
     *
     * @return A ImageView element.
     */
    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Set image size.
     *
     * @param height Height in dp.
     * @param width  Width in dp.
     */
    public void setImageSizeInDp(final int height, final int width) {
        // Sizes are converted from dp to pixels with the view's context before the layout is
        // redone.
        imageView.getLayoutParams().height = DimensionUtils.toPixels(height, context);
        imageView.getLayoutParams().width = DimensionUtils.toPixels(width, context);

        imageView.requestLayout();
    }

    /**
     * Set image on the imageView.
     *
     * @param src URL image to load.
     */
    public void setImage(final String src) {
        this.loadImage(src, null);
    }

    /**
     * Sets image height in pixels.
     *
     * @param heightInPx Image height.
     */
    public void setImageHeightInPixels(final int heightInPx) {
        imageView.getLayoutParams().height = heightInPx;

        imageView.requestLayout();
    }

    public void setImageScaleType(android.widget.ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }

    /**
     * Sets layout parameters on progress image view.
     *
     * @param layoutParams Layout params.
     */
    public void setLayoutParams(LayoutParams layoutParams) {
        // This applies the params to the inner image, not to the widget itself, so it replaces the
        // usual RelativeLayout behaviour.
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Interface to be implemented to listen when the image has completed to load.
     */
    public interface ImageLoadListener {
    }
}
