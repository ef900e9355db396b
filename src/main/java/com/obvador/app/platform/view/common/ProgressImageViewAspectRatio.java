package com.obvador.app.platform.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.obvador.app.platform.LayoutIds;

/**
 * Widget to show an image and a enabled loader on the image background.
 * If the image is loaded, the image is shown and the loader disabled.
 * If the image is not loaded, only the loader is shown.
 */
@Deprecated
public class ProgressImageViewAspectRatio extends ProgressImageView {

    /**
     * Create the view
     *
     * @param context Context
     * @param attrs   Attributes
     */
    public ProgressImageViewAspectRatio(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void inflateLayout(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Replaces only the layout. The layout must still provide the ids that bindViews looks up.
        this.rootView = inflater.inflate(LayoutIds.PROGRESS_IMAGE_ASPECT_RATIO, this, true);
    }
}
