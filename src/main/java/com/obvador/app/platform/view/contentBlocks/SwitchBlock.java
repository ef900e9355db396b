/*
 * Extends the styled text block with a switch whose checked state follows the block's isChecked
 * flag, set after all the text styling is done.
 */
package com.obvador.app.platform.view.contentBlocks;

import com.boxlunch.android.R;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Switch;

import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

public class SwitchBlock extends StyledTextBlock {

    protected Switch toggleSwitch;

    public SwitchBlock(Context context, ViewGroup parent) {
        super(context, parent);

        inflateView(context, R.layout.content_block_switch_view, parent);

        // bindViews runs twice, because the StyledTextBlock constructor already dispatched to this
        // override; this second call looks up both views again after the switch layout is
        // inflated.
        bindViews();
    }

    @Override
    protected void bindViews() {
        super.bindViews();

        toggleSwitch = view.findViewById(R.id.content_block_switch);
    }

    @Override
    protected void bindExtras(UIContentBlock contentBlock) {
        // Nothing extra to bind for a switch
    }

    @Override
    public void bind(UIContentBlock contentBlock) {
        super.bind(contentBlock);

        toggleSwitch.setChecked(contentBlock.isChecked);
    }

}
