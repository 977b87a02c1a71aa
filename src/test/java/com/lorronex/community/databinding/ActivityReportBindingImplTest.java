/*
 * Inflates the report layout by hand and wraps it in ActivityReportBindingImpl with no
 * DataBindingComponent. The test checks that the binding's fields are the very views the layout
 * holds and that the binding is registered on its root. assertSame compares identity, so a binding
 * holding views other than the inflated ones would fail.
 */
package com.lorronex.community.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorronex.community.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityReportBindingImplTest {

    @Test
    public void bindsTheViewsOfItsProcessedLayout() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_report, null);
        // The null first argument is the DataBindingComponent, which this layout is bound without.
        ActivityReportBinding binding = new ActivityReportBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        // Both lookups go through the root this test inflated, so a match proves the fields point
        // into that tree.
        assertSame(root.findViewById(R.id.rv_reason_list), binding.rvReasonList);
        assertSame(root.findViewById(R.id.tv_commit), binding.tvCommit);
        // The root tag is consumed, and DataBindingUtil finds the binding from its root view.
        assertEquals(null, root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
    }
}
