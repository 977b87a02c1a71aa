// Stand-in: the data binding mapper of the Baidu SDK module, which no registry serves. A module
// without data-binding layouts binds nothing, so it answers like the served empty mapper of the
// binding adapters.
package com.baidu.sdk;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
