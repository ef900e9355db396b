/*
 * Specialises ActivityProvider to RegisterAccountActivity and adds bindView, which returns the
 * RegisterView it is given, unchanged, as a ScreenView of RegisterAccountViewModel.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.account.register.RegisterAccountActivity;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;
import com.obvador.app.platform.view.account.register.RegisterView;
import com.obvador.platform.core.dagger.ActivityProvider;

/**
 * Also serves as a module: RegisterAccountActivitySubcomponent_BindViewFactory calls bindView to expose RegisterView as
 * ScreenView<RegisterAccountViewModel>.
 */
public class RegisterAccountActivitySubcomponent extends ActivityProvider<RegisterAccountActivity> {
  /**
   * This compiles only while RegisterView is a ScreenView<RegisterAccountViewModel>, and it does
   * no wrapping or copying.
   */
  public ScreenView<RegisterAccountViewModel> bindView(RegisterView view) {
    return view;
  }
}
