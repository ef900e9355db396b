/*
 * Binds one favorite-store row. It copies fields of the current HotTopicFavoriteStoreDataModel and
 * its Store into the text and visibility of the row's views, and it routes two click callbacks to
 * either a StoreWriter or a FavoriteStoreContract. Each of the three setters stores its variable,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears those bits under
 * the instance lock and updates only the views the bits cover. Only the model bit (0x4) and the
 * full-rebind bit (0x8) change views; the store and handler bits just record objects that
 * handleClick reads at click time.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.client.generated.callback.ClickCallback;
import com.obvador.app.client.presentation.favoritestore.FavoriteStoreContract;
import com.obvador.app.client.presentation.favoritestore.model.HotTopicFavoriteStoreDataModel;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.domain.models.Store;
import com.obvador.app.platform.presentation.store.StoreWriter;

/**
 * Implements ClickCallback.Handler2 so the two ClickCallback listeners built in the constructor
 * call back into handleClick with ids 1 and 2.
 */
public class FavoriteStoreItemBinding extends FavoriteStoreBinding
        implements ClickCallback.Handler2 {

    /**
     * Passed to mapBindings as null, so no included layouts are given to it.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = null;

    /**
     * Outer FrameLayout at bindings index 0; in this class it is used only to clear its tag.
     */
    private final FrameLayout rootLayout;

    /**
     * Listener with callback id 1; it is attached to storeContainer on a full rebind and leads to
     * StoreWriter.publish.
     */
    private final View.OnClickListener storeClickListener;

    /**
     * Listener with callback id 2; it is attached to selectButton and leads to
     * FavoriteStoreContract.selectStore.
     */
    private final View.OnClickListener favoriteClickListener;

    /**
     * Bit set of pending work: 0x1 store, 0x2 handler, 0x4 model, 0x8 full rebind. It starts at -1
     * with every bit set until the constructor's invalidateAll replaces it with 0x8, and it is
     * read and written only inside synchronized (this).
     */
    private long dirtyFlags = -1L;

    public FavoriteStoreItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an array of 8 views, indexed the way the
        // private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Dispatches a generic variable id to the typed setter and returns false for any id other
        // than 12, 21 or 17. A value of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setStore((StoreWriter) value);
        } else if (21 == variableId) {
            setHandler((FavoriteStoreContract) value);
        } else if (17 == variableId) {
            setModel((HotTopicFavoriteStoreDataModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStore(StoreWriter store) {
        this.storeViewModel = store;
        synchronized (this) {
            // Only 0x1 is set, and the view updates in executeBindings are gated on 0xc, so a new
            // store redraws nothing and is used on the next tap of the store row.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable maps to this setter, then schedules
        // a binding pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setModel(HotTopicFavoriteStoreDataModel model) {
        this.favoriteStoreModel = model;
        synchronized (this) {
            // 0x4 falls inside the 0xc mask, so the next pass re-reads the selection and the store
            // fields and redraws the row.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setHandler(FavoriteStoreContract handler) {
        this.favoriteStoreViewModel = handler;
        synchronized (this) {
            // No mask in executeBindings tests 0x2; the handler is read only by handleClick.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction, because invalidateAll
            // leaves 0x8.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void handleClick(int callbackID, View viewClicked) {
        // Each branch first copies the fields into locals, so a setter running at the same time
        // cannot swap an object between the null check and the call. The click does nothing unless
        // both the target and the model are non-null.
        if (callbackID == 1) {
            // StoreClick
            StoreWriter storeViewModel = this.storeViewModel;
            HotTopicFavoriteStoreDataModel favoriteStoreModel = this.favoriteStoreModel;

            { // localize variables for thread safety
                // storeViewModel != null
                boolean storeViewModelJavaLangObjectNull = false;
                // storeViewModel
                storeViewModelJavaLangObjectNull = (storeViewModel) != (null);
                // favoriteStoreModel != null
                boolean favoriteStoreModelJavaLangObjectNull = false;
                // favoriteStoreModel != null
                favoriteStoreModelJavaLangObjectNull = (favoriteStoreModel) != (null);


                if (storeViewModelJavaLangObjectNull) {
                    if (favoriteStoreModelJavaLangObjectNull) {

                        // Example: after setStore(w) and setModel(m), tapping storeContainer calls
                        // w.publish(m.getStore()); if setModel was never called, the tap is
                        // ignored.
                        storeViewModel.publish(favoriteStoreModel.getStore());
                    }
                }
            }
        } else if (callbackID == 2) {
            // FavoriteClick
            FavoriteStoreContract favoriteStoreViewModel = this.favoriteStoreViewModel;
            HotTopicFavoriteStoreDataModel favoriteStoreModel = this.favoriteStoreModel;

            { // localize variables for thread safety
                // favoriteStoreViewModel != null
                boolean favoriteStoreViewModelJavaLangObjectNull = false;
                // favoriteStoreModel != null
                boolean favoriteStoreModelJavaLangObjectNull = false;
                // favoriteStoreViewModel
                favoriteStoreViewModelJavaLangObjectNull = (favoriteStoreViewModel) != (null);
                // favoriteStoreModel
                favoriteStoreModelJavaLangObjectNull = (favoriteStoreModel) != (null);


                if (favoriteStoreViewModelJavaLangObjectNull) {
                    if (favoriteStoreModelJavaLangObjectNull) {

                        // The selectButton tap hands the same model's Store to the handler instead
                        // of the StoreWriter.
                        favoriteStoreViewModel.selectStore(favoriteStoreModel.getStore());
                    }
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed. 0x8 lies in both the 0xc and 0x8 masks, so
            // the next pass rebinds every view and reattaches both listeners.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass is built with a local field count of 0, so no
        // observable field is registered that could report a change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh
            // bit for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String commonJavaLangStringFormatStoreGetCounty = null;
        boolean commonJavaLangStringFormatModelIsSelected = false;
        String modelStoreGetAddress = null;
        String commonJavaLangStringFormatStoreGetCity = null;
        boolean modelIsSelected = false;
        String modelStoreGetPostCode = null;
        String commonJavaLangStringFormatStoreGetCountyModelStoreGetPostCode = null;
        Double modelStoreGetDistance = null;
        String modelStoreGetName = null;
        Store modelStore = null;
        HotTopicFavoriteStoreDataModel favoriteStoreModel = this.favoriteStoreModel;
        boolean modelJavaLangObjectNull = false;

        // 0xd means store, model or full rebind. Only the nested 0xc test (model or full rebind)
        // reads anything, so a store-only change passes through without work.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // With a null model, selected stays false, which later shows selectButton and
                // hides storeDistanceText.
                if (favoriteStoreModel != null) {
                    // read model.selected
                    modelIsSelected = favoriteStoreModel.isSelected();
                    // read model.store
                    modelStore = favoriteStoreModel.getStore();
                }


                // read !(model.selected)
                commonJavaLangStringFormatModelIsSelected = !modelIsSelected;
                // read model.store != null
                modelJavaLangObjectNull = (modelStore) != (null);
                // Store fields are read only for a non-null store; otherwise they stay null.
                if (modelJavaLangObjectNull) {


                    // read model.store.postCode
                    modelStoreGetPostCode = modelStore.getPostCode();
                    // read model.store.address
                    modelStoreGetAddress = modelStore.getAddress();
                    // read model.store.distance
                    modelStoreGetDistance = modelStore.getDistance();
                    // read model.store.county
                    commonJavaLangStringFormatStoreGetCounty = modelStore.getCounty();
                    // read model.store.city
                    commonJavaLangStringFormatStoreGetCity = modelStore.getCity();
                    // read model.store.name
                    modelStoreGetName = modelStore.getName();
                }
            }
        }
        boolean modelStoreGetDistanceJavaLangObjectNull = false;
        // Example: city Springfield, county Greene and post code 65801 give "Springfield, Greene
        // 65801". storeHoursText is shown only when the distance is non-null.
        if ((dirtyFlags & 0xcL) != 0) {

            // read model.store.city + ", " + model.store.county + " " + model.store.postCode
            commonJavaLangStringFormatStoreGetCountyModelStoreGetPostCode = commonJavaLangStringFormatStoreGetCity + ", " + commonJavaLangStringFormatStoreGetCounty + " " + modelStoreGetPostCode;
            // read model.store.distance != null
            modelStoreGetDistanceJavaLangObjectNull = (modelStoreGetDistance) != (null);
        }
        // Listeners never change, so they are attached only on a full rebind: after construction
        // or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.selectButton.setOnClickListener(this.favoriteClickListener);
            this.storeContainer.setOnClickListener(this.storeClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mapping as coded: selectButton is visible when not selected, storeNameText shows the
            // address, storeAddressText the composed city line, storeHoursText follows whether a
            // distance exists, storePhoneText shows the name, and storeDistanceText is visible
            // when selected.
            ViewBindingsKt.setVisible(this.selectButton, commonJavaLangStringFormatModelIsSelected);
            TextViewBindingAdapter.setText(this.storeNameText, modelStoreGetAddress);
            TextViewBindingAdapter.setText(this.storeAddressText, commonJavaLangStringFormatStoreGetCountyModelStoreGetPostCode);
            this.storeAddressText.setText(commonJavaLangStringFormatStoreGetCountyModelStoreGetPostCode);
            ViewBindingsKt.setVisible(this.storeHoursText, modelStoreGetDistanceJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.storePhoneText, modelStoreGetName);
            ViewBindingsKt.setVisible(this.storeDistanceText, modelIsSelected);
        }
    }

    private FavoriteStoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 7 of the mapped array go to the superclass view fields in its constructor's
        // parameter order; index 0 is kept here as the root.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (AppCompatTextView) bindings[7]
        );
        // Clears the binding tags that mapBindings used to locate each view.
        this.selectButton.setTag(null);
        this.storeNameText.setTag(null);
        this.storeAddressText.setTag(null);
        this.storeContainer.setTag(null);
        this.storeHoursText.setTag(null);
        this.storePhoneText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeDistanceText.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        storeClickListener = new ClickCallback(this, 1);
        favoriteClickListener = new ClickCallback(this, 2);
        // The listeners must exist before this call, because the first binding pass attaches them
        // under the 0x8 bit.
        invalidateAll();
    }
}
