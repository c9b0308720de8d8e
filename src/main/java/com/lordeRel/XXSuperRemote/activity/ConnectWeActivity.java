/*
 * Runs a contact screen with three tappable rows: call, email and the feedback survey. The call
 * path goes through requestCallPhone, which asks LimitsPermission for CALL_PHONE using the shared
 * mlist. A result code of 3 opens callCustomerService's bottom menu, and picking a row there dials
 * it with ACTION_CALL. The email path builds a mailto intent in openEmailClient; when no app can
 * take it, the address is copied to the clipboard instead. onRequestPermissionsResult is a second
 * route to the same menu, used when a system result arrives with request code 100.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnIconChangeCallBack;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.lordeRel.XXSuperRemote.MyApplication;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.utils.LimitsPermission;

import java.util.ArrayList;
import java.util.List;

public class ConnectWeActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolbar customToolbar;
    @BindView(R.id.btn_call)
    LinearLayout btnCall;
    @BindView(R.id.btn_emall)
    LinearLayout btnEmail;
    @BindView(R.id.btn_feedback)
    LinearLayout btnFeedback;

    // 定义请求码常量
    private static final int REQUEST_CALL_PHONE = 100;

    /**
     * Each string becomes one row of the call menu, and the tapped row's text is used verbatim as
     * the number to dial.
     */
    private String[] singleSelectMenuText = new String[]{"12345678900"};

    /**
     * Raw list of permission names handed to both LimitsPermission calls, so both requests ask for
     * the same permissions.
     */
    List mlist = new ArrayList(1);


    @OnClick(R.id.btn_call)
    public void onCallClick() {
        requestCallPhone(); // 打电话
    }

    @OnClick(R.id.btn_emall)
    public void onEmailClick() {
        sendFeedbackEmail(); //邮箱反馈
    }

    @OnClick(R.id.btn_feedback)
    public void onFeedbackClick() {
        openFeedbackSurvey(); //使用反馈
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        customToolbar.setText("联系我们");
    }

    private void openFeedbackSurvey() {
        startActivity(FeedbackActivity.class);
    }

    private void callCustomerService() {

        // Every row gets the same phone icon no matter its index or text, and a cancel button
        // closes the menu without dialing.
        BottomMenu.show(
                singleSelectMenuText)
                .setOnIconChangeCallBack(new OnIconChangeCallBack<BottomMenu>() {
                    @Override
                    public int getIcon(BottomMenu dialog, int index, String menuText) {
                        return R.drawable.baseline_phone_24;
                    }
                })
                .setCancelButton("取消")
                .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                    @Override

                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        // 直接拨号
                        String phoneNumber = text.toString();
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        // Builds a "tel:" URI from the row text, so a row reading 12345678900
                        // dials tel:12345678900.
                        callIntent.setData(Uri.parse("tel:" + phoneNumber));
                        // Without this check, startActivity would throw when no app handles
                        // ACTION_CALL; here the tap is simply ignored instead.
                        if (callIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(callIntent);
                        }
                        return false;
                    }
                });
    }

    private void sendFeedbackEmail() {
        String feedbackEmail=  "feedback@mail.example";
        String subject = "遥控器使用反馈";
        String body = "请描述您遇到的问题...";
        openEmailClient(feedbackEmail, subject, body);
    }

    private void openEmailClient(String email, String subject, String body) {
        // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to mail apps. The recipient
        // goes in EXTRA_EMAIL as a one-element array, as that extra requires.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            // Fallback when no mail app is installed: the user can paste the copied address by
            // hand.
            copyToClipboard(email);
            showToast("未找到邮箱,请手动反馈给我们！，已复制到剪切板");
        }
    }

    private void copyToClipboard(String text) {
        // Uses the application-wide context from MyApplication, not the activity, to reach the
        // clipboard service.
        ClipboardManager clipboard = (ClipboardManager) MyApplication.getInstance().getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
    }

    private void requestCallPhone() {
        mlist.add(Manifest.permission.CALL_PHONE);

        LimitsPermission.INSTANCE.getIsXXPermissions(mlist, "为了给您提供更便捷、高效的服务，我们希望向您申请获取打电话权限，下面为您详细说明相关情况", new LimitsPermission.LimitsListener() {
            @Override
            public void onConfirm(int isConfirm) {
                // Only the value 3 leads straight to the menu. Any other value starts a second
                // request through getsXXPermissions, which needs this activity.
                if (isConfirm == 3) {
                    callCustomerService();
                } else {
                    LimitsPermission.INSTANCE.getsXXPermissions(ConnectWeActivity.this, mlist, new LimitsPermission.LimitsListener() {
                        @Override
                        public void onConfirm(int isConfirm) {
                            // The menu opens only on 3 again; every other result ends the call
                            // flow silently.
                            switch (isConfirm) {
                                case 3:
                                    callCustomerService();
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts only to request code 100, and only when a first result exists and is granted; an
        // empty grantResults array is skipped.
        if (requestCode == REQUEST_CALL_PHONE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callCustomerService();
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_connect_we;
    }
}
