/*
 * Turns a View click into a call on ClickListener carrying the fixed source id given at
 * construction, so one listener can serve several views and tell them apart.
 */
package com.obvador.categories.generated.callback;

public final class ViewClickCallback implements android.view.View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;

    public ViewClickCallback(ClickListener listener, int id) {

        mListener = listener;
        mSourceId = id;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener.onViewClick(mSourceId, view);
    }
    public interface ClickListener {

        void onViewClick(int view, android.view.View callbackArg_0);
    }

}
