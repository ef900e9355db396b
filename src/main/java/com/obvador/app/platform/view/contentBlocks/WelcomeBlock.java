/*
 * Shows a welcome line that formats the stored referral value into a string resource.
 */
package com.obvador.app.platform.view.contentBlocks;

import com.boxlunch.android.R;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvador.app.platform.data.storage.PlatformStorage;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

import org.koin.java.KoinJavaComponent;

public class WelcomeBlock extends ContentBlockView {

    private TextView textView;

    public WelcomeBlock(Context context, ViewGroup parent) {
        super(context);

        inflateView(context, R.layout.content_block_welcome_view, parent);

        textView = view.findViewById(R.id.content_block_welcome_text);
    }

    @Override
    public void bind(UIContentBlock contentBlock) {
        super.bind(contentBlock);

        // The referral is read from PlatformStorage through Koin on each bind, so the text
        // reflects the value stored at bind time rather than at construction; it fills the
        // resource's format argument.
        String referra = context.getResources().getString(R.string.content_block_welcome_text,
                ((PlatformStorage) KoinJavaComponent.get(PlatformStorage.class)).getReferral());
        textView.setText(referra);
    }
}
