package com.obvador.app.platform.presentation.addressBook.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.databinding.AddressEditBindingBase;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;

/**
 * This class is the view of the list of states.
 */
public class StatePickerView extends LinearLayout {

  private AddressEditBindingBase binding;

  /**
   * Create a new instance.
   *
   * @param context of state picker
   * @param attrs attributes for the view
   */
  public StatePickerView(Context context, AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflates and attaches the layout to this view at once, keeping the binding for later model
    // changes.
    binding = (AddressEditBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, LayoutIds.STATE_PICKER, this, true);
  }

  /**
   * Set binding view model.
   *
   * @param model the new state selector for the view
   */
  public void setViewModel(StateSelector model) {
    // Only valid after construction, since the binding is made in the constructor.
    binding.setViewModel(model);
  }

}
