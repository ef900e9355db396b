/*
 * Shows a video icon that becomes visible and clickable only for a product with a non-empty video
 * URL. A click records two video analytics events and asks Navigator to play that URL. The view's
 * context is cast to Activity for navigation, so the view must live in an Activity. The code only
 * ever sets the view to VISIBLE. A product without a video leaves the current visibility and any
 * earlier click listener unchanged.
 */
package com.obvador.app.platform.view.modularPDP;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.obvador.app.platform.AppDrawables;
import com.obvador.app.platform.Navigator;
import com.obvador.app.platform.domain.analytics.events.product.ProductEventTracker;
import com.obvador.app.platform.domain.analytics.trackers.product.VideoTracker;
import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.domain.util.ErrorMessageFormatter;

@Deprecated
public class VideoIconImageView extends AppCompatImageView {

    /**
     * Context
     */
    private Context context;

    /**
     * Constructor
     *
     * @param context the context
     * @param attrs   the attributes from the xml view
     */
    public VideoIconImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initIcon();
    }

    /**
     * Init video icon
     */
    private void initIcon () {
        setImageDrawable(f.g.e.a.f(context, AppDrawables.videoIcon));
    }

    /**
     * Setup view
     */
    public void setProduct(final Product product) {
        if (product == null) {
            return;
        }

        // Both the visibility change and the listener depend on this check, so a null or empty URL
        // changes nothing.
        if (!ErrorMessageFormatter.isNullOrEmpty(product.getVideoUrl())) {
            setVisibility(View.VISIBLE);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    m.a.e.a.a(ProductEventTracker.class).trackVideo(product.getTitle());
                    m.a.e.a.a(VideoTracker.class).track(product.getId(),
                            product.getExternalId(),
                            product.getTitle());
                    // Throws ClassCastException if the view was inflated with a context that is
                    // not an Activity.
                    Navigator.from(((Activity) context)).playVideo(product.getVideoUrl());
                }
            });
        }
    }

    /**
     * Setup view
     */
    @Deprecated
    public void setupView(final Product product) {
        // Only delegates, so null handling and the video check are the same as in setProduct.
        setProduct(product);
    }
}
