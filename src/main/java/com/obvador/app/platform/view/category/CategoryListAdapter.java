package com.obvador.app.platform.view.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvador.app.platform.domain.category.models.Category;
import com.obvador.app.platform.util.SettingProvider;
import com.obvador.app.platform.view.common.ProgressImageView;
import com.obvador.categories.CategoriesIds;
import com.obvador.categories.CategoriesLayouts;
import com.obvador.categories.CategoryItemResIds;

import java.util.List;

/**
 * List adapter to show categories.
 */
public class CategoryListAdapter extends BaseAdapter {

    /**
     * Context used both to inflate rows and to read the image setting.
     */
    private final Context context;

    /**
     * List of categories.
     */
    private final List<Category> categories;

    public CategoryListAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    /**
     * The setting is read again on every call, so a change at runtime alters binding but not rows
     * that were already inflated.
     */
    private boolean shouldShowImages() {
        return SettingProvider.getInstance().getBoolean(context, CategoryItemResIds.categoryItemRes);
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row is clickable, and so is every row in areAllItemsEnabled.
        return true;
    }

    /**
     * Retrieves the view for an item in the adapter.
     *
     * @param position    Current item position to return.
     * @param convertView The old view to reuse, if possible.
     * @param parent      The parent that this view will eventually be attached to.
     * @return A View corresponding to the data at the specified position.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Get the category at the given position
        final Category category = categories.get(position);

        // If the view can't be recycled, inflate the category item layout
        if (convertView == null) {
            // The layout choice is made only at inflation time, and recycled views keep the layout
            // they were first inflated with.
            if (shouldShowImages()) {
                convertView = LayoutInflater.from(context).inflate(CategoriesLayouts.CATEGORY_ITEM_WITH_IMAGE, parent, false);
            } else {
                convertView = LayoutInflater.from(context).inflate(CategoriesLayouts.CATEGORY_ITEM, parent, false);
            }
        }

        // Bind the category title
        ((TextView) convertView.findViewById(CategoriesIds.ITEM_TITLE)).setText(category.getTitle());

        // Bind the category image if enabled
        if (shouldShowImages()) {
            ((ProgressImageView) convertView.findViewById(CategoriesIds.ITEM_IMAGE)).setImage(category.getThumbnailUrl());
        }

        return convertView;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public Object getItem(int position) {
        // The position is returned instead of the Category, so callers must index the list
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
