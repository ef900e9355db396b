/*
 * Base binding that holds the edit-profile views as public final fields, together with the view
 * model that EditProfileBinding reads. The subclass picks each view out of its mapped bindings
 * array and passes it up with its LiveData field count.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.core.ui.view.screen.UpdateScreen;
import com.obvador.platform.view.account.editprofile.viewmodel.EditProfileViewModel;
import com.obvador.platform.view.account.inputform.name.ui.PoqNameInputFormView;

public abstract class AbstractEditProfileBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ErrorScreen errorScreen;

  @NonNull
  public final UpdateScreen updateScreen;

  @NonNull
  public final PoqNameInputFormView nameInputForm;

  @NonNull
  public final SwitchMaterial switchMaterial;

  @NonNull
  public final Button saveButton;

  /**
   * Assigned through the subclass's setViewModel and may be null. The bindings then read null
   * names and false flags.
   */
  protected EditProfileViewModel mViewModel;

  protected AbstractEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ErrorScreen errorScreen, UpdateScreen updateScreen,
      PoqNameInputFormView nameInputForm, SwitchMaterial switchMaterial, Button saveButton) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; EditProfileBinding passes
    // 5 for ids 0 to 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.errorScreen = errorScreen;
    this.updateScreen = updateScreen;
    this.nameInputForm = nameInputForm;
    this.switchMaterial = switchMaterial;
    this.saveButton = saveButton;
  }
}
