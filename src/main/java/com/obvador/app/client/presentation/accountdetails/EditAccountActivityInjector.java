/*
 * Holds static setters that place dependencies into fields of HotTopicEditAccountActivity: a
 * GetUser, a Navigator, a VisibilityListener and an EditAccountContract. Each method writes one
 * field directly with no checks, so a null argument is stored as null. There is no required call
 * order between the setters.
 */
package com.obvador.app.client.presentation.accountdetails;

import com.obvador.app.client.presentation.editaccount.EditAccountContract;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.platform.user.domain.interactor.GetUser;

public final class EditAccountActivityInjector {
  public static void injectUserInteractor(HotTopicEditAccountActivity instance,
      GetUser userInteractor) {
    instance.getUser = userInteractor;
  }

  public static void injectNavigator(HotTopicEditAccountActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectUtil(HotTopicEditAccountActivity instance,
      VisibilityListener visibilityListener) {
    instance.progressDialogWrapper = visibilityListener;
  }

  public static void injectEditAccountPresenter(HotTopicEditAccountActivity instance,
      EditAccountContract editAccountContract) {
    instance.updateAccountViewModel = editAccountContract;
  }
}
