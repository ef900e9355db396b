/*
 * Binds one row of a country switcher: a clickable container, a round flag image, a title text and
 * a separator, driven by a CountryItemViewModel and a boolean showFlag value. Setting either
 * value, or a change in any of five view-model observables, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits, then reads and re-registers only the
 * observables whose bits are set. It also formats the title from country name, currency sign and
 * currency code, and updates only the affected views. A tap calls onSelect when a view model is
 * set, and the container is clickable only while showFlag is null or false.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.StringIds;
import com.obvador.app.platform.generated.callback.ClickCallback;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class CountrySwitcherItemBinding extends CountrySwitcherItemBindingBase implements ClickCallback.ClickHandler {

    /**
     * There are no includes or id-only views; mapBindings returns slot 0 for the container, 1 for
     * the avatar, 2 for the name text and 3 for the separator.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final CircleImageView avatarView;
    private final View separator;
    private final View.OnClickListener clickListener;
    /**
     * Dirty bits follow the local field each handler serves: 1 for flag name, 2 for currency sign,
     * 4 for country name, 8 for the enabled flag and 16 for currency code. Bit 32 is showFlag, 64
     * the view model and 128 full invalidation.
     */
    private long dirtyFlags = -1;

    public CountrySwitcherItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CountrySwitcherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (TextView) bindings[2]);
        this.nameText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.separator = (View) bindings[3];
        this.separator.setTag((Object) null);
        setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Serves local field 2, which executeBindings registers to the country-name observable. A
     * catch-all change sets bit 4, inside mask 214, so the title is rebuilt.
     */
    private boolean onChangeCurrencySign(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local field 4, the currency-code observable. Bit 16 is also in mask 214 and rebuilds
     * the title.
     */
    private boolean onChangeCurrencyCode(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local field 1, the currency-sign observable. Bit 2, like bit 4, falls in mask 214, so
     * the title is rebuilt whichever of the two changes.
     */
    private boolean onChangeCountryName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local field 0, the flag-name observable. Bit 1 falls in mask 193 and reloads the
     * avatar image.
     */
    private boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local field 3, the enabled observable. Bit 8 falls in mask 200 and re-evaluates the
     * separator's visibility.
     */
    private boolean onChangeSelected(ObservableBoolean observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // showFlag maps to setSelected and viewModel to setViewModel. Any other id returns false,
        // and a value of the wrong type fails the cast.
        if (BindingVariables.showFlag == variableId) {
            setSelected((Boolean) variable);
        } else if (BindingVariables.viewModel != variableId) {
            return false;
        } else {
            setViewModel((CountryItemViewModel) variable);
        }
        return true;
    }

    @Override
    public void setSelected(Boolean ShowFlag) {
        // Bit 32 falls only in mask 160, so a new showFlag re-evaluates clickability without
        // re-reading the view model.
        this.selected = ShowFlag;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BindingVariables.showFlag);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CountryItemViewModel ViewModel) {
        // Bit 64 falls in masks 223, 193, 214 and 200 but not 160, so a new view model re-reads
        // every observable while clickability is left as it was.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The row includes no other binding, so only its own bits decide.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg) {
        boolean viewModelNull = false;
        CountryItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModelNull = true;
        }
        if (viewModelNull) {
            viewModel.onSelect();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is in every mask, so one pass rebinds every view.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField) observable, fieldId);
            case 1:
                return onChangeCountryName((ObservableField) observable, fieldId);
            case 2:
                return onChangeCurrencySign((ObservableField) observable, fieldId);
            case 3:
                return onChangeSelected((ObservableBoolean) observable, fieldId);
            case 4:
                return onChangeCurrencyCode((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelCountryName;
        String viewModelCurrencyCode;
        ObservableBoolean viewModelIsEnabled;
        Boolean showFlag;
        CountryItemViewModel viewModel;
        boolean isShowFlagTrue = false;
        ObservableField<String> countryName = null;
        ObservableField<String> currencySign = null;
        ObservableField<String> currencyCode = null;
        String viewModelCurrencySign = null;
        String title = null;
        boolean viewModelIsEnabledBoolean = false;
        String viewModelFlagName = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        showFlag = this.selected;
        viewModel = this.viewModel;
        boolean isShowFlagFalse = false;
        // For example, showFlag null or false unboxes to false, so isShowFlagFalse becomes true
        // and the container is clickable; showFlag true leaves it false.
        if ((dirtyFlags & 160) != 0) {
            // the item is clickable only while showFlag is not set
            if (!ViewDataBinding.safeUnbox(showFlag)) {
                isShowFlagTrue = true;
            }
            isShowFlagFalse = ViewDataBinding.safeUnbox(Boolean.valueOf(isShowFlagTrue));
        }
        if ((dirtyFlags & 223) != 0) {
            if ((dirtyFlags & 193) != 0) {
                ObservableField<String> flagName = null;
                if (viewModel != null) {
                    flagName = viewModel.getFlagName();
                }
                // Registering null when there is no view model drops any earlier listener on local
                // field 0, and viewModelFlagName stays null.
                updateRegistration(0, flagName);
                if (flagName != null) {
                    viewModelFlagName = flagName.get();
                }
            }
            if ((dirtyFlags & 214) != 0) {
                if (viewModel != null) {
                    currencySign = viewModel.getCurrencySign();
                    countryName = viewModel.getCountryName();
                    currencyCode = viewModel.getCurrencyCode();
                }
                // The three observables are registered together because mask 214 covers all their
                // bits. A null view model registers nulls and leaves all three strings null.
                updateRegistration(1, currencySign);
                updateRegistration(2, countryName);
                updateRegistration(4, currencyCode);
                if (currencySign != null) {
                    viewModelCurrencySign = currencySign.get();
                }
                if (countryName != null) {
                    viewModelCountryName = countryName.get();
                } else {
                    viewModelCountryName = null;
                }
                if (currencyCode != null) {
                    viewModelCurrencyCode = currencyCode.get();
                } else {
                    viewModelCurrencyCode = null;
                }
                // Null parts are passed to the string resource as they are. For example, a view
                // model with only a country name set still formats a title, with the other two
                // arguments null.
                title = this.nameText.getResources().getString(StringIds.country_title, new Object[]{viewModelCountryName, viewModelCurrencySign, viewModelCurrencyCode});
            }
            if ((dirtyFlags & 200) != 0) {
                if (viewModel != null) {
                    viewModelIsEnabled = viewModel.getEnabled();
                } else {
                    viewModelIsEnabled = null;
                }
                updateRegistration(3, viewModelIsEnabled);
                if (viewModelIsEnabled != null) {
                    viewModelIsEnabledBoolean = viewModelIsEnabled.get();
                }
            }
        }
        if ((dirtyFlags & 214) != 0) {
            TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((dirtyFlags & 160) != 0) {
            // ViewBindingAdapter.setOnClick attaches the listener and sets the container's
            // clickable state from the computed flag in one call.
            ViewBindingAdapter.setOnClick(this.container, this.clickListener, isShowFlagFalse);
        }
        if ((dirtyFlags & 193) != 0) {
            ViewBindingsKt.setImageResourceByName(this.avatarView, viewModelFlagName);
        }
        if ((dirtyFlags & 200) != 0) {
            // The separator's visibility follows the view model's enabled flag, which is false
            // when no view model is set.
            ViewBindingsKt.setVisible(this.separator, viewModelIsEnabledBoolean);
        }
    }
}
