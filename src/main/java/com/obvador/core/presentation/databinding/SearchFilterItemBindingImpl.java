package com.obvador.core.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.core.presentation.BindingVariableIds;
import com.obvador.core.presentation.FilterViewIds;

/**
 * Binds a title and subtitle to the footer views. Dirty bits: 0x1 title call, 0x2 subtitle call,
 * 0x4 full rebind, and 0x8, 0x10, 0x20, 0x40 record per pass whether a text is null or not.
 */
public class SearchFilterItemBindingImpl extends ProductListFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are indexes into the bindings array that mapBindings fills, so they must match
        // the casts in the private constructor.
        sViewsWithIds.put(FilterViewIds.containerLayout, 3);
        sViewsWithIds.put(FilterViewIds.recyclerView, 4);
    }

    /**
     * Starts with every bit set so that any pass before invalidateAll still binds everything.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mRootLayout;

    public SearchFilterItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 5 covers indexes 0 to 4 used below; a higher index would fall outside the
        // array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SearchFilterItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (Button) bindings[2]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.button.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(view);
        // Schedules the first pass so the views show the initial null texts as hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, since bit 0x4 alone already selects every binding in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariableIds.title == variableId) {
            setTitle((String) variable);
        }
        else if (BindingVariableIds.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The parameter is stored into subtitle although it is set via the title id; executeBindings
     * reads the fields, not the setter names.
     */
    public void setTitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.title);
        super.requestRebind();
    }
    public void setSubtitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.subtitle);
        super.requestRebind();
    }

    /**
     * Flags are read and cleared under the lock, so a setter that runs during the pass marks a new
     * rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int buttonVisibility = 0;
        String subtitle = this.mSubtitle;
        String title = this.mTitle;
        boolean titleVisibility2 = false;
        int titleVisibility = 0;
        boolean buttonVisibility2 = false;
        boolean titleVisible = false;
        boolean buttonVisible = false;
        // 0x5 is the title setter bit or a full rebind; it drives the button, which shows the
        // subtitle field.
        long dirtyFlagSubtitle = dirtyFlags & 0x5L;
        if (dirtyFlagSubtitle != 0) {
            // Holds 1 or 0 as a null check, not a View visibility constant.
            buttonVisibility = subtitle != null ? 1 : 0;
            if((dirtyFlagSubtitle != 0)) {
                if(buttonVisibility != 0){
                    dirtyFlags |= 0x40L;
                } else{
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x6 is the subtitle setter bit or a full rebind; it drives emptyText, which shows the
        // title field.
        long dirtyFlagTitle = dirtyFlags & 0x6L;
        if (dirtyFlagTitle != 0) {
            titleVisibility = title != null ? 1 : 0;
            if((dirtyFlagTitle != 0)) {
                if(titleVisibility != 0){
                    dirtyFlags |= 0x10L;
                } else{
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if((dirtyFlags & 0x10L)!= 0) {
            // Empty text is checked only on the non-null branch, so a null title never reaches
            // isEmpty.
            titleVisibility2 = titleVisibility!= 0 ? title != null ? !title.isEmpty() : false : false;
        }
        if((dirtyFlags & 0x40L) != 0){
            buttonVisibility2 = buttonVisibility != 0 ? subtitle != null ? !subtitle.isEmpty() : false : false;
        }
        dirtyFlagTitle = dirtyFlags & 0x6L;
        // A view is shown only when its text is neither null nor empty
        if (dirtyFlagTitle != 0 && titleVisibility != 0) {
            titleVisible = titleVisibility2;
        }
        dirtyFlagSubtitle = dirtyFlags & 0x5L;
        if (dirtyFlagSubtitle != 0 && buttonVisibility != 0) {
            buttonVisible = buttonVisibility2;
        }
        // Visibility is set before the text on each view; a null or empty text leaves the view
        // hidden.
        if (dirtyFlagSubtitle != 0) {
            ViewBindingsKt.setVisible(this.button, buttonVisible);
            TextViewBindingAdapter.setText(this.button, subtitle);
        }
        if (dirtyFlagTitle != 0) {
            ViewBindingsKt.setVisible(this.emptyText, titleVisible);
            TextViewBindingAdapter.setText(this.emptyText, title);
        }
    }
}
