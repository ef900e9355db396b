/*
 * Exposes the styleable array of the input-form text field together with its attribute indexes,
 * for reading attributes from a TypedArray.
 */
package com.obvador.platform.view.account.inputform;

import com.boxlunch.android.R;

/**
 * Styleable attributes of the input-form text field.
 */
public final class InputFormAttrs {
    /**
     * This array is passed to obtainStyledAttributes. Each int below is an index into the
     * resulting TypedArray, not a resource id.
     */
    public static final int[] PoqInputFormTextInputLayout = R.styleable.PoqInputFormTextInputLayout;
    /**
     * The android_ prefix marks framework attributes that the field reuses.
     */
    public static final int inputType = R.styleable.PoqInputFormTextInputLayout_android_inputType;
    public static final int imeOptions = R.styleable.PoqInputFormTextInputLayout_android_imeOptions;
    public static final int mandatory = R.styleable.PoqInputFormTextInputLayout_mandatory;
    public static final int validateWhenFocusLost = R.styleable.PoqInputFormTextInputLayout_validateWhenFocusLost;
    public static final int emptyErrorText = R.styleable.PoqInputFormTextInputLayout_emptyErrorText;

    private InputFormAttrs() {
    }
}
