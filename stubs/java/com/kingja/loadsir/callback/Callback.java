// Stand-in for LoadSir's Callback (com.kingja.loadsir, not served): one page state, shown from its layout.
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {
    protected abstract int onCreateView();

    public final int getLayoutId() {
        return onCreateView();
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
