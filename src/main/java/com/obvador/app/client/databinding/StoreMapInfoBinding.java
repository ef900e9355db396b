/*
 * Concrete data binding that fills a store info panel from a StoreItemState. It sets two text
 * views from observable string fields, shows or hides a third by the hasDistance flag and formats
 * a distance into it, and sets the fourth from the name field. Observable changes and setViewModel
 * each set one bit of mDirtyFlags and request a rebind. executeBindings snapshots the bits; each
 * masked block re-reads and re-registers only the fields behind its bits, then updates only the
 * views those fields feed. Bits 0x1 to 0x40 are fields, 0x80 the model and 0x100 a full
 * invalidation.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.client.presentation.store.map.StoreItemState;
import com.obvador.app.platform.databinding.TextBindingsKt;

public class StoreMapInfoBinding extends HotTopicMapStoresDetailsContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root LinearLayout is kept privately because the superclass constructor takes only the
     * four text views.
     */
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1;

    public StoreMapInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: index 0 is the root layout and indices 1 to 4 are the text views
        // handed to the superclass.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StoreMapInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // A local field count of 7 covers registration ids 0 to 6 in executeBindings; the
        // superclass receives bindings 2, 3, 4 and then 1, so the view at index 1 is its fourth
        // argument.
        super(bindingComponent, root, 7
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.storeNameText.setTag(null);
        this.storeAddressText.setTag(null);
        this.storePhoneText.setTag(null);
        this.storeHoursText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all views and tags are set, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 is the only variable and routes to setViewModel; any other id returns false.
        if (21 == variableId) {
            setViewModel((StoreItemState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StoreItemState viewModel) {
        this.storeMapViewModel = viewModel;
        synchronized (this) {
            // 0x80 lies in every inner mask (0x18b, 0x184, 0x190, 0x1a0, 0x1c0), so a new model
            // re-reads all fields and refreshes all views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is likewise in every inner mask, so invalidation rebinds every view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelRating((ObservableDouble) object, fieldId);
            case 3:
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelOpen((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only field id 0 counts; for an observable field it signals a changed value, while other
        // ids return false without marking anything dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRating(ObservableDouble ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOpen(ObservableBoolean ViewModelOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that lands mid-pass sets new bits for the
        // following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final StoreItemState viewModel = this.storeMapViewModel;

        // Every local starts at null, 0 or false. With a null model the plain texts bind null, and
        // string concatenation makes the combined line the literal "null, null null". The distance
        // formats as 0 and the visibility becomes GONE.
        String viewModelAddressLine = null;
        String viewModelAddressGet = null;
        String viewModelNameGet = null;
        String viewModelPhoneGet = null;
        String viewModelZipCodeGet = null;
        String viewModelCityGet = null;
        ObservableField<String> viewModelName = null;
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelZipCode = null;
        ObservableField<String> viewModelCity = null;
        ObservableField<String> viewModelAddress = null;
        int viewModelDistanceTitleRes = 0;
        double viewModelDistanceGet = 0;
        int viewModelDistanceFormatRes = 0;
        ObservableDouble viewModelDistance = null;
        ObservableBoolean viewModelHasDistance = null;
        boolean viewModelHasDistanceGet = false;
        int viewModelHasDistanceVisibility = 0;
        // 0x1ff covers bits 0 through 8, so any pending bit enters the read phase; each inner
        // block then tests its own mask.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x18b is 0x1, 0x2 and 0x8 plus 0x80 and 0x100. A change to phone, the getServices
            // field or city, a new model or a full invalidation rebuilds the combined line.
            if ((dirtyFlags & 0x18bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                    // read viewModel.zipCode (held in services)
                    viewModelZipCode = viewModel.getServices();
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
                // Registration runs even when a field is null, which drops the listener on
                // whatever that slot observed before.
                updateRegistration(0, viewModelPhone);
                updateRegistration(1, viewModelZipCode);
                updateRegistration(3, viewModelCity);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
                if (viewModelZipCode != null) {
                    // read viewModel.zipCode.get()
                    viewModelZipCodeGet = viewModelZipCode.get();
                }
                if (viewModelCity != null) {
                    // read viewModel.city.get()
                    viewModelCityGet = viewModelCity.get();
                }

                // read viewModel.city.get() + ", " + viewModel.phone.get() + " " + viewModel.zipCode.get()
                viewModelAddressLine = viewModelCityGet + ", " + viewModelPhoneGet + " " + viewModelZipCodeGet;
            }
            // 0x184 is the distance bit 0x4 plus the model and invalidation bits. The two resource
            // ids are read together with the distance so the formatter gets all three at once.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistance = viewModel.getDistance();
                    // read viewModel.getDistanceTitleRes()
                    viewModelDistanceTitleRes = viewModel.getDistanceTitleRes();
                    // read viewModel.getDistanceFormatRes()
                    viewModelDistanceFormatRes = viewModel.getDistanceFormatRes();
                }
                updateRegistration(2, viewModelDistance);

                if (viewModelDistance != null) {
                    // read viewModel.distance.get()
                    viewModelDistanceGet = viewModelDistance.get();
                }
            }
            // 0x190 adds the address bit 0x10 to the model and invalidation bits.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                updateRegistration(4, viewModelAddress);

                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            // 0x1a0 adds the hasDistance bit 0x20 to the model and invalidation bits.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasDistance
                    viewModelHasDistance = viewModel.getHasDistance();
                }
                updateRegistration(5, viewModelHasDistance);

                if (viewModelHasDistance != null) {
                    // read viewModel.hasDistance.get()
                    viewModelHasDistanceGet = viewModelHasDistance.get();
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelHasDistanceGet) {
                        dirtyFlags |= 0x400l;
                    } else {
                        dirtyFlags |= 0x200l;
                    }
                }

                // read viewModel.hasDistance.get() ? View.VISIBLE : View.GONE
                viewModelHasDistanceVisibility = (viewModelHasDistanceGet) ? (0) : (android.view.View.GONE);
            }
            // 0x1c0 adds the name bit 0x40 to the model and invalidation bits.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(6, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // The view updates reuse the read-phase masks, so a view is written only when a value it
        // depends on was re-read; for example, a lone 0x40 change touches only storeHoursText.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.storeNameText, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x18bL) != 0) {
            TextViewBindingAdapter.setText(this.storeAddressText, viewModelAddressLine);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Visibility and the formatted distance both target storePhoneText under different
            // masks, so a hasDistance change alone updates only its visibility.
            this.storePhoneText.setVisibility(viewModelHasDistanceVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // setQuantityFormatted receives the title and format resource ids together with the
            // distance value; with a null model both ids are 0.
            TextBindingsKt.setQuantityFormatted(this.storePhoneText, viewModelDistanceTitleRes, viewModelDistanceFormatRes, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.storeHoursText, viewModelNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.zipCode
        flag 2 (0x4L): viewModel.distance
        flag 3 (0x8L): viewModel.city
        flag 4 (0x10L): viewModel.address
        flag 5 (0x20L): viewModel.hasDistance
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.hasDistance.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.hasDistance.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
