/*
 * Shows a mixed list of search rows in a RecyclerView. setItems and clearItems replace the
 * adapter's own list and redraw everything. getItemViewType reads each item's getPage value, and
 * that number, 1 to 4, picks the layout and holder class in onCreateViewHolder and the cast in
 * onBindViewHolder. Each holder remembers the item it last bound. When its root view is tapped,
 * the holder passes that item to the one listener method that matches its row type.
 */
package com.obvador.app.client.presentation.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.boxlunch.android.R;
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem;
import com.obvador.app.platform.view.search.CategoryTitlesKt;

import java.util.ArrayList;
import java.util.List;

public class SearchPredictionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private SearchPredictionListener listener;
    /**
     * The adapter owns this list. Callers' lists are copied into it and never kept, so later
     * changes to a caller's list do not show until setItems is called again.
     */
    private List<ProductSearchItem> items;

    SearchPredictionAdapter(SearchPredictionListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * This is true only for the final index: for five items that is position 4. For an empty list
     * the target is -1, which no bound position reaches.
     */
    private boolean isLastPosition(int position) {
        return position == this.items.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // These numbers must match those in onBindViewHolder. 1 uses list_item_search with
        // SearchViewHolder, 2 uses list_item_search_prediction with SearchPredictionViewHolder, 3
        // uses list_item_prediction with PredictionViewHolder, and 4 uses
        // list_item_prediction_suggestion with SuggestionViewHolder. Any other number returns no
        // holder.
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.list_item_search, parent, false);
                return new SearchViewHolder(view);
            case 2:
                view = inflater.inflate(R.layout.list_item_search_prediction, parent, false);
                return new SearchPredictionViewHolder(view);
            case 3:
                view = inflater.inflate(R.layout.list_item_prediction, parent, false);
                return new PredictionViewHolder(view);
            case 4:
                view = inflater.inflate(R.layout.list_item_prediction_suggestion, parent, false);
                return new SuggestionViewHolder(view);
            default:
                return null;
        }
    }

    public void clearItems() {
        this.items.clear();
        // notifyDataSetChanged rebinds every visible row, because no finer-grained change is
        // reported.
        notifyDataSetChanged();
    }

    /**
     * Clearing first means the call replaces the contents rather than appending to them; an empty
     * list leaves the adapter empty.
     */
    void setItems(List<ProductSearchItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's page number doubles as the view type, so an item whose page is outside 1 to 4
        // has no matching layout in onCreateViewHolder.
        return this.items.get(position).getPage();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductSearchItem product = this.items.get(position);
        // The switch uses the holder's type rather than the item's. RecyclerView only binds a
        // holder created for this position's view type, so each cast matches the class built for
        // that number.
        switch (holder.getItemViewType()) {
            case 1:
                ((SearchViewHolder) holder).bind(product);
                break;
            case 2:
                ((SearchPredictionViewHolder) holder).bind(product);
                break;
            case 3:
                ((PredictionViewHolder) holder).bind(product, this.isLastPosition(position));
                break;
            case 4:
                ((SuggestionViewHolder) holder).bind(product);
                break;
        }
    }

    /**
     * Each holder type calls exactly one of these methods, with the item it was bound to.
     */
    interface SearchPredictionListener {
        void onPredictionClick(ProductSearchItem item);

        void onSearchPredictionClick(ProductSearchItem item);

        void onSearchClick(ProductSearchItem item);

        void onSuggestionClick(ProductSearchItem item);
    }

    private class SearchPredictionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ProductSearchItem product;
        private final View rootView;
        private final TextView textView;
        private final TextView categoryView;

        SearchPredictionViewHolder(View view) {
            super(view);
            this.rootView = view.findViewById(R.id.list_item_search_prediction_root_view);
            this.textView = (TextView) view.findViewById(R.id.list_item_search_prediction_text);
            this.categoryView = (TextView) view.findViewById(R.id.list_item_search_prediction_category);
            // The click listener is set once here. Because bind updates product, a recycled holder
            // reports the item it shows now, not the one it was created for.
            this.rootView.setOnClickListener(this);
        }

        public void bind(ProductSearchItem product) {
            this.product = product;
            this.textView.setText(product.getImageUrl());
            String parentCategoryPath = CategoryTitlesKt.buildParentCategoryPath(product, this.rootView.getContext());
            // An empty category path hides the category line; otherwise the path is formatted into
            // the list_item_search_category_text string. VISIBLE is set again because a recycled
            // view may have been hidden.
            if (parentCategoryPath.isEmpty()) {
                this.categoryView.setVisibility(View.GONE);
            } else {
                this.categoryView.setVisibility(View.VISIBLE);
                this.categoryView.setText(this.rootView.getContext().getString(R.string.list_item_search_category_text,
                        parentCategoryPath));
            }
        }

        @Override
        public void onClick(View view) {
            listener.onSearchPredictionClick(this.product);
        }
    }

    private class PredictionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ProductSearchItem product;
        private final View rootView;
        private final TextView textView;
        private final TextView categoryView;
        private final View dividerView;

        PredictionViewHolder(View view) {
            super(view);
            this.rootView = view.findViewById(R.id.list_item_prediction_root_view);
            this.textView = (TextView) view.findViewById(R.id.list_item_prediction_text);
            this.categoryView = (TextView) view.findViewById(R.id.list_item_prediction_category);
            this.dividerView = view.findViewById(R.id.divider_horizontal_line);
            this.rootView.setOnClickListener(this);
        }

        // The divider is hidden under the last item of the list
        private void setDividerVisible(boolean isLast) {
            if (isLast) {
                this.dividerView.setVisibility(View.GONE);
            } else {
                this.dividerView.setVisibility(View.VISIBLE);
            }
        }

        public void bind(ProductSearchItem product, boolean isLast) {
            this.product = product;
            this.textView.setText(product.getImageUrl());
            // The path is built here for the test and again for the text below, with the same
            // inputs.
            if (CategoryTitlesKt.buildParentCategoryPath(product, this.rootView.getContext()).isEmpty()) {
                this.categoryView.setVisibility(View.GONE);
            } else {
                this.categoryView.setVisibility(View.VISIBLE);
                this.categoryView.setText(this.rootView.getContext().getString(R.string.list_item_search_category_text,
                        CategoryTitlesKt.buildParentCategoryPath(product, this.rootView.getContext())));
            }
            this.setDividerVisible(isLast);
        }

        @Override
        public void onClick(View view) {
            listener.onPredictionClick(this.product);
        }
    }

    private class SuggestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ProductSearchItem product;
        private final View rootView;
        private final TextView textView;

        SuggestionViewHolder(View view) {
            super(view);
            // This looks up the same root view id as the prediction row, so the suggestion layout
            // must contain a view with list_item_prediction_root_view.
            this.rootView = view.findViewById(R.id.list_item_prediction_root_view);
            this.textView = (TextView) view.findViewById(R.id.list_item_prediction_suggestion_text);
            this.rootView.setOnClickListener(this);
        }

        public void bind(ProductSearchItem product) {
            this.product = product;
            this.textView.setText(product.getBrand());
        }

        @Override
        public void onClick(View view) {
            listener.onSuggestionClick(this.product);
        }
    }

    private class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ProductSearchItem product;
        private final View rootView;
        private final TextView textView;

        SearchViewHolder(View view) {
            super(view);
            this.rootView = view.findViewById(R.id.list_item_search_root_view);
            this.textView = (TextView) view.findViewById(R.id.list_item_search_text);
            this.rootView.setOnClickListener(this);
        }

        public void bind(ProductSearchItem product) {
            this.product = product;
            this.textView.setText(product.getBrand());
        }

        @Override
        public void onClick(View view) {
            listener.onSearchClick(this.product);
        }
    }
}
