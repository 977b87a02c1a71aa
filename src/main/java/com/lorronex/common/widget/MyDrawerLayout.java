/*
 * A DrawerLayout whose three constructors pass straight to the parent; it adds a canOpenDrawer
 * flag that starts false and changes only through setCanOpenDrawer, plus an isOperationDrawer flag
 * that also starts false.
 */
package com.lorronex.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

public class MyDrawerLayout extends DrawerLayout {
    private String TAG = MyDrawerLayout.class.getSimpleName();
    private boolean canOpenDrawer = false;
    private boolean isOperationDrawer = false;

    public MyDrawerLayout(Context context) {
        super(context);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCanOpenDrawer(boolean can) {
        this.canOpenDrawer = can;
    }
}
