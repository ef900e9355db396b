package com.obvador.app.platform.util;

/**
 * A dialog request filled in piece by piece and shown when dispatched.
 */
public interface SystemHelper {

    /**
     * Shows the dialog when the flag is true and the title, message and button are set.
     */
    void dispatch(boolean isRunning);

    /**
     * The button label, a string resource id.
     */
    void setPositiveButtonText(int positiveButtonText);

    /**
     * The dialog title.
     */
    void setTitle(String title);

    /**
     * The dialog message.
     */
    void setMessage(String message);
}
