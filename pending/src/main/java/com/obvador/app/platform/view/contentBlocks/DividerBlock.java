package com.obvador.app.platform.view.contentBlocks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

/**
 * A spacer line whose height can be set by the block.
 */
public class DividerBlock extends ContentBlockView {

    private View dividerView;

    public DividerBlock(Context context, ViewGroup parent) {
        super(context);

        inflateView(context, LayoutIds.d0, parent);

        bindViews();
    }

    protected void bindViews() {
        dividerView = view.findViewById(ViewIds.S0);
    }

    @Override
    public void bind(UIContentBlock contentBlock) {
        super.bind(contentBlock);

        // A height of 0 keeps the height from the layout XML
        if (contentBlock.height != 0) {
            // The cast requires the block's root view to sit in a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();

            params.height = contentBlock.height;
            view.setLayoutParams(params);
        }
    }
}
