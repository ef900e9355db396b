/*
 * Binds a store-search input layout with no bound variables: it hands the search EditText, the
 * clear ImageView and the container LinearLayout to FormInputBinding and keeps only the dirty-flag
 * bookkeeping ViewDataBinding expects. invalidateAll sets the single flag and executeBindings just
 * clears it, so a rebind pass updates no views.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.boxlunch.android.R;

public class StoreSearchBinding extends FormInputBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // The search field and clear button are found by id into slots 1 and 2; slot 0 is the root
    // container.
    viewsWithIds.put(R.id.search_stores, 1);
    viewsWithIds.put(R.id.search_stores_clear_button, 2);
  }

  private long mDirtyFlags = -1;

  public StoreSearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private StoreSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
    );
    this.container.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and stores nothing.
      return true;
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
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass; hasPendingBindings then reports false until the next
    // invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
