/*
 * Runs SMS-code login for a phone number handed over in the bundle. onReceiveBundleData stores the
 * number and requests a code at once. A successful send starts a 60-second lockout on the resend
 * text. Six single-character boxes pass focus forward as digits are typed and backward on Delete.
 * Once all six each hold one character, the joined code is sent. On success the uid, token and
 * phone are saved, the profile is fetched, and MainActivity replaces this screen.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.entity.LoginUserEntity;
import com.lordeRel.XXSuperRemote.entity.UserInfoEntity;
import com.lordeRel.XXSuperRemote.repository.DataRepository;
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.lordeRel.XXSuperRemote.utils.UserManager;

public class VerifyCodeActivity extends BaseActivity {
    /**
     * Seconds; multiplied by 1000L into a long millisecond duration for CountDownTimer.
     */
    private static final int COUNTDOWN_TIME = 60; // 60秒

    @BindView(R.id.header_toolbar)
    CustomToolbar header_toolbar;
    @BindView(R.id.et_code_1)
    EditText etCode1;
    @BindView(R.id.et_code_2)
    EditText etCode2;
    @BindView(R.id.et_code_3)
    EditText etCode3;
    @BindView(R.id.et_code_4)
    EditText etCode4;
    @BindView(R.id.et_code_5)
    EditText etCode5;
    @BindView(R.id.et_code_6)
    EditText etCode6;
    @BindView(R.id.tv_resend)
    TextView tv_resend;

    private String phone;
    /**
     * At most one countdown runs; it is replaced on each successful send and cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_verify_code;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        header_toolbar.setText("验证码登录");
        setupVerifyCodeInput();
        inintListener();
    }

    private void inintListener() {
        // The resend text calls the same request that onReceiveBundleData issues when the screen
        // opens.
        tv_resend.setOnClickListener(v -> resendCode());
    }

    /**
     * Cancelling the old timer matters because its onFinish would otherwise re-enable the resend
     * text partway through the new count.
     */
    private void startCountDown() {
        // 如果之前有计时器，先取消
        if (timer != null) {
            timer.cancel();
        }
        
        // 禁用按钮
        tv_resend.setEnabled(false);
        
        // 创建新的计时器
        timer = new CountDownTimer(COUNTDOWN_TIME * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tv_resend != null) {
                    // Integer division truncates, so 4999 ms remaining shows as 4.
                    tv_resend.setText(String.format("重新获取(%d)", millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // Replaces the last countdown number with the plain label and makes resending
                // possible again.
                tv_resend.setEnabled(true);
                tv_resend.setText("重新获取");
            }
        }.start();
    }

    /**
     * The array order is the digit order, the same order checkVerifyCode uses to join the code.
     */
    private void setupVerifyCodeInput() {
        // 为每个输入框添加文本变化监听器
        EditText[] editTexts = { etCode1, etCode2, etCode3, etCode4, etCode5, etCode6 };

        for (int i = 0; i < editTexts.length; i++) {
            // A final copy of the loop index lets each listener know which box it belongs to.
            final int currentIndex = i;

            // 添加文本变化监听
            editTexts[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 当输入一个字符后，自动跳到下一个输入框
                    if (s.length() == 1) {
                        if (currentIndex < editTexts.length - 1) {
                            editTexts[currentIndex + 1].requestFocus();
                        }
                    }
                    // 检查验证码是否完整
                    checkVerifyCode();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // 为每个输入框设置按键监听器，处理删除键
            editTexts[i].setOnKeyListener((v, keyCode, event) -> {
                // Acts on key-down only, so each press of Delete is handled once.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // In an empty box other than the first, Delete moves back and clears the
                    // previous box, e.g. with box 3 empty it erases box 2's digit, and true
                    // consumes the key. Clearing fires that box's watcher with length 0, so no
                    // login is sent. Otherwise false lets the EditText delete its own character.
                    if (editTexts[currentIndex].getText().toString().isEmpty() && currentIndex > 0) {
                        editTexts[currentIndex - 1].requestFocus();
                        editTexts[currentIndex - 1].setText("");
                        return true;
                    }
                }
                return false;
            });
        }
    }

    /**
     * Runs after every text change in any box, so any edit that leaves all six boxes at exactly
     * one character each sends a login request.
     */
    private void checkVerifyCode() {
        // 获取所有输入框的值
        String code1 = etCode1.getText().toString();
        String code2 = etCode2.getText().toString();
        String code3 = etCode3.getText().toString();
        String code4 = etCode4.getText().toString();
        String code5 = etCode5.getText().toString();
        String code6 = etCode6.getText().toString();

        // 如果所有输入框都已填满
        if (code1.length() == 1 && code2.length() == 1 && code3.length() == 1 && code4.length() == 1 && code5.length() == 1 && code6.length() == 1) {

            // 组合验证码
            String fullCode = code1 + code2 + code3 + code4 + code5 + code6;

             // Characters are joined in box order, e.g. 1,2,3,4,5,6 gives "123456".
             reqLogin(fullCode);
        }

    }

    private void setVerifyCodeBackgroundsRed() {
        // 获取所有输入框
        EditText[] editTexts = { etCode1, etCode2, etCode3, etCode4, etCode5, etCode6 };

        // 将所有输入框的背景设置为红框
        for (EditText editText : editTexts) {
            editText.setBackgroundResource(R.drawable.shape_verify_code_edit_red_radius);
        }
    }

    private void setVerifyCodeBackgroundsGray() {
        // 获取所有输入框
        EditText[] editTexts = { etCode1, etCode2, etCode3, etCode4, etCode5, etCode6 };

        // 将所有输入框的背景设置为灰框
        for (EditText editText : editTexts) {
            editText.setBackgroundResource(R.drawable.shape_verify_code_edit_gray_light_radius);

        }
    }

    private void clearVerifyCodeInputs() {
        // 获取所有输入框
        EditText[] editTexts = { etCode1, etCode2, etCode3, etCode4, etCode5, etCode6 };

        // 清空所有输入框内容
        for (EditText editText : editTexts) {
            editText.setText("");
        }

        // 将焦点设置到第一个输入框
        etCode1.requestFocus();
    }

    /**
     * Sends the phone stored by onReceiveBundleData; runs on arrival and again from the resend
     * text.
     */
    private void resendCode() {
        // The countdown starts only after a successful send. On error the resend text stays
        // enabled and the error is shown.
        DataRepository.getInstance().reqGetMsgCode(phone, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                showToast("验证码已发送");
                startCountDown();

            }

            @Override
            public void onError(Throwable error) {
                showToast(error.getMessage());
            }
        });
    }



    /**
     * The uid, token and phone are saved and the user id is set before the profile request. If
     * that request fails, they stay stored while this screen remains open with a toast.
     */
    private void reqLogin(String fullCode) {
        DataRepository.getInstance().reqCodeLogin(phone,fullCode, new NetworkCallback<LoginUserEntity>() {
            @Override
            public void onSuccess(LoginUserEntity result) {
                // 登录成功，保存登录状态并跳转到主页面
                SharedPrefUtils.saveUid(result.getId());
                SharedPrefUtils.saveToken(result.getToken());
                SharedPrefUtils.savePhone(phone);
                UserManager.instance().setUserId(result.getId());
                UserManager.instance().reqUserInfo(new UserManager.UserinfoCallBack() {
                    @Override
                    public void CallBack(UserInfoEntity entity) {
                        UserManager.instance().setUserModel(entity);

                        // Finishing after starting MainActivity keeps Back from returning to code
                        // entry.
                        startActivity(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void Error(String msg) {
                        showToast(msg);
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                // A rejected code only shows the error; the boxes keep their contents, so
                // completing them again by editing any box retries.
                showToast(error.getMessage());
            }
        });
    }

    private void reqUserInfo() {
        UserManager.instance().reqUserInfo(new UserManager.UserinfoCallBack() {
            @Override
            public void CallBack(UserInfoEntity entity) {
                UserManager.instance().setUserModel(entity);

                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void Error(String msg) {
               showToast(msg);
            }
        });
    }

    @Override
    protected void onReceiveBundleData(Bundle data) {
        // phone must be set before resendCode sends it; a missing "phone" key yields null.
        phone = data.getString("phone");
        resendCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further onTick and onFinish calls from writing to the resend view after the screen
        // is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
