/*
 * newInstance stores the NewsModel under BaseDetailFragment.PARAM_KEY, and onCreateView passes
 * those same arguments to a child BaseCommentFragment placed in fl_content, which reads the
 * article id from that key.
 */
package com.lorronex.news.fragment.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.model.NewsModel;

/**
 * 短视频的评论：底部弹窗里的评论列表
 */
public class CommentDialogFragment extends BottomSheetDialogFragment {

    public static CommentDialogFragment newInstance(NewsModel model) {
        Bundle args = new Bundle();
        args.putSerializable(BaseDetailFragment.PARAM_KEY, model);
        CommentDialogFragment fragment = new CommentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_short_comment, container, false);
        // Only on first creation: after recreation the child fragment manager restores the
        // existing list, and adding another would stack a second one.
        if (savedInstanceState == null) {
            BaseCommentFragment comments = new BaseCommentFragment();
            // Sharing the Bundle lets the child find the model under the key it expects.
            comments.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().add(R.id.fl_content, comments).commit();
        }
        return view;
    }
}
