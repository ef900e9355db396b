/*
 * Binds one category list row to a CategoryItemViewModel. It observes seven LiveData values from
 * the model and turns them into the row's arrow drawable, level padding, title and subtitle text
 * and visibility, icon image and content description. onFieldChange and setViewModel record what
 * changed as bits in the shared dirtyFlags mask and request a rebind. executeBindings later takes
 * and clears that mask and updates only the views whose mask bits are set. A click on the row goes
 * through ClickCallbackListener to onClick2, which calls the current model's onClick.
 */
package com.obvador.platform.view.catalogue.categoriesv2.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.view.catalogue.categoriesv2.BindingVariableIds;
import com.obvador.platform.view.catalogue.categoriesv2.CategoriesDrawableIds;
import com.obvador.platform.view.catalogue.categoriesv2.generated.callback.ClickCallbackListener;
import com.obvador.platform.view.catalogue.categoriesv2.ui.ViewExtensionsKtKt;
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoryItemViewModel;

public class CategoryCardBinding extends ItemCategoryListBinding implements ClickCallbackListener.ClickCallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView subtitleView;
    private final TextView titleView;
    /**
     * Created once in the constructor with callback id 1, and attached to the row layout only in a
     * pass where bit 0x100 is set.
     */
    private final View.OnClickListener clickCallback;
    /**
     * Bits 0x1 to 0x40 mark LiveData slots 0 to 6, 0x80 marks a new view model and 0x100 marks a
     * full rebind. Every read and write is made inside synchronized(this). The initial -1 is
     * replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CategoryCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the layout's five bound views and returns them in an array; indexes 0
        // to 4 are the ones the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CategoryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of LiveData observer slots, 0 to 6, used by
        // updateLiveDataRegistration and by onFieldChange.
        super(bindingComponent, root, 7
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]);
        // The tags were only needed so mapBindings could find the views; clearing them leaves
        // View.setTag free for other code.
        this.listLayout.setTag(null);
        this.itemImage.setTag(null);
        this.itemIcon.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        this.clickCallback = new ClickCallbackListener(this, 1);
        // Schedules the first pass with bit 0x100 set, which is the only pass that attaches
        // clickCallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Every mask tested in executeBindings includes 0x100,
            // so the next pass refreshes every view.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Returning true lets the base class schedule a rebind. Any unknown slot returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeBooleanFlagB((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeIntegerCount((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeStringLabel((LiveData<String>) object, fieldId);
            case 3:
                return onChangeBooleanStateA((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeBooleanFlagC((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeStringSubtitle((LiveData<String>) object, fieldId);
            case 6:
                return onChangeBooleanFlagD((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBooleanFlagB(LiveData<Boolean> booleanFlagB, int fieldId) {
        // Only a whole-value change (BindingVariableIds.noneVariable) marks the slot dirty. Any other field id is
        // ignored.
        if (fieldId == BindingVariableIds.noneVariable) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanFlagD(LiveData<Boolean> booleanFlagD, int fieldId) {
        if (fieldId == BindingVariableIds.noneVariable) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntegerCount(LiveData<Integer> integerCount, int fieldId) {
        if (fieldId == BindingVariableIds.noneVariable) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringLabel(LiveData<String> stringLabel, int fieldId) {
        if (fieldId == BindingVariableIds.noneVariable) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanStateA(LiveData<Boolean> booleanStateA, int fieldId) {
        if (fieldId == BindingVariableIds.noneVariable) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanFlagC(LiveData<Boolean> booleanFlagC, int fieldId) {
        if (fieldId == BindingVariableIds.noneVariable) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStringSubtitle(LiveData<String> stringSubtitle, int fieldId) {
        if (fieldId == BindingVariableIds.noneVariable) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valid = true;
        // Only the view-model variable id is accepted. For any other id the binding is left
        // untouched and false is returned.
        if (BindingVariableIds.viewModelVariable == variableId) {
            setViewModel((CategoryItemViewModel) variable);
        } else {
            valid = false;
        }
        return valid;
    }

    public void setViewModel(CategoryItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every mask except the click-listener one, so the next pass re-reads and
            // re-registers all seven LiveData values from the new model.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModelVariable);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean expandableGet = null;
        LiveData<Boolean> showImage = null;
        LiveData<Integer> level = null;
        Integer levelGet = null;
        LiveData<String> name = null;
        Drawable expandedDrawable = null;
        boolean expandedSafe = false;
        LiveData<String> imageUrl = null;
        LiveData<Boolean> expanded = null;
        LiveData<Boolean> expandable = null;
        Boolean showImageGet = null;
        CategoryItemViewModel viewModel = this.mViewModel;
        String nameGet = null;
        boolean levelIsZero = false;
        Boolean expandedGet = null;
        String imageUrlGet = null;
        boolean expandableSafe = false;
        boolean levelIsPositive = false;
        // 0x1ff covers all nine bits, so this skips every read when nothing is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                // With a null model the LiveData stays null, and registering null drops that
                // slot's observer. safeUnbox(null) then gives false, so the second drawable is
                // chosen.
                if (viewModel != null) {
                    // read viewModel.expanded
                    expanded = viewModel.getSelected();
                }

                updateLiveDataRegistration(0, expanded);


                expandedSafe = ViewDataBinding.safeUnbox(expanded != null ? expanded.getValue() : null);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (expandedSafe) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // expandedSafe picks the image: true uses firstDrawable and false uses
                // secondDrawable.
                expandedDrawable = AppCompatResources.getDrawable(this.itemImage.getContext(), expandedSafe ?
                        CategoriesDrawableIds.firstDrawable :
                        CategoriesDrawableIds.secondDrawable);
            }

            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.level
                    level = viewModel.getChildCount();
                }

                updateLiveDataRegistration(1, level);


                // For example, a value of 2 gives levelIsZero false and levelIsPositive true, so
                // the title is hidden and the subtitle shown. A null value unboxes to 0, which
                // shows the title only. A negative value hides both.
                levelGet = level != null ? level.getValue() : null;


                levelIsZero = ViewDataBinding.safeUnbox(levelGet) == 0;


                levelIsPositive = ViewDataBinding.safeUnbox(levelGet) > 0;
            }

            // getSubtitle and getHasSelectedChild are read together and registered in slots 2 and
            // 6, so a change to either re-reads both.
            if ((dirtyFlags & 0x1c4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    imageUrl = viewModel.getSubtitle();
                    // read viewModel.showImage
                    showImage = viewModel.getHasSelectedChild();
                }

                updateLiveDataRegistration(2, imageUrl);
                updateLiveDataRegistration(6, showImage);

                if (imageUrl != null) {
                    imageUrlGet = imageUrl.getValue();
                }
                if (showImage != null) {
                    showImageGet = showImage.getValue();
                }
            }

            // getSelected is read again here and registered in slot 4, alongside slot 0 above, so
            // its changes also reach the content-description block.
            if ((dirtyFlags & 0x1b8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.expandable
                    expandable = viewModel.getExpandable();
                    // read viewModel.expanded
                    expanded = viewModel.getSelected();
                    // read viewModel.name
                    name = viewModel.getName();
                }

                updateLiveDataRegistration(3, expandable);
                updateLiveDataRegistration(4, expanded);
                updateLiveDataRegistration(5, name);

                if (expandable != null) {
                    expandableGet = expandable.getValue();
                }
                if (expanded != null) {
                    expandedGet = expanded.getValue();
                }
                if (name != null) {
                    nameGet = name.getValue();
                }
                // The narrower mask matches the itemImage visibility block below, the only user of
                // expandableSafe.
                if ((dirtyFlags & 0x188L) != 0) {
                    expandableSafe = ViewDataBinding.safeUnbox(expandableGet);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // The listener is not re-attached for a new model, because onClick2 reads mViewModel
            // when the click happens.
            this.listLayout.setOnClickListener(clickCallback);
        }
        // 0x182 is the same mask under which levelGet and the two level flags were computed above,
        // so they are fresh here.
        if ((dirtyFlags & 0x182L) != 0) {

            ViewExtensionsKtKt.setLevelPadding(listLayout, levelGet);

            ViewBindingsKt.setVisible(this.titleView, levelIsZero);
            ViewBindingsKt.setVisible(this.subtitleView, levelIsPositive);
        }
        if ((dirtyFlags & 0x1b8L) != 0) {

            // nameGet, expandableGet and expandedGet were read under this same mask above.
            ViewExtensionsKtKt.setCategoryContentDescription(listLayout, nameGet, expandableGet, expandedGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.itemImage, expandedDrawable);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            ViewBindingsKt.setVisible(this.itemImage, expandableSafe);
        }
        // Every bit of 0x184 lies in 0x1c4, so imageUrlGet has been read whenever this runs. A
        // change to showImage alone (0x40) skips the reload and reruns only setImageVisibility.
        if ((dirtyFlags & 0x184L) != 0) {

            ViewBindingsKt.loadImage(itemIcon, imageUrlGet, null, null, Boolean.TRUE, null, null, null, null);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            ViewExtensionsKtKt.setImageVisibility(itemIcon, showImageGet, imageUrlGet);
        }
        // Every bit of 0x1a0 lies in 0x1b8, so nameGet is current whenever this block runs.
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, nameGet);
            TextViewBindingAdapter.setText(this.subtitleView, nameGet);
        }
    }

    @Override
    public final void onClick2(int callbackId, View callbackListener) {
        // The model is read at click time, and a click with no model does nothing. callbackId is
        // not checked, since this binding creates only the one callback.
        CategoryItemViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull10Cast = viewModel != null;
        if (viewModelNotNull10Cast) {
            viewModel.onClick();
        }
    }
}
