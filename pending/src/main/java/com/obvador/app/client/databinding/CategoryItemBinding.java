/*
 * Keeps one category list row in step with a CategoryItemViewModel. Seven LiveData values from the
 * view model are observed through local fields 0 to 6, and each change ORs one bit into
 * mDirtyFlags; executeBindings later reads those bits and refreshes only the views whose mask
 * overlaps them. Bits 1 to 64 belong to the local fields, 128 marks a newly set view model and 256
 * marks a full invalidation. Bits 128 and 256 are in every view mask, so either one refreshes
 * every view property, while the click listener is attached only on 256. Row clicks reach
 * handleClick through a ClickCallback and are forwarded to the view model.
 */
package com.obvador.app.client.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.client.generated.callback.ClickCallback;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.view.catalogue.categoriesv2.ui.ViewExtensionsKt;
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoryItemViewModel;

/**
 * Implements ClickCallback.Handler2 so that the mCallback listener created in the constructor can
 * route clicks back into handleClick.
 */
public class CategoryItemBinding extends CategoriesBinding implements ClickCallback.Handler2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending work, guarded by synchronized(this): 1, 2, 4, 8, 16, 32 and 64 for local
     * fields 0 to 6, 128 for setViewModel and 256 for invalidateAll. It is zero when nothing is
     * pending.
     */
    private long mDirtyFlags;
    private final TextView mExpandedView;
    private final TextView mCountView;
    /**
     * A single listener instance with callback id 1. It is attached to the root layout only when
     * bit 256 is dirty, so it is not recreated on every rebind.
     */
    private final View.OnClickListener mCallback;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings looks up the 5 tagged views of the inflated layout. The private constructor
        // then casts them by array index, so the layout must keep that order and those view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many local observable fields exist. It must match the
        // seven cases in onFieldChange and the registration ids 0 to 6 used in executeBindings.
        super(bindingComponent, root, 7, (LinearLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[1]);
        // Starts with every bit set as a guard until invalidateAll, a few lines down, replaces the
        // value with 256.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mExpandedView = (TextView) bindings[2];
        this.mExpandedView.setTag(null);
        this.mCountView = (TextView) bindings[3];
        this.mCountView.setTag(null);
        setRootTag(root);
        // Id 1 is passed back as callbackId in handleClick. That method ignores the id because
        // this is the only callback.
        this.mCallback = new ClickCallback(this, 1);
        // Sets bit 256 and requests a rebind, so the first executeBindings pass refreshes every
        // view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 128 from setViewModel and 256 from invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 256 is in every mask in executeBindings, so the
            // other bits would add nothing.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. Returning true tells the
        // base class that a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelExpanded((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelCount((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelItemVisible((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelSubcategory((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelName((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelSelected((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each of these seven handlers reacts only to fieldId 0, which is the id a LiveData change
     * arrives with. It ORs its own bit into mDirtyFlags and reports true so the base class
     * schedules executeBindings.
     */
    private boolean onChangeViewModelExpanded(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCount(LiveData<Integer> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(LiveData<String> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelItemVisible(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelSubcategory(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelName(LiveData<String> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelSelected(LiveData<Boolean> viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Accepts only variable id 21. Any other id returns false and leaves the binding untouched. A
     * value that is not a CategoryItemViewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((CategoryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CategoryItemViewModel ViewModel) {
        // Bit 128 is part of every refresh mask, so a new view model, or null, rebinds every view
        // property on the next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // Notifies observers of property 21, then schedules executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CategoryItemViewModel viewModel = this.viewModel;
        boolean viewModelLevelAboveZero;
        String viewModelImageUrlGetValue;
        Boolean viewModelHasChildrenGetValue;
        Boolean viewModelExpandedGetValue;
        boolean viewModelHasChildrenGetValueAdded;
        Boolean viewModelImageVisibleGetValue;
        Drawable leftIconDrawable;
        String viewModelNameGetValue;
        boolean viewModelLevelIsZero;
        Integer viewModelLevelGetValue;
        int rootLayoutBackgroundColor;
        // 511 covers bits 1 to 256. With no bits set, every local falls to its default below and
        // none of the guarded view updates run.
        if ((511 & dirtyFlags) != 0) {
            // 385 is 256, 128 and 1: a full invalidation, a new view model, or a change to the
            // LiveData registered as field 0.
            long expandedDirtyFlags = dirtyFlags & 385;
            if (expandedDirtyFlags != 0) {
                LiveData<Boolean> viewModelExpanded;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.getExpanded();
                } else {
                    viewModelExpanded = null;
                }
                // Replaces any observer held on field 0 with one on the current LiveData. Passing
                // null drops the old observer when there is no view model.
                updateLiveDataRegistration(0, viewModelExpanded);
                boolean viewModelExpandedGetValueAdded = ViewDataBinding.safeUnbox(viewModelExpanded != null ? viewModelExpanded.getValue() : null);
                if (expandedDirtyFlags != 0) {
                    dirtyFlags |= viewModelExpandedGetValueAdded ? 4096 : 2048;
                }
                // Picks the left icon by the unboxed value. A null view model or a null value
                // unboxes to false and gives the expand-more drawable.
                leftIconDrawable = AppCompatResources.getDrawable(this.leftIcon.getContext(),
                        viewModelExpandedGetValueAdded ? R.drawable.ic_expand_less_black_24dp
                        : R.drawable.ic_expand_more_black_24dp);
            } else {
                leftIconDrawable = null;
            }
            // 386 is 256, 128 and 2, where bit 2 comes from field 1, which is registered on
            // getLevel().
            long levelDirtyFlags = dirtyFlags & 386;
            if (levelDirtyFlags != 0) {
                LiveData<Integer> viewModelLevel;
                if (viewModel != null) {
                    viewModelLevel = viewModel.getLevel();
                } else {
                    viewModelLevel = null;
                }
                viewModelLevelAboveZero = true;
                updateLiveDataRegistration(1, viewModelLevel);
                if (viewModelLevel != null) {
                    viewModelLevelGetValue = viewModelLevel.getValue();
                } else {
                    viewModelLevelGetValue = null;
                }
                // safeUnbox turns a null level into 0, so a missing level is treated as top level.
                // For example, level 0 gives levelIsZero true and aboveZero false; level 2 gives
                // the reverse; level -1 leaves both false.
                int viewModelLevelGetValueAdded = ViewDataBinding.safeUnbox(viewModelLevelGetValue);
                if (viewModelLevelGetValueAdded == 0) {
                    viewModelLevelIsZero = true;
                } else {
                    viewModelLevelIsZero = false;
                }
                if (viewModelLevelGetValueAdded <= 0) {
                    viewModelLevelAboveZero = false;
                }
                if (levelDirtyFlags != 0) {
                    dirtyFlags |= viewModelLevelIsZero ? 1024 : 512;
                }
                // Level 0 gets the category background and any other level the subcategory
                // background. The color is applied later, under the same 386 mask.
                rootLayoutBackgroundColor = getColorFromResource(this.rootLayout,
                        viewModelLevelIsZero ? R.color.category_item_list_background
                        : R.color.category_item_list_background_subcategory);
            } else {
                viewModelLevelGetValue = null;
                rootLayoutBackgroundColor = 0;
                viewModelLevelAboveZero = false;
                viewModelLevelIsZero = false;
            }
            // 452 is 256, 128, 64 and 4: fields 2 (image URL) and 6 (image visible) are read
            // together because bindImage takes both values.
            if ((dirtyFlags & 452) != 0) {
                LiveData<String> viewModelImageUrl;
                LiveData<Boolean> viewModelImageVisible;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.getImageUrl();
                    viewModelImageVisible = viewModel.getImageVisible();
                } else {
                    viewModelImageVisible = null;
                    viewModelImageUrl = null;
                }
                updateLiveDataRegistration(2, viewModelImageUrl);
                updateLiveDataRegistration(6, viewModelImageVisible);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                } else {
                    viewModelImageUrlGetValue = null;
                }
                if (viewModelImageVisible != null) {
                    viewModelImageVisibleGetValue = viewModelImageVisible.getValue();
                } else {
                    viewModelImageVisibleGetValue = null;
                }
            } else {
                viewModelImageVisibleGetValue = null;
                viewModelImageUrlGetValue = null;
            }
            // 440 is 256, 128, 32, 16 and 8. It covers fields 3, 4 and 5, which feed
            // bindItemState.
            if ((dirtyFlags & 440) != 0) {
                LiveData<Boolean> viewModelHasChildren;
                LiveData<String> viewModelName;
                LiveData<Boolean> viewModelExpanded;
                if (viewModel != null) {
                    viewModelHasChildren = viewModel.getHasChildren();
                    viewModelExpanded = viewModel.getExpanded();
                    viewModelName = viewModel.getName();
                } else {
                    viewModelName = null;
                    viewModelExpanded = null;
                    viewModelHasChildren = null;
                }
                updateLiveDataRegistration(3, viewModelHasChildren);
                // The getExpanded() LiveData is registered here as field 4 as well as field 0
                // above, so a change to it sets both bit 1 and bit 16.
                updateLiveDataRegistration(4, viewModelExpanded);
                updateLiveDataRegistration(5, viewModelName);
                if (viewModelHasChildren != null) {
                    viewModelHasChildrenGetValue = viewModelHasChildren.getValue();
                } else {
                    viewModelHasChildrenGetValue = null;
                }
                viewModelExpandedGetValue = viewModelExpanded != null ? viewModelExpanded.getValue() : null;
                viewModelNameGetValue = viewModelName != null ? viewModelName.getValue() : null;
                // 392 is 256, 128 and 8. The left icon's visibility is refreshed only when field 3
                // (getHasChildren) or a full or view-model change is dirty. A null value unboxes
                // to false.
                if ((dirtyFlags & 392) != 0) {
                    viewModelHasChildrenGetValueAdded = ViewDataBinding.safeUnbox(viewModelHasChildrenGetValue);
                } else {
                    viewModelHasChildrenGetValueAdded = false;
                }
            } else {
                viewModelExpandedGetValue = null;
                viewModelHasChildrenGetValue = null;
                viewModelHasChildrenGetValueAdded = false;
                viewModelNameGetValue = null;
            }
        } else {
            // Defaults for a pass where none of bits 1 to 256 is set. None of the masks below can
            // then match, so these values are never applied to a view.
            viewModelLevelIsZero = false;
            viewModelNameGetValue = null;
            rootLayoutBackgroundColor = 0;
            viewModelLevelGetValue = null;
            leftIconDrawable = null;
            viewModelImageUrlGetValue = null;
            viewModelExpandedGetValue = null;
            viewModelHasChildrenGetValue = null;
            viewModelLevelAboveZero = false;
            viewModelHasChildrenGetValueAdded = false;
            viewModelImageVisibleGetValue = null;
        }
        // Level-driven updates run together: background color, padding, and which of the two text
        // views is visible. At level 0 only mExpandedView is passed true; above 0 only mCountView
        // is.
        if ((dirtyFlags & 386) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            ViewExtensionsKt.setLevelPadding(this.rootLayout, viewModelLevelGetValue);
            ViewBindingsKt.setVisible(this.mExpandedView, viewModelLevelIsZero);
            ViewBindingsKt.setVisible(this.mCountView, viewModelLevelAboveZero);
        }
        // Only invalidateAll sets 256, so the listener is attached on the first pass and after
        // later full invalidations, never on a plain view model change.
        if ((256 & dirtyFlags) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 440) != 0) {
            ViewExtensionsKt.bindItemState(this.rootLayout, viewModelNameGetValue, viewModelHasChildrenGetValue, viewModelExpandedGetValue);
        }
        if ((dirtyFlags & 385) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, leftIconDrawable);
        }
        if ((dirtyFlags & 392) != 0) {
            ViewBindingsKt.setVisible(this.leftIcon, viewModelHasChildrenGetValueAdded);
        }
        // 388 is 256, 128 and 4, so loadImage runs only when the URL field changes. A change to
        // image visibility alone, bit 64, skips it.
        if ((dirtyFlags & 388) != 0) {
            ViewBindingsKt.loadImage(this.rightIcon, viewModelImageUrlGetValue, null, null, Boolean.TRUE, null, null, null, null);
        }
        // bindImage receives both the visibility flag and the URL, and runs when either field
        // changes.
        if ((dirtyFlags & 452) != 0) {
            ViewExtensionsKt.bindImage(this.rightIcon, viewModelImageVisibleGetValue, viewModelImageUrlGetValue);
        }
        // 416 is 256, 128 and 32, so both text views are given the value of the getName()
        // LiveData, or null without a view model.
        if ((dirtyFlags & 416) != 0) {
            TextViewBindingAdapter.setText(this.mExpandedView, viewModelNameGetValue);
            TextViewBindingAdapter.setText(this.mCountView, viewModelNameGetValue);
        }
    }

    /**
     * callbackId and the clicked view are not used, since mCallback is the only callback. It reads
     * the view model at click time, so clicks go to whichever model is current.
     */
    @Override
    public final void handleClick(int callbackId, View param1) {
        CategoryItemViewModel viewModel = this.viewModel;
        boolean ViewModelNotNull = viewModel != null;
        // With no view model set, the click is ignored rather than throwing.
        if (ViewModelNotNull) {
            viewModel.onClick();
        }
    }
}
