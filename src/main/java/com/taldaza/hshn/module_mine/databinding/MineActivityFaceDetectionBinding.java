/*
 * Abstract binding holding a TextView and a camera preview view from the inflated layout, plus one
 * bindable view-model variable whose setter the generated subclass implements.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldaza.hshn.module_mine.viewmodel.MineFaceDetectionViewModel;
import com.netease.nis.alivedetected.NISCameraPreview;

public abstract class MineActivityFaceDetectionBinding extends ViewDataBinding {
  protected MineActivityFaceDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, NISCameraPreview surfaceView) {
    // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.surfaceView = surfaceView;
  }

  public abstract void setViewModel(@Nullable MineFaceDetectionViewModel viewModel);

  @NonNull
  public final TextView name;

  @NonNull
  public final NISCameraPreview surfaceView;

  /**
   * Protected so the subclass's setViewModel can store it; executeBindings reads it from there.
   */
  @Bindable
  protected MineFaceDetectionViewModel mViewModel;
}
