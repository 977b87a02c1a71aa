package com.lorronex.kt.common;

/**
 * This module's mapper: it has no data-binding layouts, so it answers like the served empty
 * mapper of the binding adapters.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
