/*
 * Drives the settings screen: it shows the saved sound/vibration flag and phone number, then
 * reacts to four taps. Those taps clear the local RemoteBean table, flip the sound flag, log out,
 * or delete the account. The flag lives in SharedPrefUtils, which both initWidget and
 * toggleSoundVibrate read, so the toggle icon always matches the stored value. Logout and account
 * deletion each ask for confirmation in a DialogX MessageDialog first. Deletion clears local state
 * only after the server call succeeds. Both paths end by dropping the BLE link, clearing the
 * session and closing the whole task.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.bean.RemoteBean;
import com.lordeRel.XXSuperRemote.repository.DataRepository;
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback;
import com.lordeRel.XXSuperRemote.utils.BluetoothData;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.lordeRel.XXSuperRemote.utils.UserManager;

import java.util.List;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.btn_yinxiao)
    ImageView btnYinxiao;

    @BindView(R.id.custom_toolbar)
    CustomToolbar customToolbar;
    @BindView(R.id.btn_loginout)
    LinearLayout btnLoginout;
    @BindView(R.id.bindingphone)
    TextView bindingphone;
    @BindView(R.id.btn_zx)
    TextView btnZx;

    @BindView(R.id.btn_cache)
    LinearLayout btnCache;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        customToolbar.setText("设置");

        //下划线
        btnZx.setText(Html.fromHtml("<u>注销账号</u>"));

        // Both values come from the same preference store that toggleSoundVibrate writes, so the
        // icon chosen below reflects the last saved toggle.
        boolean isYinxiao = SharedPrefUtils.getYinXiao();
        String phone = SharedPrefUtils.getPhone();

        if (isYinxiao) {
            btnYinxiao.setImageResource(R.drawable.icon_toggle_open);
        } else {
            btnYinxiao.setImageResource(R.drawable.icon_toggle_close);
        }

        // A null or empty phone leaves whatever text the layout gives bindingphone.
        if(!TextUtils.isEmpty(phone)){
            bindingphone.setText(phone);
        }
    }




    /**
     * Reads every RemoteBean row into memory, then deletes exactly those rows through the DBFlow
     * model adapter.
     */
    @OnClick(R.id.btn_cache)
    public void onCacheClick() {
        List<RemoteBean> list = SQLite.select().from(RemoteBean.class).queryList();
        // An empty table still answers with a toast, so the tap gets feedback, but the delete call
        // is skipped.
        if (list.size() == 0) {
            showToast("已清除");
            return;
        }
        FlowManager.getModelAdapter(RemoteBean.class).deleteAll(list);
        showToast("清除成功");
    }
    @OnClick(R.id.btn_yinxiao)
    public void onYinxiaoClick() {
        toggleSoundVibrate();
    }


    /**
     * Only the OK button gets a listener, so Cancel just closes the dialog and no session state is
     * touched.
     */
    @OnClick(R.id.btn_loginout)
    public void onLoginoutClick() {
        TextInfo textInfo = new TextInfo();
        // Only the cancel button text is recoloured black; the OK button keeps the dialog's
        // default style.
        textInfo.setFontColor(getColor(com.lordeRel.XXSuperRemote.R.color.black));
        MessageDialog.show("提示","确定要退出当前账号吗。","确定","取消").setCancelTextInfo(textInfo)
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                reqLoginout();
                // Returning false lets the dialog dismiss as usual after reqLoginout has run.
                return false;
            }
        });

    }


    /**
     * Same confirmation pattern as onLoginoutClick, but OK starts the server-side deletion in
     * cancelAccount rather than a purely local logout.
     */
    @OnClick(R.id.btn_zx)
    public void onZxClick() {
        TextInfo textInfo = new TextInfo();
        textInfo.setFontColor(getColor(com.lordeRel.XXSuperRemote.R.color.black));
        MessageDialog.show("提示","确定要注销当前账号吗?此操作不可恢复!","注销","取消").setCancelTextInfo(textInfo)
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        cancelAccount();
                        return false;
                    }
                });

    }

    private void initToolbar(){
    }

    private void showLogoutConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认退出")
                .setMessage("确定要退出当前账号吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    reqLoginout();
                })
                .setNegativeButton("取消", null);

        AlertDialog dialog = builder.create();
        dialog.show();

        // 获取按钮实例
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

// 设置按钮文本颜色
        positiveButton.setTextColor(ContextCompat.getColor(this, R.color.red_300)); // 设置确定按钮颜色为红色
        negativeButton.setTextColor(ContextCompat.getColor(this, R.color.gray_light_400)); // 设置取消按钮颜色为灰色
    }

    private void showAccountCancellationConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认注销")
                .setMessage("确定要注销当前账号吗？此操作不可恢复！")
                .setPositiveButton("确定", (dialog, which) -> {
                    cancelAccount();
                })
                .setNegativeButton("取消", null);

        AlertDialog dialog = builder.create();
        dialog.show();

        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        positiveButton.setTextColor(ContextCompat.getColor(this, R.color.red_300));
        negativeButton.setTextColor(ContextCompat.getColor(this, R.color.gray_light_400));
    }

    /**
     * Local state is cleared only from onSuccess; on error the message is toasted and the user
     * stays signed in with every saved value intact.
     */
    private void cancelAccount() {
        DataRepository.getInstance().reqCancel(new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                reqCancelAccount();
            }

            @Override
            public void onError(Throwable error) {
                showToast(error.getMessage());
            }
        });
    }

    /**
     * Writes the inverse of the saved flag and sets the matching icon, e.g. saved true becomes
     * false with icon_toggle_close, so pref and icon never drift apart.
     */
    private void toggleSoundVibrate() {
        boolean isSoundVibrateOn = SharedPrefUtils.getYinXiao();

        if (isSoundVibrateOn) {
            SharedPrefUtils.saveYinXiao(false);
            btnYinxiao.setImageResource(R.drawable.icon_toggle_close);
        } else {
            SharedPrefUtils.saveYinXiao(true);
            btnYinxiao.setImageResource(R.drawable.icon_toggle_open);
        }
    }


    private void showProgressDialog() {
    }

    private void dismissProgressDialog() {
    }

    /**
     * Logout opens MainActivity and, like reqCancelAccount, closes the screens below. The token is
     * saved as an empty string while the uid is saved as null.
     */
    private void reqLoginout() {
        BluetoothData.INSTANCE.DisconnectBleDevice();
        SharedPrefUtils.saveToken("");
        SharedPrefUtils.saveUid(null);
        UserManager.instance().setUserId(null);
        startActivity(MainActivity.class);
        finishAffinity();
    }


    /**
     * Runs once the server has deleted the account (Login/cancel). This clears the same local
     * session state as reqLoginout. It then opens LoginActivity, and finishAffinity closes this
     * activity and every one below it in the task, so Back cannot return to a signed-in screen.
     */
    private void reqCancelAccount() {
        //注销账号
        showToast("注销成功");
        BluetoothData.INSTANCE.DisconnectBleDevice();
        SharedPrefUtils.saveToken("");
        SharedPrefUtils.saveUid(null);
        UserManager.instance().setUserId(null);
        startActivity(LoginActivity.class);
        finishAffinity();
    }
}
