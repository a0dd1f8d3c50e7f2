// Stand-in for LoadSir's LoadService (com.kingja.loadsir, not served): swaps a registered view with its state views.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final View mTarget;
    private final FrameLayout mLoadLayout;
    private final Callback.OnReloadListener mOnReloadListener;
    private final List<Callback> mCallbacks;
    private final Map<Class<? extends Callback>, View> mStateViews = new HashMap<>();

    LoadService(View target, Callback.OnReloadListener onReloadListener, List<Callback> callbacks,
                Class<? extends Callback> defaultCallback) {
        mTarget = target;
        mOnReloadListener = onReloadListener;
        mCallbacks = callbacks;
        mLoadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = parent != null ? parent.indexOfChild(target) : -1;
        if (parent != null) {
            parent.removeView(target);
        }
        mLoadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (parent != null) {
            if (params != null) {
                parent.addView(mLoadLayout, index, params);
            } else {
                parent.addView(mLoadLayout, index);
            }
        }
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public FrameLayout getLoadLayout() {
        return mLoadLayout;
    }

    public void showSuccess() {
        for (View view : mStateViews.values()) {
            view.setVisibility(View.GONE);
        }
        mTarget.setVisibility(View.VISIBLE);
    }

    public void showCallback(Class<? extends Callback> callback) {
        View shown = stateView(callback);
        for (View view : mStateViews.values()) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
        mTarget.setVisibility(View.GONE);
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        View view = stateView(callback);
        transport.order(view.getContext(), view);
        return this;
    }

    private View stateView(Class<? extends Callback> type) {
        View view = mStateViews.get(type);
        if (view != null) {
            return view;
        }
        for (Callback callback : mCallbacks) {
            if (callback.getClass() == type) {
                Context context = mLoadLayout.getContext();
                view = LayoutInflater.from(context).inflate(callback.getLayoutId(), mLoadLayout, false);
                view.setVisibility(View.GONE);
                // Here every state view calls the reload listener on click, while in the library a
                // callback's onReloadEvent can consume the click first.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnReloadListener != null) {
                            mOnReloadListener.onReload(v);
                        }
                    }
                });
                mLoadLayout.addView(view);
                mStateViews.put(type, view);
                return view;
            }
        }
        throw new IllegalArgumentException("The Callback (" + type.getName() + ") is not added to LoadSir");
    }
}
