package com.obvador.app.platform.view.common;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.domain.models.StringUtils;

import java.util.ArrayList;

/**
 * Number picker dialog.
 */

public class NumberPickerDialogFragment extends androidx.fragment.app.DialogFragment {

    private ArrayList<String> values;
    private int selectedIndex;
    private String title;
    private String buttonText;
    private OnValueSelectedListener listener;

    private TextView titleView;
    private Button confirmButton;
    private NumberPicker numberPicker;


    /**
     * Empty creator
     */
    public NumberPickerDialogFragment() {

    }

    /**
     * Creator
     *
     * @param values        Values to show on the number picker.
     * @param selectedIndex Selected index.
     * @param title         Title to show
     * @param buttonText    Button text
     * @param listener      Listener
     */
    @SuppressLint("ValidFragment")
    public NumberPickerDialogFragment(final ArrayList<String> values,
                                      final int selectedIndex,
                                      final String title, final String buttonText,
                                      final OnValueSelectedListener listener) {
        this.values = values;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    /**
     * Indicates if the required arguments are valid
     *
     * @return Boolean
     */
    private boolean hasMissingArguments() {
        // buttonText and selectedIndex are optional, and the dialog can run without them.
        return values == null
                || title == null
                || listener == null;
    }

    private void bindViews(final View rootView) {
        this.titleView = (TextView) rootView.findViewById(ViewIds.NUMBER_PICKER_TITLE);
        this.confirmButton = (Button) rootView.findViewById(ViewIds.NUMBER_PICKER_CONFIRM_BUTTON);
        this.numberPicker = (NumberPicker) rootView.findViewById(ViewIds.NUMBER_PICKER);
    }

    /**
     * Sets the click listener on the confirm button.
     *
     * @param dialog Dialog reference.
     */
    private void setConfirmClickListener(final Dialog dialog) {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    // With no listener the dialog is dismissed without reporting a value.
                    dismiss();
                } else {
                    listener.onValueSelected(numberPicker.getValue());
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Prepare the number picker.
     */
    private void setupNumberPicker() {
        numberPicker.setMinValue(0);
        // An empty list gives a max of 0 with no displayed values.
        numberPicker.setMaxValue(values.size() < 1 ? 0 : values.size() - 1);
        numberPicker.setDisplayedValues(values.toArray(new String[values.size()]));

        //If there is a selected value
        numberPicker.setValue(selectedIndex);
        //Stop the selector wheel from wrapping around
        numberPicker.setWrapSelectorWheel(false);
    }

    /**
     * Populate views with the required parameters from creator.
     */
    private void populateViews() {
        titleView.setText(title);

        if (!StringUtils.isEmpty(buttonText)) {
            confirmButton.setText(buttonText);
        }

        this.setupNumberPicker();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());

        // Inflate layout of the dialogFragment
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent, because the dialog builder attaches the view.
        final View rootView = inflater.inflate(LayoutIds.NUMBER_PICKER_DIALOG, null);

        bindViews(rootView);

        builder.setView(rootView);

        // When arguments are missing, for example after recreation through the empty constructor,
        // the dialog is dismissed and an empty shell is returned, since a Dialog must still be
        // returned.
        if (hasMissingArguments()) {
            dismiss();

            return builder.create();
        } else {
            populateViews();

            // Create the AlertDialog object and return it
            final Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);

            this.setConfirmClickListener(dialog);

            return dialog;
        }
    }

    /**
     * Listener to manage when the value is selected on the number picker.
     */
    public interface OnValueSelectedListener {

        /**
         * method to be called when a value is selected.
         *
         * @param value Value selected.
         */
        void onValueSelected(final int value);
    }

}
