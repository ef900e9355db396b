/*
 * Keeps a header text view and a button in step with two String variables, title and heading. Each
 * setter ORs a dirty bit into the field under the object's lock and requests a rebind.
 * executeBindings later swaps the bits for zero and updates only the views whose mask matches.
 * invalidateAll runs at the end of construction and leaves only the full-rebind bit 0x4, which
 * both masks include, so the first pass sets both views. No observable fields are registered, so
 * the views change only through the setters or invalidateAll.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.boxlunch.android.R;

/**
 * Carousel header binding: shows the title text in emptyMessage and hides it when the title is
 * null or empty; the button shows the button title (the heading variable) and is hidden without
 * one.
 */
public class RecyclerListBindingImpl extends RecyclerListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root layout and slot 1 the emptyMessage view, so these two ids take slots
        // 2 and 3 of the 4 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.product_carousel_recycler_view, 2);
        viewsWithIds.put(R.id.product_carousel_button, 3);
    }

    private final LinearLayout containerLayout;
    private final android.widget.TextView button;
    /**
     * Bit 0x1 marks the button title, 0x2 the title and 0x4 a full rebind; 0x8 and 0x10 are set
     * inside executeBindings but never read afterwards.
     */
    private long dirtyFlags = -1;
    public RecyclerListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private RecyclerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots, so onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.button = (android.widget.TextView) bindings[3];
        this.emptyMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This returns true from construction until the first executeBindings, because the field
     * starts at -1 and invalidateAll leaves 0x4.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Localize variables for thread safety.
        java.lang.String headerTitle = this.headerTitle;
        boolean titleNull = false;
        boolean titleNotNullTitleNotEmpty = false;

        // 0x6 means the title changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
                // This test checks only for null; emptiness is tested separately below.
                if (headerTitle != null) {
                    // read Title != null
                    titleNotNullTitleNotEmpty = (headerTitle != null) ? true : false;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (titleNotNullTitleNotEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read Title != null ? !Title.isEmpty() : false
                titleNull = (headerTitle != null) ? !headerTitle.isEmpty() : false;
        }
        // emptyMessage is visible only for a non-null, non-empty title, while its text is set even
        // when hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.emptyMessage, titleNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyMessage, headerTitle);
        }
        // 0x5 is the heading bit plus the full-rebind bit. headerSubtitle is read from the field
        // here, not from a local copy.
        if ((dirtyFlags & 0x5L) != 0) {
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.button, headerSubtitle != null && !headerSubtitle.isEmpty());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, headerSubtitle);
        }
    }

    /**
     * Ids 3 and 5 select heading and title. A value that is not a String makes the cast throw
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setHeading((String) variable);
        }
        else if (5 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits are ORed in, so several setter calls before the next executeBindings are handled in one
     * pass.
     */
    public void setHeading(@Nullable String heading) {
        this.headerSubtitle = heading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.headerTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
