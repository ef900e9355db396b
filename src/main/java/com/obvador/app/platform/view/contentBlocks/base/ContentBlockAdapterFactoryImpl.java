/*
 * Default adapter factory: it holds one injected type view factory and gives that same instance to
 * every adapter it creates, along with the caller's context and block list.
 */
package com.obvador.app.platform.view.contentBlocks.base;

import android.content.Context;

import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockTypeViewFactory;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

import java.util.List;

import javax.inject.Inject;

public class ContentBlockAdapterFactoryImpl implements ContentBlockAdapterFactory {

    private ContentBlockTypeViewFactory viewFactory;

    @Inject
    public ContentBlockAdapterFactoryImpl(final ContentBlockTypeViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    @Override
    public ContentBlockAdapter createAdapter(Context context, List<UIContentBlock> contentBlocks) {
        // The list is passed through as is, so the adapter sees later changes to it.
        return new ContentBlockAdapter(context, contentBlocks, viewFactory);
    }
}
