/*
 * Base for screens that fixes the setup order in onCreate: the window hook runs before the layout
 * is set, then view binding, intent extras, widgets and data, and each hook can be overridden. It
 * also gives shared helpers for starting activities by class, toasts, a loading dialog created on
 * first use, and hiding the soft keyboard. onDestroy releases the dialog, the cached keyboard
 * manager and the view bindings.
 */
package com.lordeRel.XXSuperRemote.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordeRel.XXSuperRemote.ui.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder mBind;
    //当前的 Activity
    protected Activity mActivity;
    //当前的 Context
    protected Context mContext;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化
        mContext = this;
        mActivity = this;
        // Runs before setContentView, so subclasses can request window features, which Android
        // only accepts before content is added.
        initWidows();
        //设置view
        setContentView(getContentLayoutId());
        //初始化butterKnife
        mBind = ButterKnife.bind(this);
        // Extras are delivered before initWidget and initData, so those hooks can read values
        // saved in onReceiveBundleData.
        handleIntentData();
        //初始化小部件
        initWidget();
        //初始化数据
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mInputMethodManager = null;
        // A loading dialog still showing would leak its window and this activity.
        hideLoading();
        //Activity销毁时解除绑定
        if (mBind != null) {
            mBind.unbind();
        }
    }


    /**
     * @return 布局文件的layoutId
     */
    @LayoutRes
    protected abstract int getContentLayoutId();

    /**
     * 在设置布局之前调用
     */
    protected void initWidows() {

    }

    /**
     * 初始化部件
     */
    protected void initWidget() {

    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }


    /**
     * Called only when the launching intent carries a non-null extras bundle; the default does
     * nothing.
     */
    protected void onReceiveBundleData(Bundle extras) {

    }


    @Override
    public void finish() {
        // The keyboard is hidden after super.finish(), which uses whatever view still holds focus.
        super.finish();
        //  在  Activity 结束的时候隐藏键盘
        hideSoftKeyBoard();

    }

    private InputMethodManager mInputMethodManager;

    public void hideSoftKeyBoard() {

        View localView = getCurrentFocus();
        // The manager is fetched on first use and cached in the field below; onDestroy clears it.
        if (this.mInputMethodManager == null)
            this.mInputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));

        if ((localView != null) && (this.mInputMethodManager != null)) {
            localView.clearFocus();

            // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with the forced flag.
            this.mInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            getCurrentFocus();
        }
        return super.dispatchTouchEvent(motionEvent);
    }


    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void startActivity(Class<?> cls, Bundle b) {
        Intent intent = new Intent(mContext, cls);
        // The bundle's entries become the intent's extras, which a BaseActivity target receives in
        // onReceiveBundleData.
        intent.putExtras(b);
        startActivity(intent);
    }

    protected void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Created on the first showLoading call and reused by both overloads.
     */
    private LoadingDialog loadingDialog;

    /**
     * 处理从其他地方传递过来的数据
     */
    private void handleIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                onReceiveBundleData(extras);
            }
        }
    }

    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    protected void showLoading(String contentText) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show(contentText);
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            // Does nothing when showLoading was never called.
            loadingDialog.dismiss();
        }
    }



    /**
     * 判断当前设备是否为华为设备
     */
    private static boolean isHuaweiDevice() {
        // The comparison ignores case, so "HUAWEI" also matches.
        return Build.MANUFACTURER.equalsIgnoreCase("Huawei");
    }
}
