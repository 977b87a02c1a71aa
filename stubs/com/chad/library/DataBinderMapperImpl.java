// Stand-in: the data binding mapper of BaseRecyclerViewAdapterHelper's module, which the served
// 3.0.14 package does not ship. A module without data-binding layouts binds nothing, so it answers
// like the served empty mapper of the binding adapters.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
