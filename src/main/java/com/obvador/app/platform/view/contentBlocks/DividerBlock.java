/*
 * Shows a divider row whose look comes from a fixed XML layout and whose height a block can
 * override when it is bound.
 */
package com.obvador.app.platform.view.contentBlocks;

import com.boxlunch.android.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

public class DividerBlock extends ContentBlockView {

    private View dividerView;

    public DividerBlock(Context context, ViewGroup parent) {
        super(context);

        inflateView(context, R.layout.content_block_divider_view, parent);

        bindViews();
    }

    protected void bindViews() {
        dividerView = view.findViewById(R.id.content_block_divider);
    }

    @Override
    public void bind(UIContentBlock contentBlock) {
        super.bind(contentBlock);

        // A height of 0 keeps the height from the layout XML
        if (contentBlock.height != 0) {
            // The cast needs the inflated view to carry LinearLayout params, or a
            // ClassCastException is thrown; the height is in pixels, so a block height of 2 gives
            // a 2-pixel line.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();

            params.height = contentBlock.height;
            view.setLayoutParams(params);
        }
    }
}
