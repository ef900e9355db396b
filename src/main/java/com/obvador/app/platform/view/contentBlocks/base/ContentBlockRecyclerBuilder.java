/*
 * Inflates a vertical RecyclerView for a list of content blocks and fills it with an adapter from
 * the injected factory. setContext must be called before buildRecyclerView, because both the
 * inflation and the adapter use the stored context.
 */
package com.obvador.app.platform.view.contentBlocks.base;

import com.boxlunch.android.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

import java.util.List;

import javax.inject.Inject;

public class ContentBlockRecyclerBuilder {

    /**
     * Replaced on every buildRecyclerView call, so it refers only to the adapter of the most
     * recent list.
     */
    public ContentBlockAdapter adapter;

    private ContentBlockAdapterFactory factory;

    protected Context context;

    @Inject
    public ContentBlockRecyclerBuilder(final ContentBlockAdapterFactory factory) {
        this.factory = factory;
    }

    public RecyclerView buildRecyclerView(final List<UIContentBlock> contentBlocks, final ViewGroup parent) {
        RecyclerView recyclerView = (RecyclerView)LayoutInflater.from(this.context).inflate(R.layout.content_blocks_recycler_view,
            parent, false);

        recyclerView.setAdapter(adapter = createAdapter(contentBlocks));
        // Vertical list; change animations are then switched off so an updated item is redrawn in
        // place instead of cross-fading between two holders.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        return recyclerView;
    }

    protected ContentBlockAdapter createAdapter(List<UIContentBlock> contentBlocks) {
        return factory.createAdapter(context, contentBlocks);
    }

    public void setContext(final Context context) {
        this.context = context;
    }

}
