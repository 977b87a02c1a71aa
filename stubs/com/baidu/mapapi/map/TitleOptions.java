/*
 * Stand-in for the Baidu map SDK's TitleOptions (com.baidu.mapapi.map, not served by any
 * registry): the label drawn with a marker.
 */
package com.baidu.mapapi.map;

import android.graphics.Color;

public final class TitleOptions {
    String text;
    int fontColor = Color.BLACK;
    int fontSize = 32;
    int offsetX;
    int offsetY;
    int bgColor = Color.TRANSPARENT;

    public TitleOptions text(String text) {
        this.text = text;
        return this;
    }

    public TitleOptions titleFontColor(int color) {
        fontColor = color;
        return this;
    }

    public TitleOptions titleFontSize(int size) {
        fontSize = size;
        return this;
    }

    public TitleOptions titleOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
        return this;
    }

    public TitleOptions titleBgColor(int color) {
        bgColor = color;
        return this;
    }
}
