/*
 * Lets one callback serve many views by passing, with each clicked view, the int fixed when that
 * listener was built.
 */
package com.taldaza.hshn.module_mine.listener;

import android.view.View;

/**
 * Forwards clicks to a callback together with a fixed id.
 */
public final class ClickListener implements View.OnClickListener {
    final int position;

    final ClickCallback listener;

    public interface ClickCallback {
        void onItemClick(int position, View v);
    }

    public ClickListener(ClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The same stored int is passed on every click.
        listener.onItemClick(position, v);
    }
}
