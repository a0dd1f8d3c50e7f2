/*
 * Passes every click on to a ClickCallback together with a fixed source id, so one callback method
 * can serve several views.
 */
package com.taldaza.hshn.module_login.listener;

import android.view.View;

/**
 * Forwards clicks to a binding together with the id of the view's expression.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickCallback mListener;

    /**
     * Fixed at construction; it tells the callback which listener fired.
     */
    final int mSourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnItemClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnItemClick(int sourceId, View callbackArg_0);
    }
}
