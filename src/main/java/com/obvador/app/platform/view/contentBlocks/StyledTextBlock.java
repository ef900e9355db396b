/*
 * Renders a block's title as styled text, applying size, gravity, colour, weight and background
 * from the block. bindExtras is the hook that subclasses override to add their own binding.
 */
package com.obvador.app.platform.view.contentBlocks;

import android.graphics.Typeface;
import com.boxlunch.android.R;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;


import com.obvador.app.platform.domain.models.StringUtils;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

public class StyledTextBlock extends ContentBlockView {

    protected TextView titleView;

    public StyledTextBlock(Context context, ViewGroup parent) {
        super(context);

        inflateView(context, R.layout.content_block_styled_text_view, parent);

        bindViews();
    }

    protected void bindViews() {
        titleView = view.findViewById(R.id.content_block_styled_text);
    }

    // Extension point for subclasses; nothing to bind by default
    protected void bindExtras(UIContentBlock contentBlock) {
    }

    @Override
    public void bind(UIContentBlock contentBlock) {
        super.bind(contentBlock);

        // An empty title leaves the previous text in place rather than clearing it.
        if (!StringUtils.isEmpty(contentBlock.title)) {
            titleView.setText(contentBlock.title);
        }

        // The size is taken as sp, so 18 renders as 18sp; null and 0 both keep the current size.
        if (contentBlock.titleFontSize != null && contentBlock.titleFontSize != 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentBlock.titleFontSize);
        }

        if (contentBlock.textGravity != null) {
            titleView.setGravity(contentBlock.textGravity);
        }

        if (contentBlock.textColor != null) {
            titleView.setTextColor(contentBlock.textColor);
        }

        // bindExtras runs before the typeface and background are set, so those later steps
        // override any typeface or background a subclass sets here.
        bindExtras(contentBlock);

        if (contentBlock.isBold) {
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            titleView.setTypeface(Typeface.DEFAULT);
        }

        // Null paints the whole view white; a value equal to String.valueOf(Color.TRANSPARENT),
        // which is "0", makes only the title transparent; any other string changes nothing.
        if (contentBlock.backgroundColour == null) {
            view.setBackgroundColor(Color.WHITE);
        } else if (String.valueOf(Color.TRANSPARENT).equals(contentBlock.backgroundColour)) {
            titleView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

}
