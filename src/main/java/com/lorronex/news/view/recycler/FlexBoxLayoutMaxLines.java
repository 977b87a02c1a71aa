package com.lorronex.news.view.recycler;

import android.content.Context;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * A FlexboxLayoutManager that shows at most maxLine lines: the lines past it are left out with
 * their items, where FlexboxLayoutManager's own maxLine puts them all on the last line.
 */
public class FlexBoxLayoutMaxLines extends FlexboxLayoutManager {
    private int maxLine = NOT_SET;

    public FlexBoxLayoutMaxLines(Context context) {
        super(context);
    }

    @Override
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> flexLines = super.getFlexLinesInternal();
        if (maxLine != NOT_SET && flexLines.size() > maxLine) {
            flexLines.subList(maxLine, flexLines.size()).clear();
        }
        return flexLines;
    }
}
