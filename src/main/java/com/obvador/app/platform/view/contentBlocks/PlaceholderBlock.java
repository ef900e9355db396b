/*
 * Inflates a fixed placeholder layout and overrides no binding, so binding a block here runs only
 * the base class's bind.
 */
package com.obvador.app.platform.view.contentBlocks;

import com.boxlunch.android.R;
import android.content.Context;
import android.view.ViewGroup;

import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView;

public class PlaceholderBlock extends ContentBlockView {

    public PlaceholderBlock(Context context, ViewGroup parent) {
        super(context);

        inflateView(context, R.layout.content_block_placeholder_view, parent);
    }
}
