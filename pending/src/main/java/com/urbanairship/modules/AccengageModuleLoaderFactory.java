package com.urbanairship.modules;

import android.content.Context;

import com.urbanairship.p;
import com.urbanairship.push.i_2;

/**
 * Module loader factory.
 */
public interface AccengageModuleLoaderFactory {

    /**
     * Creates an accengage module loader.
     *
     * @return The accengage loader.
     */
    AccengageModuleLoader a(Context context,
                            p airship,
                            com.urbanairship.k0.a preferenceDataStore,
                            i_2 pushManager,
                            com.urbanairship.h0.a dataStore);

}
