/*
 * Binds a loyalty card layout whose only data is a Spanned loyalty number, set through variable id
 * 4 and written into loyaltyCardNumber. The barcode image and error text are mapped by id but get
 * no value here. No LiveData is observed, so onFieldChange always returns false.
 */
package com.obvador.app.client.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.boxlunch.android.R;

public class LoyaltyCardBindingImpl extends LoyaltyCardBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Views found by id take slots 2 and 3; slot 1 is the tagged number view and slot 0 the root,
    // four slots in all.
    viewsWithIds.put(R.id.loyalty_card_barcode, 2);
    viewsWithIds.put(R.id.loyalty_card_error, 3);
  }

  private long mDirtyFlags = -1;

  private final ConstraintLayout mboundView0;

  public LoyaltyCardBindingImpl(DataBindingComponent bindingComponent,
                             View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private LoyaltyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
    );
    this.loyaltyCardNumber.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (4 == variableId) {
        setLoyaltyNumber((Spanned) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLoyaltyNumber(Spanned message) {
    this.loyaltyNumber = message;
    synchronized(this) {
      // Bit 0x1 marks a new number; invalidateAll uses 0x2, and executeBindings tests both with
      // the 0x3 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    Spanned messageToSet = null;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      // Read outside the lock: a setter call that races with this pass sets 0x1 again and so gets
      // its own later pass.
      messageToSet = loyaltyNumber;

    if ((dirtyFlags & 0x3L) != 0) {
      // Runs on every pass that follows invalidateAll or setLoyaltyNumber.
      TextViewBindingAdapter.setText(this.loyaltyCardNumber, messageToSet);
    }
  }
}
