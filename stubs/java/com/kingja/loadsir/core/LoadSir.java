// Stand-in for LoadSir (com.kingja.loadsir, not served): the global set of page states and registration of views.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir sDefault;

    private final List<Callback> mCallbacks;
    private final Class<? extends Callback> mDefaultCallback;

    private LoadSir(Builder builder) {
        mCallbacks = Collections.unmodifiableList(new ArrayList<>(builder.mCallbacks));
        mDefaultCallback = builder.mDefaultCallback;
    }

    public static LoadSir getDefault() {
        if (sDefault == null) {
            synchronized (LoadSir.class) {
                if (sDefault == null) {
                    sDefault = new LoadSir(new Builder());
                }
            }
        }
        return sDefault;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * LoadSir's register accepts any target object, such as an Activity or a View; this stub takes
     * only a View.
     */
    public LoadService<Object> register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService<>(target, onReloadListener, mCallbacks, mDefaultCallback);
    }

    public static class Builder {
        private final List<Callback> mCallbacks = new ArrayList<>();
        private Class<? extends Callback> mDefaultCallback;

        public Builder addCallback(Callback callback) {
            mCallbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            mDefaultCallback = defaultCallback;
            return this;
        }

        public void commit() {
            sDefault = new LoadSir(this);
        }
    }
}
