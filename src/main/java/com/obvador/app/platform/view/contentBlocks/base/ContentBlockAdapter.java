/*
 * Renders a list of content-block models in a RecyclerView, one view per block, using each block's
 * type field as the view type. For a new view type the adapter first asks the deprecated
 * Koin-supplied custom factory. It falls back to the injected type view factory only when that
 * returns null, and passes itself to both factories as the contract. Each holder wraps one
 * ContentBlockView and forwards binding to it.
 */
package com.obvador.app.platform.view.contentBlocks.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.view.contentBlocks.factory.ContentBlockTypeViewFactory;
import com.obvador.app.platform.view.contentBlocks.factory.CustomContentBlockFactory;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

import org.koin.java.KoinJavaComponent;

import java.util.List;

import javax.inject.Inject;

public class ContentBlockAdapter extends RecyclerView.Adapter<ContentBlockAdapter.ContentBlockViewHolder> implements ContentBlockAdapterContract {

    protected Context context;

    /**
     * Held by reference, not copied; getItemCount and binding read it live, so changes to it need
     * the usual adapter notify call.
     */
    private List<UIContentBlock> blocks;

    private ContentBlockTypeViewFactory viewFactory;

    @Inject
    public ContentBlockAdapter(final Context context,
                               final List<UIContentBlock> blocks,
                               final ContentBlockTypeViewFactory viewFactory) {
        this.context = context;
        this.blocks = blocks;
        this.viewFactory = viewFactory;
    }

    @Override
    public void onBindViewHolder(ContentBlockViewHolder holder, int position) {
        holder.bind(blocks.get(position));
    }

    @Override
    public ContentBlockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContentBlockView blockView = obtainBlockView(viewType, parent);

        return new ContentBlockViewHolder(blockView);
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here comes back as viewType in onCreateViewHolder, so block types and
        // the factories' type keys must agree.
        return blocks.get(position).type;
    }

    private ContentBlockView obtainBlockView(final int type, final ViewGroup parent) {
        ContentBlockView blockView = createBlockView(type, parent);

        return blockView != null ? blockView : viewFactory.createView(type, context, parent, this);
    }

    /**
     * @deprecated Do not use this method with new implementations.
     * Use createView() from {@link ContentBlockTypeViewFactory} class.
     * @see ContentBlockTypeViewFactory
     */
    @Deprecated
    protected ContentBlockView createBlockView(final int type, final ViewGroup parent) {
        CustomContentBlockFactory factory = KoinJavaComponent.get(CustomContentBlockFactory.class);

        return factory.createView(type, context, parent, this);
    }

    public class ContentBlockViewHolder extends RecyclerView.ViewHolder {

        ContentBlockView blockView;

        private ContentBlockViewHolder(final ContentBlockView contentBlockView) {
            // The factory must have inflated the view already, since getView is read here and
            // RecyclerView rejects a null item view.
            super(contentBlockView.getView());
            this.blockView = contentBlockView;
        }

        private void bind(final UIContentBlock contentBlock) {
            blockView.bind(contentBlock);
        }
    }

}
