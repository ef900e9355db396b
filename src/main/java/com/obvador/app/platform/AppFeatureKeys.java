package com.obvador.app.platform;

import com.boxlunch.android.R;

/**
 * Boolean resources that switch app features on or off, read through SettingProvider.
 */
public final class AppFeatureKeys {
    /** True on tablet-size screens. */
    public static final int isTablet = R.bool.isTablet;

    /** The lookbook pages show as a carousel. */
    public static final int lookbook_carousel_enabled = R.bool.lookbook_carousel_enabled;
}
