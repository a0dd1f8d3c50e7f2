/*
 * Holds the about-us layout's six views for screen code to use. The layout declares no bindable
 * variables, so there are no setters and nothing is bound.
 */
package com.taldaza.hshn.module_mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MineActivityAboutUsBinding extends ViewDataBinding {
  /**
   * A subclass passes each view found in the layout, in this parameter order. The fields are
   * final, so they are assigned exactly once, here.
   */
  protected MineActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutLogo,
      ImageView aboutLogoBottom,
      TextView agreementText,
      TextView copyright,
      ImageView hintText,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLogo = aboutLogo;
    this.aboutLogoBottom = aboutLogoBottom;
    this.agreementText = agreementText;
    this.copyright = copyright;
    this.hintText = hintText;
    this.versionText = versionText;
  }

  @NonNull
  public final ImageView aboutLogo;

  @NonNull
  public final ImageView aboutLogoBottom;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final ImageView hintText;

  @NonNull
  public final TextView versionText;
}
