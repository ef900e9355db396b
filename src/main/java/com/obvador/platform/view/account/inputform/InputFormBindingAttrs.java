package com.obvador.platform.view.account.inputform;

import com.boxlunch.android.R;

/**
 * Ids the input-form bindings use: the view tag under which the text watcher is tracked.
 */
public final class InputFormBindingAttrs {
    public static final int textWatcher = R.id.input_form_text_watcher;

    private InputFormBindingAttrs() {
    }
}
