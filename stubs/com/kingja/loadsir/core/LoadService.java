/*
 * Stand-in for LoadSir's LoadService (com.kingja.loadsir, not served by any registry): takes the
 * target's place in its parent with a frame that holds the target and, on demand, one page per
 * Callback class; showCallback shows that page instead of the target, showSuccess the target.
 * A tap on a page calls the reload listener.
 */
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {
    private final View target;
    private final FrameLayout frame;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadService(View target, Callback.OnReloadListener listener) {
        this.target = target;
        this.listener = listener;
        frame = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof RefreshLayout) {
            // a refresh layout lays out only the content view it knows; make the frame that view
            ((RefreshLayout) parent).setRefreshContent(frame);
        } else if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(frame, index, params);
        }
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showCallback(Class<? extends Callback> callback) {
        View page = pages.get(callback);
        if (page == null) {
            try {
                int layout = callback.getDeclaredConstructor().newInstance().onCreateView();
                page = LayoutInflater.from(frame.getContext()).inflate(layout, frame, false);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(callback.getName(), e);
            }
            page.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onReload(v);
                }
            });
            pages.put(callback, page);
            frame.addView(page);
        }
        show(page);
    }

    public void showSuccess() {
        show(target);
    }

    private void show(View shown) {
        target.setVisibility(shown == target ? View.VISIBLE : View.INVISIBLE);
        for (View page : pages.values()) {
            page.setVisibility(page == shown ? View.VISIBLE : View.GONE);
        }
    }
}
