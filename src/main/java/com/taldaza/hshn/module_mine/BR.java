/*
 * Integer ids for binding variables; DataBinderMapperImpl.BrNames maps 0 to 5 back to these names.
 */
package com.taldaza.hshn.module_mine;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewModel = 2;

  public static final int clickHandler = 3;

  public static final int eventHandler = 4;

  public static final int model = 5;
}
