/*
 * Binds a StoreItemViewModel's observable fields to four text views. The subtitle goes to
 * nameText; city and two address lines go to addressText; the visible flag and a quantity/rating
 * format go to phoneText; the name goes to emailText. Each of the seven observables has its own
 * slot and dirty bit (0x1 to 0x40), the view model itself sets 0x80 and invalidateAll sets 0x100.
 * Setters and change callbacks only set bits and request a rebind. executeBindings takes a
 * snapshot of the bits, clears them, re-reads and re-registers only the groups whose mask matches,
 * then writes only those views.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.view.store.StoreItemViewModel;

public class StoreInfoBindingImpl extends StoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayout from slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout container;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x100.
     */
    private long dirtyFlags = -1;

    static {
        // There are no included layouts and no views with an id but no binding, so mapBindings
        // fills the slots only from views that carry bindings.
        INCLUDES = null;
        sViewsWithIds = null;
    }

    public StoreInfoBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 5 slots: the container at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    private StoreInfoBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 7 is the number of observable slots, one per case in onFieldChange. Slot order does not
        // follow parameter order: emailText comes from slot 1, nameText from 2, addressText from 3
        // and phoneText from 4.
        super(bindingComponent, root, 7
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so pending work is only this binding's own bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // The layout variable named viewModel maps to the store view model; other ids are rejected
        // with false.
        if (BindingVariables.viewModel == variableId) {
            setStoreViewModel((StoreItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoreViewModel(@Nullable final StoreItemViewModel StoreViewModel) {
        // update StoreViewModel flag
        this.storeViewModel = StoreViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x100, which every mask below also contains, so the next pass rebinds
            // everything.
            this.dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int bindingId, @Nullable final Object localFieldObject, final int variableId) {
        // bindingId is the slot given to updateRegistration: 0 line1, 1 line2, 2 rating, 3 city, 4
        // subtitle, 5 visible, 6 name. Each handler sets that slot's bit, 1 << bindingId.
        switch (bindingId) {
            case 0 :
                return onChangeViewModelLine1((ObservableField<java.lang.String>) localFieldObject, variableId);
            case 1 :
                return onChangeViewModelLine2((ObservableField<java.lang.String>) localFieldObject, variableId);
            case 2 :
                return onChangeViewModelRating((ObservableDouble) localFieldObject, variableId);
            case 3 :
                return onChangeViewModelCity((ObservableField<java.lang.String>) localFieldObject, variableId);
            case 4 :
                return onChangeViewModelSubtitle((ObservableField<java.lang.String>) localFieldObject, variableId);
            case 5 :
                return onChangeViewModelVisible((ObservableBoolean) localFieldObject, variableId);
            case 6 :
                return onChangeViewModelName((ObservableField<java.lang.String>) localFieldObject, variableId);
        }
        return false;
    }
    /**
     * As in the other handlers, only a whole-field change (_all) sets the bit and returns true;
     * any other property id is ignored.
     */
    private boolean onChangeViewModelLine1(final ObservableField<java.lang.String> ViewModelLine1, final int variableId) {
        if (variableId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLine2(final ObservableField<java.lang.String> ViewModelLine2, final int variableId) {
        if (variableId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(final ObservableDouble ViewModelRating, final int variableId) {
        if (variableId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(final ObservableField<java.lang.String> ViewModelCity, final int variableId) {
        if (variableId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(final ObservableField<java.lang.String> ViewModelSubtitle, final int variableId) {
        if (variableId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(final ObservableBoolean ViewModelVisible, final int variableId) {
        if (variableId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(final ObservableField<java.lang.String> ViewModelName, final int variableId) {
        if (variableId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a field change during this pass sets a new bit and
        // causes another rebind instead of being erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field storeViewModel
        final StoreItemViewModel storeViewModel = this.storeViewModel;
        // storeViewModel.getRating().get()
        double viewModelRatingGet = 0.0;
        // city + ", " + line1 + " " + line2
        java.lang.String addressTextValue;
        // storeViewModel.getQuantityFormat()
        int viewModelQuantityFormat;
        // storeViewModel.getQuantityUnit()
        int viewModelQuantityUnit;
        // storeViewModel.getName().get()
        java.lang.String viewModelNameGet;
        // storeViewModel.getSubtitle().get()
        java.lang.String viewModelSubtitleGet;
        // visibility of the phone text
        int viewModelVisibility;

        // 0x1ff covers bits 0x1 through 0x100. When none is set, every value falls back to its
        // default and no view below is touched, since each write checks a narrower mask.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x18b combines all, view model, city, line2 and line1, so a change to any one of the
            // three address parts rebuilds the whole address string.
            if ((dirtyFlags & 0x18bL) != 0) {
                ObservableField<java.lang.String> viewModelLine1;
                ObservableField<java.lang.String> viewModelLine2;
                ObservableField viewModelCity;
                if (storeViewModel != null) {
                    viewModelLine1 = storeViewModel.getLine1();
                    viewModelLine2 = storeViewModel.getLine2();
                    viewModelCity = storeViewModel.getCity();
                } else {
                    viewModelLine1 = null;
                    viewModelLine2 = null;
                    viewModelCity = null;
                }
                updateRegistration(0, viewModelLine1);
                updateRegistration(1, viewModelLine2);
                updateRegistration(3, viewModelCity);
                // Missing parts are still concatenated: Java string concatenation turns a null
                // field or a null value into the text null.
                java.lang.String viewModelLine1Get = viewModelLine1 != null ? viewModelLine1.get() : null;
                java.lang.String viewModelLine2Get = viewModelLine2 != null ? viewModelLine2.get() : null;
                java.lang.String viewModelCityComma = (viewModelCity != null ? (java.lang.String) viewModelCity.get() : null) + ", ";
                java.lang.String viewModelCityCommaLine1 = viewModelCityComma + viewModelLine1Get;
                java.lang.String viewModelCityCommaLine1Space = viewModelCityCommaLine1 + " ";
                // Example: city "A", line1 "B" and line2 "C" give "A, B C": the city, a comma and
                // space, line1, a space, then line2.
                addressTextValue = viewModelCityCommaLine1Space + viewModelLine2Get;
            } else {
                addressTextValue = null;
            }
            // 0x184 is all, view model or rating. The quantity format and unit are plain getters,
            // not observables, so they are re-read only when one of these three bits is set.
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableDouble viewModelRating;
                if (storeViewModel != null) {
                    viewModelRating = storeViewModel.getRating();
                    viewModelQuantityFormat = storeViewModel.getQuantityFormat();
                    viewModelQuantityUnit = storeViewModel.getQuantityUnit();
                } else {
                    viewModelQuantityFormat = 0;
                    viewModelQuantityUnit = 0;
                    viewModelRating = null;
                }
                // A null view model registers null in slot 2, dropping any earlier rating
                // observer; the rating then stays 0.0.
                updateRegistration(2, viewModelRating);
                if (viewModelRating != null) {
                    viewModelRatingGet = viewModelRating.get();
                }
            } else {
                viewModelQuantityFormat = 0;
                viewModelQuantityUnit = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<java.lang.String> viewModelSubtitle;
                if (storeViewModel != null) {
                    viewModelSubtitle = storeViewModel.getSubtitle();
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(4, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                } else {
                    viewModelSubtitleGet = null;
                }
            } else {
                viewModelSubtitleGet = null;
            }
            // 0x1a0 is all, view model or visible.
            long visibleFlags = dirtyFlags & 0x1a0L;
            if (visibleFlags != 0) {
                ObservableBoolean viewModelVisible;
                if (storeViewModel != null) {
                    viewModelVisible = storeViewModel.getVisible();
                } else {
                    viewModelVisible = null;
                }
                updateRegistration(5, viewModelVisible);
                boolean viewModelVisibleGet;
                if (viewModelVisible != null) {
                    viewModelVisibleGet = viewModelVisible.get();
                } else {
                    viewModelVisibleGet = false;
                }
                if (visibleFlags != 0) {
                    // These extra bits go only into the local copy of the flags and are not
                    // written back to the field.
                    dirtyFlags |= viewModelVisibleGet ? 0x400L : 0x200L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE; a missing view model or visible field
                // hides the phone text.
                viewModelVisibility = viewModelVisibleGet ? 0 : 8;
            } else {
                viewModelVisibility = 0;
            }
            // 0x1c0 is all, view model or name.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<java.lang.String> viewModelName;
                if (storeViewModel != null) {
                    viewModelName = storeViewModel.getName();
                } else {
                    viewModelName = null;
                }
                updateRegistration(6, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                } else {
                    viewModelNameGet = null;
                }
            } else {
                viewModelNameGet = null;
            }
        } else {
            // Nothing is dirty, so no view is written below; these defaults exist because the
            // locals have no initializer and Java requires them to be assigned before they are
            // read.
            viewModelRatingGet = 0.0;
            viewModelNameGet = null;
            addressTextValue = null;
            viewModelVisibility = 0;
            viewModelSubtitleGet = null;
            viewModelQuantityFormat = 0;
            viewModelQuantityUnit = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // nameText shows the subtitle value; the name itself goes to emailText below.
            TextViewBindingAdapter.setText(this.nameText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x18bL) != 0) {

            TextViewBindingAdapter.setText(this.addressText, addressTextValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Visibility and text of phoneText use different masks, so a visible change does not
            // reformat the text and a rating change does not touch visibility.
            this.phoneText.setVisibility(viewModelVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The adapter receives format 0 and unit 0 whenever the view model is null.
            StoreAdaptersKt.setQuantityFormatted(this.phoneText, viewModelQuantityFormat, viewModelQuantityUnit, viewModelRatingGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.emailText, viewModelNameGet);
        }
    }
}
