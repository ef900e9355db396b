/*
 * Keeps the chosen state for an address form as display text plus a selected index. start
 * subscribes to the dialog host's selection stream, so each chosen index updates both.
 * onPickerAction opens the choice dialog seeded with the current index, and setStateName fills
 * both from a stored name. Selections reach this object only after start has subscribed.
 */
package com.obvador.app.platform.presentation.addressBook.viewModel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.model.State;
import com.obvador.app.platform.util.ChoiceDialogHost;
import com.obvador.app.platform.util.MapUtils;
import com.obvador.app.platform.view.base.BaseViewModel;

import javax.inject.Inject;

/**
 * Defines behaviour with states selector for address management.
 */
public class StateSelectorViewModel extends BaseViewModel implements StateSelector {

    /**
     * The index of the selected element.
     */
    private int selectedIndex = 0;

    /**
     * Field to hold text field state.
     */
    protected final ObservableField<String> stateText = new ObservableField<>();

    /**
     * Error state field.
     */
    private final ObservableInt stateErrorCode = new ObservableInt();

    /**
     * The {@link ChoiceDialogHost}.
     */
    private final ChoiceDialogHost dialogManager;

    /**
     * Constructor to inject all dependencies.
     *
     * @param dialogManager {@link ChoiceDialogHost}
     */
    @Inject
    public StateSelectorViewModel(ChoiceDialogHost dialogManager) {
        this.dialogManager = dialogManager;
    }

    /**
     * Applies a state index.
     *
     * @param index to apply.
     */
    private void applyStateIndex(int index) {
        // Update index value
        selectedIndex = index;

        // Apply text field
        if (index == 0) {
            // Index 0 is shown as empty text rather than read from stateArray, matching the
            // initial selectedIndex of 0.
            stateText.set("");
        } else {
            stateText.set(State.stateArray.get(index));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getStateCode() {
        // Null text, or text that is not a key of stateHashMap, yields an empty code; otherwise
        // the code is the map's value for the displayed text.
        if (stateText.get() == null || !State.stateHashMap.containsKey(stateText.get())) {
            return "";
        } else {
            return State.stateHashMap.get(stateText.get());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setStateName(String name) {
        // The name is resolved through MapUtils.invert(State.stateHashMap). The result becomes the
        // shown text and, by its position in stateArray, the index the dialog preselects. A null
        // result shows empty text.
        String stateCode = MapUtils.invert(State.stateHashMap).get(name);
        selectedIndex = State.stateArray.indexOf(stateCode);
        stateText.set(stateCode == null ? "" : stateCode);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObservableInt getStateErrorCode() {
        return stateErrorCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void start() {
        super.start();
        // Each index the dialog emits goes through applyStateIndex, and the subscription is
        // registered through addDisposable.
        addDisposable(dialogManager.selectionObservable()
                .subscribe(this::applyStateIndex));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ObservableField<String> getState() {
        return stateText;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resetErrorCode(ObservableInt errorCode) {
        errorCode.set(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onPickerAction(int id) {
        if (1 == id) {
            // Only id 1 opens the dialog, listing stateArray with the current selectedIndex
            // preselected; the method returns false whatever the id.
            dialogManager.showChoiceDialog(State.stateArray, selectedIndex, StyleIds.stateTitle);
        }

        return false;
    }

}
