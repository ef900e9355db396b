/*
 * Base wrapper for one content block's Android view. Subclasses inflate the view through
 * inflateView, and bind stores the block and applies its background colour. The view's original
 * background is captured on the first bind, so a recycled view can get it back when a later block
 * has no colour.
 */
package com.obvador.app.platform.view.contentBlocks.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvador.app.platform.domain.models.StringUtils;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

public class ContentBlockView {

    private static final String TAG = "a";

    protected Context context;
    protected View view;

    protected UIContentBlock contentBlock;

    private boolean defaultBackgroundSaved;
    private Drawable defaultBackground;

    public ContentBlockView(final Context context) {
        this.context = context;
    }

    public View getView() {
        return view;
    }

    protected void inflateView(final Context context, final int viewRes, final ViewGroup parent) {
        view = LayoutInflater.from(context).inflate(viewRes, parent, false);
    }

    public void bind(final UIContentBlock contentBlock) {
        this.contentBlock = contentBlock;
        if (!defaultBackgroundSaved) {
            defaultBackground = view.getBackground();
            defaultBackgroundSaved = true;
        }

        if(!StringUtils.isEmpty(contentBlock.backgroundColour)) {
            try {
                // Tries a decimal ARGB integer first, e.g. "-1" gives 0xFFFFFFFF, opaque white; a
                // string such as "#FF0000" fails here and goes on to Color.parseColor.
                view.setBackgroundColor(Integer.parseInt(contentBlock.backgroundColour));
            } catch (NumberFormatException clrEx) {
                try {
                    view.setBackgroundColor(Color.parseColor(contentBlock.backgroundColour));
                } catch (IllegalArgumentException ex) {
                    // When neither form parses, both messages are logged and the background is
                    // left as it was.
                    Log.e(TAG, clrEx.getMessage() + "\n\n" + ex.getMessage(), ex);
                }
            }
        } else {
            view.setBackground(defaultBackground);
        }
    }
}
