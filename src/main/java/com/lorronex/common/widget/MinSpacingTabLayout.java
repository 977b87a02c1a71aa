package com.lorronex.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout whose tabs are only as wide as their content and padding, without TabLayout's
 * minimum tab width, so short titles sit close together.
 */
public class MinSpacingTabLayout extends TabLayout {

    public MinSpacingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        tab.view.setMinimumWidth(0);
    }

    @Override
    public void setTabMode(int mode) {
        // Changing the mode gives every tab TabLayout's minimum width again.
        super.setTabMode(mode);
        for (int i = 0; i < getTabCount(); i++) {
            getTabAt(i).view.setMinimumWidth(0);
        }
    }
}
