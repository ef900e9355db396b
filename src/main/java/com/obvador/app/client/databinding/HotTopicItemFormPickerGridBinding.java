/*
 * Keeps the frame layout and title text of a grid picker item, plus a FormPickerViewModel variable
 * for subclasses to set.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel;

public abstract class HotTopicItemFormPickerGridBinding extends ViewDataBinding {
    public final FrameLayout pickerLayout;
    public final TextView pickerTitle;
    protected FormPickerViewModel mViewModel;

    /**
     * The last two arguments are stored as the picker layout and title; the rest go to
     * ViewDataBinding.
     */
    protected HotTopicItemFormPickerGridBinding(Object obj, View view, int i, FrameLayout frameLayout, TextView textView) {
        super(obj, view, i);
        this.pickerLayout = frameLayout;
        this.pickerTitle = textView;
    }
}
