/*
 * Shows a share icon that, once it has a product, opens the system share chooser with a plain-text
 * message naming the product and its link, then records share analytics. The constructor reads an
 * optional icon color from the XML attributes and shows a tinted icon when one is set, or the
 * untinted icon otherwise. setProduct stores the product and installs the click listener, so the
 * view does nothing on click until it receives a non-null product. The listener calls
 * shareProduct, which reads the stored field, so the most recently set product is the one shared.
 */
package com.obvador.app.platform.view.modularPDP;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.obvador.app.platform.AppDrawables;
import com.obvador.app.platform.AppStrings;
import com.obvador.app.platform.AppStyleables;
import com.obvador.app.platform.domain.analytics.events.product.ProductEventTracker;
import com.obvador.app.platform.domain.analytics.trackers.product.ShareTracker;
import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.domain.util.ErrorMessageFormatter;

@Deprecated
public class ShareImageView extends AppCompatImageView {

    /**
     * Context
     */
    private Context context;

    /**
     * Product
     */
    private Product product;

    /**
     * Constructor
     *
     * @param context the context
     * @param attrs   the attributes from the xml view
     */
    public ShareImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The TypedArray must be recycled; the finally block does this even if setting the image
        // throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.shareImageView);
        try {
            int resourceId = AppStyleables.shareImageViewIconColor;
            if (typedArray.hasValue(resourceId)) {
                // hasValue was already checked, so the black default only applies if the attribute
                // cannot be read as a color.
                setImage(typedArray.getColor(resourceId, Color.BLACK));
            } else {
                showPlaceholder();
            }
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Share a specific product
     */
    private void shareProduct() {
        // Uses the product's own URL when it is non-empty. Otherwise it fills productUrlFormat
        // with the id as text, so a product with id 42 and no URL gets the format applied to "42".
        String productUrl = !ErrorMessageFormatter.isNullOrEmpty(product.getProductUrl())
                ? product.getProductUrl()
                : String.format(context.getString(AppStrings.productUrlFormat), String.valueOf(product.getId()));

        // The shared text is the share prefix, the title and the URL, separated by single spaces.
        final String urlToShare = context.getString(AppStrings.shareText)
                + " " + product.getTitle()
                + " " + productUrl;

        final Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, urlToShare);
        sendIntent.setType("text/plain");

        //This create chooser intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // On API 22 and later, the chooser gets an IntentSender for a broadcast to
            // ShareChooserBroadcastReceiver, which Android sends when a target is chosen. Request
            // code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent across shares. Older
            // versions use the plain chooser without that callback.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context, 0,
                    new Intent(context, ShareChooserBroadcastReceiver.class),
                    PendingIntent.FLAG_UPDATE_CURRENT);
            context.startActivity(Intent.createChooser(sendIntent,
                    context.getResources().getText(AppStrings.shareChooserTitle),
                    pendingIntent.getIntentSender()));
        } else {
            context.startActivity(Intent.createChooser(sendIntent,
                    context.getResources().getText(AppStrings.shareChooserTitle)));
        }

        // tracking
        m.a.e.a.a(ProductEventTracker.class).trackShare(product.getTitle());
        // Tracking runs right after the chooser is launched, whether or not the user completes the
        // share.
        m.a.e.a.a(ShareTracker.class).track(product.getId(),
                product.getExternalId(),
                product.getTitle());
    }

    /**
     * Setup click listener
     */
    private void setupClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareProduct();
            }
        });
    }

    /**
     * Sets share image
     *
     * @param color image color
     */
    private void setImage(int color) {
        Drawable image = f.g.e.a.f(context, AppDrawables.shareIcon);
        // mutate gives this drawable its own state, so the tint below does not spread to other
        // places that load the same icon.
        image.mutate();
        androidx.core.graphics.drawable.a.n(image, color);
        setImageDrawable(image);
    }

    /**
     * Shows placeholder
     */
    protected void showPlaceholder() {
        // Same icon as setImage but with no tint; used when the layout sets no color.
        setImageDrawable(f.g.e.a.f(context, AppDrawables.shareIcon));
    }

    /**
     * Sets up listeners
     */
    protected void setupListeners() {
        setupClickListener();
    }

    /**
     * Sets the product to share
     */
    public void setProduct(Product product) {
        // A null product is ignored, which keeps any previous product and listener.
        if (product == null) {
            return;
        }

        this.product = product;
        // Each call installs a fresh listener; the listener reads the product field when clicked,
        // not when created.
        setupListeners();
    }
}
