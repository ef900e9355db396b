package com.obvador.app.platform.presentation.addressBook.viewModel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obvador.app.platform.view.base.Lifecycle;

/**
 * Defines operations to handle the state selector options.
 */
public interface StateSelector extends Lifecycle {

    /**
     * Returns the state's code.
     *
     * @return state's code.
     */
    String getStateCode();

    /**
     * Defines the state's name.
     *
     * @param name to define the state's name.
     */
    void setStateName(String name);

    /**
     * Returns the state's error-code.
     *
     * @return The state's error-code.
     */
    ObservableInt getStateErrorCode();

    /**
     * Returns the state value holder.
     *
     * @return The state value-holder.
     */
    ObservableField<String> getState();

    /**
     * Sets the error code.
     *
     * @param errorCode to reset.
     */
    void resetErrorCode(ObservableInt errorCode);

    /**
     * Method to manage picker actions.
     *
     * @param id action to performs.
     * @return The picker action result flag.
     */
    boolean onPickerAction(int id);

}
