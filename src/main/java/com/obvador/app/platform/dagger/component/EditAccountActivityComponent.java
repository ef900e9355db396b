/*
 * Dagger Android injector for EditAccountActivity, with a nested Builder serving as its injector
 * factory.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.account.update.EditAccountActivity;
import dagger.android.AndroidInjector;

public interface EditAccountActivityComponent extends AndroidInjector<EditAccountActivity> {
    interface Builder extends AndroidInjector.Factory<EditAccountActivity> {
    }
}
