/*
 * Specializes ActivityProvider for ForceUpdateActivity without adding members.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity;
import com.obvador.platform.core.dagger.ActivityProvider;

public class ForceUpdateActivitySubcomponent
    extends ActivityProvider<ForceUpdateActivity> {
}
