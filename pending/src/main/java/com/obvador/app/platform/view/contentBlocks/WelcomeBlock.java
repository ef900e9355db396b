package com.obvador.app.platform.view.contentBlocks;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.data.storage.PlatformStorage;
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

import org.koin.java.KoinJavaComponent;

/**
 * Shows a welcome text built from a string resource formatted with the referral value read from
 * PlatformStorage on every bind.
 */
public class WelcomeBlock extends ContentBlockView {

    private TextView textView;

    public WelcomeBlock(Context context, ViewGroup parent) {
        super(context);

        inflateView(context, LayoutIds.W, parent);

        textView = view.findViewById(ViewIds.K0);
    }

    @Override
    public void bind(UIContentBlock contentBlock) {
        super.bind(contentBlock);

        // The storage is looked up from Koin at bind time, so a referral changed after
        // construction shows up on the next bind.
        String referra = context.getResources().getString(StyleIds.x0,
                ((PlatformStorage) KoinJavaComponent.get(PlatformStorage.class)).getReferral());
        textView.setText(referra);
    }
}
