package com.obvador.app.platform.presentation.addressBook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.databinding.ItemAddressViewContentBinding;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.factory.AddressBookViewModelFactory;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressItem;
import com.obvador.app.platform.view.base.BaseListAdapter;

import javax.inject.Inject;

/**
 * Adapter that shows the list of addresses.
 */
public class AddressBookAdapter extends BaseListAdapter<Address, AddressBookAdapter.AddressViewHolder> {

    /**
     * The address view model factory to use to initialize the view models with the address data.
     */
    private final AddressBookViewModelFactory addressViewModelFactory;

    /**
     * Default Constructor.
     *
     * @param addressViewModelFactory {@link AddressBookViewModelFactory}
     */
    @Inject
    public AddressBookAdapter(final AddressBookViewModelFactory addressViewModelFactory) {
        this.addressViewModelFactory = addressViewModelFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(final AddressViewHolder holder, final int position) {
        holder.bindAddress(position);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AddressViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.address_book_list_item, parent, false);
        return new AddressViewHolder(view);
    }

    /**
     * Holder class to draw every address cell.
     */
    class AddressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding of the list item.
         */
        private final ItemAddressViewContentBinding binding;

        /**
         * Default constructor.
         *
         * @param view {@link View}
         */
        AddressViewHolder(final View view) {
            super(view);
            // Binding is attached to the inner container rather than the inflated root view, so
            // the layout must contain a LinearLayout with this id.
            LinearLayout mainContainer = view.findViewById(ViewIds.main_container);
            binding = DataBindingUtil.bind(mainContainer);
        }

        /**
         * Binds the address to the holder to show it.
         *
         * @param position position of the address in the list
         */
        private void bindAddress(final int position) {
            // A new view model is created on every bind, so no state is carried across rebinds of
            // a recycled holder.
            final AddressItem addressItem = addressViewModelFactory.create(getItem(position));
            binding.setViewModel(addressItem);
            // Forces pending bindings to run now, so the row shows the new address before it is
            // drawn rather than on the next frame.
            binding.executePendingBindings();
        }
    }
}
