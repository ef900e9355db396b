/*
 * Adapter for a pinned-section store list. The constructor copies the non-null stores, sorts them
 * by name ignoring case, and flattens them into items, inserting a header row (type 1) before the
 * first store of each initial letter and dropping stores with empty names. sectionPositions
 * records where each header sits in items. The SectionIndexer methods use it for fast scrolling,
 * and type-1 rows are pinned. getView reuses convertView for each type and keeps a StoreItemView
 * or HeaderViewHolder in the view's tag.
 */
package com.obvador.app.platform.view.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.domain.models.Store;
import com.obvador.app.platform.model.StoreWithHeader;
import com.obvador.app.platform.presentation.store.StoreWriter;
import com.obvador.app.platform.view.factory.StoreViewFactory;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Adapter used to show the stores sorted alphabetically by their names.
 */
public class StoreListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer {

    private final StoreViewFactory viewFactory;
    private final StoreWriter storePresenter;
    /**
     * Flattened rows, with headers and stores interleaved in display order; every position the
     * list asks about indexes into this list.
     */
    private final List<StoreWithHeader> items = new ArrayList<>();
    /**
     * Indices of the header rows in items, in ascending order; the nth entry is the row of section
     * n.
     */
    private final List<Integer> sectionPositions = new ArrayList<>();
    protected List<Store> stores = new ArrayList<>();

    /**
     * @param stores {@link List} of {@link Store}.
     */
    public StoreListAdapter(List<Store> stores, StoreViewFactory viewFactory, StoreWriter presenter) {
        this.viewFactory = viewFactory;
        this.storePresenter = presenter;
        // Null entries are skipped here, but the list argument itself must not be null.
        for (Store store : stores) {
            if (store != null) {
                this.stores.add(store);
            }
        }

        // Sorting must come first, because buildItems opens a new section whenever the initial
        // changes; unsorted input would repeat headers for the same letter.
        sortStores();
        buildItems();
    }

    /**
     * Builds the items.
     */
    private void buildItems() {
        // Example with sorted names "", "apple", "Avon", "bay": the empty name is skipped, giving
        // items [A, apple, Avon, B, bay] and sectionPositions [0, 3].
        String currentSection = "";
        for (int i = 0; i < stores.size(); i++) {

            if (!isEmptyNameAt(i)) {
                String section = sectionTitle(i);

                if (!currentSection.equals(section)) {
                    StoreWithHeader header = new StoreWithHeader();
                    // Type 1 marks a header row; isItemViewTypePinned and getView both key on this
                    // value.
                    header.type = 1;
                    header.header = section;
                    items.add(header);
                    sectionPositions.add(items.size() - 1);
                    currentSection = section;
                }

                StoreWithHeader header = new StoreWithHeader();
                // Type 0 marks a store row, even though the variable is named header.
                header.type = 0;
                header.store = stores.get(i);
                items.add(header);
            }
        }
    }

    /**
     * Sorts the stores alphabetically.
     */
    private void sortStores() {
        Collections.sort(stores, new Comparator<Store>() {
            @Override
            public int compare(Store lhs, Store rhs) {
                return compareStores(lhs, rhs);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    /**
     * Compares two the stores.
     *
     * @param one {@link Store}
     * @param two {@link Store}
     * @return int
     */
    @SuppressWarnings("PMD.ShortMethodName")
    protected int compareStores(Store one, Store two) {
        // Case-insensitive, so "apple" and "Avon" land in the same A section. sectionTitle
        // upper-cases its result to match.
        return one.getName().compareToIgnoreCase(two.getName());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }

    /**
     * Generates the title of the section at the given position.
     *
     * @param index position of the store.
     * @return The title.
     */
    protected String sectionTitle(int index) {
        // Safe to take the first character because buildItems calls this only after isEmptyNameAt
        // has returned false.
        return stores.get(index).getName().substring(0, 1).toUpperCase();
    }

    /**
     * Returns the {@link Store} with the given position.
     *
     * @param position position.
     * @return The {@link Store}.
     */
    @Override
    public Store getItem(int position) {
        // Header rows carry no store, so this returns null at header positions.
        return items.get(position).store;
    }

    /**
     * Checks if the store at the given position doesn't has a name.
     *
     * @param position The position.
     * @return true or false
     */
    protected boolean isEmptyNameAt(int position) {
        return stores.get(position).getName().isEmpty();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getItemId(int i) {
        // The row position doubles as the id.
        return i;
    }

    /**
     * Returns the view type.
     *
     * @param position {@link int} position.
     * @return view type.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public int getPositionForSection(int section) {
        // Maps a section index to its header row; an index outside the list of sections throws.
        return sectionPositions.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Finds the last header at or before position. With [0, 3], position 2 returns 0 and
        // position 4 returns 1 after the loop. An empty adapter returns -1.
        for (int i = 0; i < sectionPositions.size(); i++) {

            if (sectionPositions.get(i) > position) {
                return i == 0 ? 0 : i - 1;

            }
        }
        return sectionPositions.size() - 1;
    }

    @Override
    public Object[] getSections() {
        // Section labels are the header letters, in the same order as sectionPositions.
        List<String> names = new ArrayList<>();
        for (Integer sectionPosition : sectionPositions) {
            names.add(items.get(sectionPosition).header);
        }
        return names.toArray();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreItemView storeItemView;
        switch (getItemViewType(position)) {
            case 0:
                if (convertView == null) {
                    storeItemView = viewFactory.createStoreView(parent.getContext(), parent, storePresenter);
                    convertView = storeItemView.getItemView();
                    convertView.setTag(storeItemView);
                }

                // Read from the tag for both new and recycled views, so store rows never rebuild
                // their item view.
                storeItemView = (StoreItemView) convertView.getTag();
                storeItemView.bind(getItem(position));

                break;
            case 1:
                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    convertView = inflater.inflate(LayoutIds.itemStoreHeader, parent, false);
                    convertView.setTag(new HeaderViewHolder(convertView));
                }
                HeaderViewHolder holder = (HeaderViewHolder) convertView.getTag();
                holder.setTitle(items.get(position).header);

                break;
            default:
                // No action
                break;
        }
        return convertView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getViewTypeCount() {
        // Must match the two type values, 0 and 1, used in items; ListView recycles convertView
        // separately for each type.
        return 2;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * View holder for header section.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * {@link TextView} for the title.
         */
        TextView titleView;

        /**
         * Sets the title.
         *
         * @param title {@link String}
         */
        private void setTitle(String title) {
            titleView.setText(title);
        }

        /**
         * Constructor
         *
         * @param view {@link View}
         */
        private HeaderViewHolder(View view) {
            super(view);
            // The title view is looked up once here and reused on every later bind.
            titleView = view.findViewById(ViewIds.storeHeaderTitle);
        }
    }
}
