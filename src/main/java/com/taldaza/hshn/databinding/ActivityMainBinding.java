/*
 * Base binding for the main layout, exposing its fragment container and indicator; the Impl
 * subclass finds the views and passes them in.
 */
package com.taldaza.hshn.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull public final FrameLayout fragmentContainer;
    @NonNull public final MagicIndicator magicIndicator;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentContainer, MagicIndicator magicIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.magicIndicator = magicIndicator;
    }
}
