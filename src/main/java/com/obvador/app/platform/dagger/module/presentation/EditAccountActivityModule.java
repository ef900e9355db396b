/*
 * Module tied to EditAccountActivity through ActivityProvider that exposes an UpdateView as the
 * screen view for UpdateAccountContract.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.account.update.EditAccountActivity;
import com.obvador.app.platform.view.account.update.UpdateAccountContract;
import com.obvador.app.platform.view.account.update.UpdateView;
import com.obvador.platform.core.dagger.ActivityProvider;

public class EditAccountActivityModule extends ActivityProvider<EditAccountActivity> {
    /**
     * Returns its argument unchanged, which compiles only because UpdateView is a ScreenView of
     * UpdateAccountContract.
     */
    public ScreenView<UpdateAccountContract> provideEditAccountView(UpdateView updateView) {
        return updateView;
    }
}
