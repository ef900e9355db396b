/*
 * Abstract binding base for a favorite store layout, holding the select button, a container and
 * five text views, plus three @Bindable variables: a FavoriteStoreContract, a
 * HotTopicFavoriteStoreDataModel and a StoreWriter.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.favoritestore.FavoriteStoreContract;
import com.obvador.app.client.presentation.favoritestore.model.HotTopicFavoriteStoreDataModel;
import com.obvador.app.platform.presentation.store.StoreWriter;

public abstract class FavoriteStoreBinding extends ViewDataBinding {

    @Bindable
    protected FavoriteStoreContract favoriteStoreViewModel;
    @NonNull
    public final AppCompatButton selectButton;
    @Bindable
    protected HotTopicFavoriteStoreDataModel favoriteStoreModel;
    @Bindable
    protected StoreWriter storeViewModel;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final TextView storeAddressText;
    @NonNull
    public final ConstraintLayout storeContainer;
    @NonNull
    public final TextView storeHoursText;
    @NonNull
    public final TextView storePhoneText;
    @NonNull
    public final AppCompatTextView storeDistanceText;

    /**
     * Passes the local observable count to ViewDataBinding and stores each view as given; since
     * several parameters share the type TextView, swapping arguments would compile and silently
     * bind the wrong views.
     */
    protected FavoriteStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton selectButton
        , TextView storeNameText
        , TextView storeAddressText
        , ConstraintLayout storeContainer
        , TextView storeHoursText
        , TextView storePhoneText
        , AppCompatTextView storeDistanceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectButton = selectButton;
        this.storeNameText = storeNameText;
        this.storeAddressText = storeAddressText;
        this.storeContainer = storeContainer;
        this.storeHoursText = storeHoursText;
        this.storePhoneText = storePhoneText;
        this.storeDistanceText = storeDistanceText;
    }
}
