/*
 * Abstract binding that stores four views, three TextViews and one plain View, in public final
 * fields set once by the constructor; it declares no binding variables.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MineActivityFaceIdentifyBinding extends ViewDataBinding {
  protected MineActivityFaceIdentifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, TextView subtitle, TextView status, View guideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.subtitle = subtitle;
    this.status = status;
    this.guideView = guideView;
  }

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView status;

  /**
   * Typed as View, so the layout may use any view class for it.
   */
  @NonNull
  public final View guideView;
}
