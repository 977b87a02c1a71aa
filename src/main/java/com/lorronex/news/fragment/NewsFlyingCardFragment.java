/*
 * Shows the fixed fragment_flying_card layout; container only supplies layout params, and
 * attachToRoot is false because the fragment manager adds the view.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorronex.news.R;

/**
 * 飞卡阅读栏目页（栏目类型 "1"）
 */
public class NewsFlyingCardFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_flying_card, container, false);
    }
}
