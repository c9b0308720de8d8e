/*
 * Inflates getLayoutResId without attaching it to the container and binds ButterKnife fields to
 * it. It then calls initView and initData in that order before returning the view, so both hooks
 * can use bound fields. The startActivity helpers build their intents from mContext, which is set
 * in onAttach, so they need the fragment to be attached.
 */
package com.lordeRel.XXSuperRemote.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base tab: inflates the layout, binds its views, then initView and initData, like BaseActivity.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder mBind;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding happens before initView, so subclasses find their fields already set.
        mBind = ButterKnife.bind(this, view);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBind != null) {
            // Bound fields are cleared when the view goes away, because the fragment object can
            // outlive its view.
            mBind.unbind();
        }
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract void initView(View view);

    protected abstract void initData();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void startActivity(Class<?> cls, Bundle b) {
        Intent intent = new Intent(mContext, cls);
        // Every entry of b is copied into the intent's extras.
        intent.putExtras(b);
        startActivity(intent);
    }

    /**
     * Opens the brand list of an appliance type, which PinPaiActivty reads as "ApplianceType".
     */
    public void startActivity(Class<?> cls, int applianceType) {
        Intent intent = new Intent(mContext, cls);
        // The key must match what the target activity reads; here that is the appliance type
        // number.
        intent.putExtra("ApplianceType", applianceType);
        startActivity(intent);
    }
}
