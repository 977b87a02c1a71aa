/*
 * Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map, not served by any registry). A map
 * renderer is not rebuilt: this view draws a plain background with the map's markers and the user's
 * position placed around the centre, and a tap on a marker reaches the map's marker listener. Its
 * children are the drawing, a logo, the zoom controls and a scale line, in that order.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map;
    private final TextView zoomControls;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Surface surface = new Surface(context);
        map = new BaiduMap(surface);
        surface.map = map;
        addView(surface);
        addView(label(context, "map", Gravity.BOTTOM | Gravity.START));
        zoomControls = label(context, "+ / -", Gravity.BOTTOM | Gravity.END);
        addView(zoomControls);
        addView(label(context, "scale", Gravity.TOP | Gravity.START));
    }

    private static TextView label(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.DKGRAY);
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.markers.clear();
    }

    /** Draws the map's state; places are put at their distance from the centre, as the zoom scales it. */
    private static class Surface extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density = getResources().getDisplayMetrics().density;
        BaiduMap map;

        Surface(Context context) {
            super(context);
            setBackgroundColor(0xFFE8EEE4);
        }

        /** Pixels from the view's centre: 256 pixels span the world at zoom 0, each level doubles it. */
        private float[] place(LatLng point) {
            LatLng centre = map.target != null ? map.target : point;
            double perDegree = 256 * Math.pow(2, map.zoom) / 360 * density;
            return new float[]{getWidth() / 2f + (float) ((point.longitude - centre.longitude) * perDegree),
                    getHeight() / 2f - (float) ((point.latitude - centre.latitude) * perDegree)};
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Marker marker : map.markers) {
                if (marker.getPosition() == null) {
                    continue;
                }
                float[] xy = place(marker.getPosition());
                int half = (int) (12 * density);
                Drawable icon = marker.options.icon == null ? null : getContext().getDrawable(marker.options.icon.resourceId);
                if (icon != null) {
                    icon.setBounds((int) xy[0] - half, (int) xy[1] - 2 * half, (int) xy[0] + half, (int) xy[1]);
                    icon.draw(canvas);
                }
                TitleOptions title = marker.options.titleOptions;
                if (title != null && title.text != null) {
                    paint.setColor(title.fontColor);
                    paint.setTextSize(title.fontSize);
                    canvas.drawText(title.text, xy[0] + title.offsetX - paint.measureText(title.text) / 2, xy[1] + title.offsetY, paint);
                }
            }
            MyLocationData me = map.myLocationData;
            if (map.myLocationEnabled && me != null) {
                float[] xy = place(new LatLng(me.latitude, me.longitude));
                paint.setColor(0xFF1E6FD9);
                canvas.drawCircle(xy[0], xy[1], 8 * density, paint);
            }
        }

        /** A tap within 24dp of a marker is a click on the nearest such marker. */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            Marker nearest = null;
            float best = 24 * density;
            for (Marker marker : map.markers) {
                if (marker.getPosition() != null) {
                    float[] xy = place(marker.getPosition());
                    float distance = (float) Math.hypot(xy[0] - event.getX(), xy[1] - event.getY());
                    if (distance <= best) {
                        best = distance;
                        nearest = marker;
                    }
                }
            }
            if (nearest != null && map.markerClickListener != null) {
                map.markerClickListener.onMarkerClick(nearest);
            }
            return true;
        }
    }
}
