package com.lordeRel.XXSuperRemote.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lordeRel.XXSuperRemote.R;

/**
 * Footer row of the feedback thread (fedesfooter_view). It shows one fixed row whatever the item
 * is; the caller listens for clicks on R.id.foterhf ("回复").
 */
public class FedDesFooterAdapter extends BaseSingleItemAdapter<Object, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, Object item) {
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.fedesfooter_view, parent);
    }
}
