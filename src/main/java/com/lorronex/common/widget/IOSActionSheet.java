/*
 * The builder collects button texts and their listeners in two parallel lists whose indices match,
 * plus one optional cancel listener; create builds the whole view tree in code, shows the dialog
 * and returns it. Sheet buttons call their DialogInterface.OnClickListener with the sheet and
 * their index, and the cancel button calls the OnCancelListener with the sheet and the tapped
 * view. No click dismisses the sheet unless a listener does so, though the back key still cancels
 * it as it does for any Dialog.
 */
package com.lorronex.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * An action sheet at the bottom of the screen: the choices in one rounded panel and a separate
 * "取消" button below it. Each button hands the sheet to its listener, which decides whether to
 * dismiss it.
 */
public class IOSActionSheet extends Dialog {

    /**
     * Private, so a sheet can only be made through DialogBuilder.create.
     */
    private IOSActionSheet(Context context) {
        super(context);
    }

    public interface OnCancelListener {
        void onCancel(IOSActionSheet dialog, View view);
    }

    public static class DialogBuilder {
        private final Context mContext;
        /**
         * Parallel to mSheetListeners: index i in both lists belongs to the same button and is the
         * which value passed on click.
         */
        private final List<String> mSheets = new ArrayList<>();
        private final List<DialogInterface.OnClickListener> mSheetListeners = new ArrayList<>();
        /**
         * Optional; while it is null, tapping the cancel button does nothing.
         */
        private OnCancelListener mCancelListener;

        public DialogBuilder(Context context) {
            mContext = context;
        }

        /**
         * Buttons appear top to bottom in the order they are added; the listener must not be null,
         * since it is called without a check.
         */
        public DialogBuilder addSheet(String text, DialogInterface.OnClickListener listener) {
            mSheets.add(text);
            mSheetListeners.add(listener);
            return this;
        }

        /**
         * A second call replaces the earlier listener.
         */
        public DialogBuilder addCancelListener(OnCancelListener listener) {
            mCancelListener = listener;
            return this;
        }

        /**
         * Builds the sheet and shows it.
         */
        public IOSActionSheet create() {
            IOSActionSheet sheet = new IOSActionSheet(mContext);
            float density = mContext.getResources().getDisplayMetrics().density;
            // 8 dp in pixels, e.g. 24 px at density 3, used for the side and bottom padding and
            // for the gap above the cancel button.
            int margin = (int) (8 * density);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(margin, 0, margin, margin);
            LinearLayout panel = new LinearLayout(mContext);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setBackground(rounded(density));
            // A vertical LinearLayout draws the divider at the drawable's intrinsic height, hence
            // setSize; with SHOW_DIVIDER_MIDDLE the 1 px line appears only between buttons, not
            // above the first or below the last.
            GradientDrawable divider = new GradientDrawable();
            divider.setColor(Color.LTGRAY);
            divider.setSize(1, 1);
            panel.setDividerDrawable(divider);
            panel.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            for (int i = 0; i < mSheets.size(); i++) {
                // Copied into a final local so each lambda keeps its own button's index.
                final int which = i;
                panel.addView(button(mSheets.get(i), density,
                        v -> mSheetListeners.get(which).onClick(sheet, which)));
            }
            root.addView(panel);
            // Added even without a cancel listener; with no sheets added, the panel is empty and
            // this is the only button.
            TextView cancel = button("取消", density, v -> {
                if (mCancelListener != null) {
                    mCancelListener.onCancel(sheet, v);
                }
            });
            cancel.setBackground(rounded(density));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = margin;
            root.addView(cancel, params);

            // Must come before setContentView, because a window feature cannot be requested once
            // content has been set.
            sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sheet.setContentView(root);
            Window window = sheet.getWindow();
            // A transparent window background so only the two rounded white panels show, with the
            // padding around them see-through.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Set after setContentView; matching the parent's width makes the panels span the
            // screen minus the root's padding.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // create already shows the sheet, so the caller does not need to call show.
            sheet.show();
            return sheet;
        }

        private TextView button(String text, float density, View.OnClickListener listener) {
            TextView button = new TextView(mContext);
            button.setText(text);
            // 17 sp, since the one-argument setTextSize takes sp.
            button.setTextSize(17);
            button.setTextColor(Color.parseColor("#007AFF"));
            button.setGravity(Gravity.CENTER);
            // At least 50 dp high, taller when the text wraps.
            button.setMinHeight((int) (50 * density));
            button.setOnClickListener(listener);
            return button;
        }

        private static GradientDrawable rounded(float density) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            // A 12 dp radius, e.g. 36 px at density 3.
            background.setCornerRadius(12 * density);
            return background;
        }
    }
}
