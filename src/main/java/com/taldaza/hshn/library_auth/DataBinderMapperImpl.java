package com.taldaza.hshn.library_auth;

/** The data-binding mapper of a module without binding layouts: it maps nothing. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
