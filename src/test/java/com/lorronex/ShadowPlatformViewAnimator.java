package com.lorronex;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host side (registered in robolectric.properties): Robolectric's own ShadowViewAnimator keeps the
 * shown child in a field of its own, while ViewSwitcher.getNextView reads the platform's, so after
 * the first switch a TextSwitcher wrote its next text into the view it then hid (the community
 * tab's search hint went blank). This shadow takes its place and lets the platform's ViewAnimator
 * run, as on a device.
 */
@Implements(ViewAnimator.class)
public class ShadowPlatformViewAnimator extends ShadowViewGroup {
}
