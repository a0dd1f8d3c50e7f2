/*
 * Binding variable ids used by setVariable and change notifications; DataBinderMapperImpl maps the
 * same ids back to names.
 */
package com.taldaza.hshn.module_login;

/**
 * Variable ids of this module's bindings, as the data-binding compiler would hold them.
 */
public class BR {
    /**
     * Id 0 in a field callback means the whole observed object changed.
     */
    public static final int _all = 0;

    public static final int click = 1;

    public static final int clickHandler = 2;

    public static final int viewModel = 3;
}
