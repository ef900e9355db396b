package com.obvador.platform.view.account.inputform;

import com.boxlunch.android.R;

/**
 * Ids the input-form bindings use: the view tag under which the text watcher is tracked.
 */
public final class InputFormBindingAttrs {
    public static final int textWatcher = R.id.input_form_text_watcher;
    public static final int nameInputForm = R.layout.name_input_form;
    public static final int retypePasswordInputForm = R.layout.retype_password_input_form;

    private InputFormBindingAttrs() {
    }
}
