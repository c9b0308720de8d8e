/*
 * Settings tab that shows the signed-in user's membership, infrared mode, sound toggle and app
 * version on each resume, and sends taps on its rows to other screens. Most taps first call
 * isLogin, which sends a signed-out user to the login screen and stops the action. Member-only
 * rows then send non-members to the membership screen. updateVipStatus reads user state from
 * UserManager and the sound flag from SharedPrefUtils, and toggleSoundVibrate writes that flag
 * back, so both must agree on which stored value maps to which icon. SettingFragment_ViewBinding
 * fills and clears the view fields, and updateVipStatus returns early while they are null.
 */
package com.lordeRel.XXSuperRemote.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tiqiaa.remote.IRemoteManager;
import com.tiqiaa.remote.impl.RemoteManager;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.activity.AboutUsActivity;
import com.lordeRel.XXSuperRemote.activity.ConnectWeActivity;
import com.lordeRel.XXSuperRemote.activity.HelpActivity;
import com.lordeRel.XXSuperRemote.activity.InfraredActivity;
import com.lordeRel.XXSuperRemote.activity.LoginActivity;
import com.lordeRel.XXSuperRemote.activity.MemberActivity;
import com.lordeRel.XXSuperRemote.activity.SaveBluetoothActivity;
import com.lordeRel.XXSuperRemote.activity.SettingActivity;
import com.lordeRel.XXSuperRemote.activity.VipWealActivity;
import com.lordeRel.XXSuperRemote.activity.VipWealDesActivity;
import com.lordeRel.XXSuperRemote.activity.WebViewActivity;
import com.lordeRel.XXSuperRemote.base.BaseFragment;
import com.lordeRel.XXSuperRemote.utils.BluetoothData;
import com.lordeRel.XXSuperRemote.utils.DeviceInfoUtils;
import com.lordeRel.XXSuperRemote.utils.LimitsPermission;
import com.lordeRel.XXSuperRemote.utils.LinkUtils;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.lordeRel.XXSuperRemote.utils.UserManager;
import com.lordeRel.XXSuperRemote.utils.WxLoginUtils;

import java.util.List;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.btn_infrared)
    View btnInfrared;
    @BindView(R.id.btn_bluetooth)
    View btnBluetooth;
    @BindView(R.id.btn_yinxiao)
    ImageView btnYinxiao;
    @BindView(R.id.btn_privacy)
    View btnPrivacy;
    @BindView(R.id.btn_version)
    View btnVersion;
    @BindView(R.id.txt_infrared_state)
    TextView txtInfraredState;
    @BindView(R.id.txt_bluetooth_state)
    TextView txtBluetoothState;
    @BindView(R.id.txt_version)
    TextView txtVersion;
    @BindView(R.id.txt_device)
    TextView txtDevice;
    @BindView(R.id.txt_vip_show)
    TextView txtVipShow;
    @BindView(R.id.txt_unvip_show)
    TextView txtUnvipShow;
    @BindView(R.id.txt_small_super_vip_state)
    TextView txtSmallSuperVipState;
    @BindView(R.id.btn_extinfrared)
    LinearLayout btnExtinfrared;
    @BindView(R.id.btn_connect_we)
    View btnConnectWe;
    @BindView(R.id.btn_loginout)
    View btnLoginout;
    @BindView(R.id.btn_setting)
    View btnSetting;
    @BindView(R.id.btn_member)
    ConstraintLayout btnMember;
    /**
     * Last sound-toggle state seen here. initView seeds it from storage and each toggle recomputes
     * it from storage, so the stored flag, not this field, decides the state.
     */
    boolean isEnabled;
    IRemoteManager manager;
    @BindView(R.id.loginicon)
    View loginicon;

    @Override
    protected int getLayoutResId() {
        // Layout for this fragment. It must contain every id the binding class looks up, or
        // binding throws.
        return R.layout.fragment_setting;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view) {
        manager = new RemoteManager();
        // Only seeds the toggle field; the icon itself is set in updateVipStatus.
        isEnabled = SharedPrefUtils.getYinXiao();
    }


    @OnClick(R.id.btn_help)
    public void setHelp() {
        startActivity(HelpActivity.class);
    }

    @OnClick(R.id.txt_unvip_show)
    public void onVipWeal() {
        // A signed-out user is sent to login and nothing else happens. A non-member goes to the
        // membership screen. A member goes to the benefit detail screen if isWelfare is already
        // set, otherwise to the benefit screen.
        if(!isLogin())return;

        boolean member = UserManager.instance().isMember();
        if(!member){
            startActivity(MemberActivity.class);
        }else {
            if (UserManager.instance().isWelfare()) {
                startActivity(VipWealDesActivity.class);
            } else {
                startActivity(VipWealActivity.class);
            }
        }
    }

    @OnClick(R.id.btn_extinfrared)
    public void onExtinfrared() {
        if(!isLogin())return;

        // Unlike onVipWeal, there is no membership check here: any signed-in user goes to one of
        // the two benefit screens, chosen by isWelfare.
        if (UserManager.instance().isWelfare()) {
            startActivity(VipWealDesActivity.class);
        } else {
            startActivity(VipWealActivity.class);
        }
    }

    @OnClick(R.id.btn_share)
    void onShare() {
        // A new share helper is built on each tap from the current context.
        WxLoginUtils wxLoginUtils = new WxLoginUtils(getContext());
        wxLoginUtils.wxShare();
    }

    @OnClick(R.id.btn_about)
    void onAbout() {
        startActivity(AboutUsActivity.class);
    }


    /**
     * Parses the text as an int and left-pads it with zeros to at least six characters: "42" gives
     * "000042" and "1234567" stays "1234567", with no truncation. "-5" gives "-00005" because the
     * sign counts toward the width. Non-numeric or out-of-int-range text throws
     * NumberFormatException.
     */
    public String padZero(String number) {
        int num = Integer.parseInt(number);
        return String.format("%06d", num);
    }

    private void updateVipStatus() {
        // onResume can run while the views are unbound and the fields are null; returning here
        // skips the whole refresh.
        if (txtVersion == null) return;
        txtVersion.setText("v" + DeviceInfoUtils.getAppVersionName(getContext()));
        // The logout row is hidden on every refresh, whatever the login state.
        btnLoginout.setVisibility(View.GONE);
        String uid = UserManager.instance().getUserId();
        // A stored true (sound on) shows the "open" icon, as in SettingActivity. toggleSoundVibrate
        // uses the same mapping, so change both together.
        if (SharedPrefUtils.getYinXiao()) {
            btnYinxiao.setImageResource(R.drawable.icon_toggle_open);
        } else {
            btnYinxiao.setImageResource(R.drawable.icon_toggle_close);
        }
        // A null or empty uid counts as signed out. Every label falls back to the guest look, with
        // black text, the universal-remote tagline and the log-in prompt.
        if (uid == null || uid.equals("")) {
            txtInfraredState.setText("未连接");
            txtSmallSuperVipState.setText("普通会员");
            txtDevice.setTextColor(Color.BLACK);
            txtDevice.setText("未登录");
            txtVipShow.setText("空调、电视万能遥控器");
            txtVipShow.setTextSize(10);
            txtVipShow.setTextColor(Color.BLACK);
            txtUnvipShow.setText("立即登录");
            txtUnvipShow.setTextColor(getActivity().getColor(R.color.white));
            btnMember.setBackgroundResource(R.drawable.shape_bg_vip_r4);
            txtUnvipShow.setBackgroundResource(R.drawable.shape_bg_blue_r50);
            txtSmallSuperVipState.setTextColor(Color.BLACK);

        } else {
            UserManager.instance().getUserInfo().getId();
            txtDevice.setText("小狗遥控器");
            // Signed-in users split into members and non-members. Only members get the infrared
            // label refreshed through setInfrared and the expiry line.
            boolean isMember = UserManager.instance().isMember();
            if (isMember) {
                setInfrared();
                int color = ContextCompat.getColor(getActivity(), R.color.color_txt_vip);
                txtVipShow.setVisibility(View.VISIBLE);
                txtVipShow.setTextSize(8);
                // Keeps the first ten characters of the stored end time. The value must be at
                // least ten characters long, or substring throws.
                String vipEndTime = UserManager.instance().getUserInfo().getVip_end_time().substring(0, 10);
                String getIsVip = UserManager.instance().getIsVip();
                txtVipShow.setText("到期：" + vipEndTime);
                // The VIP code picks the tier label: "1" is monthly, "2" is permanent and also
                // replaces the expiry line, and "3" is trial. Any other code leaves the tier label
                // as the previous refresh set it.
                if (getIsVip.equals("1")) {
                    txtSmallSuperVipState.setText("高级包月会员");
                } else if (getIsVip.equals("2")) {
                    txtSmallSuperVipState.setText("高级永久会员");
                    txtVipShow.setText("到期：永久会员");
                } else if (getIsVip.equals("3")) {
                    txtSmallSuperVipState.setText("试用会员");
                }
                // The member colour is applied after the tier branch, so every code gets it,
                // including codes that match no branch.
                txtVipShow.setTextColor(color);
                txtSmallSuperVipState.setTextColor(color);
                txtUnvipShow.setText("会员福利");
                txtUnvipShow.setTextColor(getActivity().getColor(R.color.black));
                txtUnvipShow.setBackgroundResource(R.drawable.shape_bg_blue1_r50);
                btnMember.setBackgroundResource(R.drawable.shape_bg_vip1_r4);
            } else {
                // Signed-in non-member. The look matches the guest branch, but with the upgrade
                // prompt and the non-member backgrounds; the infrared state label is not touched.
                txtDevice.setTextColor(Color.BLACK);
                txtVipShow.setTextSize(10);
                txtVipShow.setText("空调、电视万能遥控器");
                txtSmallSuperVipState.setText("普通会员");
                txtSmallSuperVipState.setTextColor(Color.BLACK);
                txtVipShow.setTextColor(Color.BLACK);
                txtUnvipShow.setText("立即升级");
                txtUnvipShow.setTextColor(getActivity().getColor(R.color.white));
                txtUnvipShow.setBackgroundResource(R.drawable.shape_bg_blue0_r50);
                btnMember.setBackgroundResource(R.drawable.shape_bg_vip0_r4);
            }
        }
    }

    // 设置红外状态
    void setInfrared() {
        // Selection index 0 shows the phone's own infrared; any other index shows the external
        // one.
        if (BluetoothData.INSTANCE.getSelectMenuIndex() == 0) {
            txtInfraredState.setText("手机红外");
        } else {
            txtInfraredState.setText("外置红外");
        }
    }

    @OnClick({R.id.btn_infrared, R.id.btn_bluetooth, R.id.btn_yinxiao, R.id.btn_privacy, R.id.btn_agreement, R.id.btn_version, R.id.btn_loginout, R.id.btn_member, R.id.txt_device, R.id.btn_permissions, R.id.btn_setting, R.id.btn_connect_we, R.id.loginicon})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.btn_infrared:
                if(!isLogin())return;

                boolean member = UserManager.instance().isMember();
                if(!member){
                    startActivity(MemberActivity.class);
                }else {
                    handleInfraredClick();
                }
                break;
            case R.id.btn_connect_we:
                if(!isLogin())return;
                startActivity(ConnectWeActivity.class);
                break;
            case R.id.btn_bluetooth:
                if(!isLogin())return;
                boolean member2 = UserManager.instance().isMember();
                if(!member2){
                    startActivity(MemberActivity.class);
                }else {
                    handleBluetoothClick();
                }
                break;
            case R.id.btn_setting:
                if(!isLogin())return;
                startActivity(SettingActivity.class);
                break;
            // Three ids share this branch. A member's tap does nothing, and a non-member goes to
            // the membership screen.
            case R.id.loginicon:
            case R.id.txt_device:
            case R.id.btn_member:
                if(!isLogin())return;
                boolean member3 = UserManager.instance().isMember();
                if(!member3){
                    startActivity(MemberActivity.class);
                }
                break;
            case R.id.btn_yinxiao:
                toggleSoundVibrate();
                break;
            case R.id.btn_privacy:
                openPrivacyPolicy();
                break;
            case R.id.btn_agreement:
                openUserAgreement();
                break;
            case R.id.btn_loginout:
                reqLoginout();
                break;
            case R.id.btn_version:
                checkVersionUpdate();
                break;
            case R.id.btn_permissions:
                openPermissions();
                break;
        }
    }

    /**
     * Clears both the stored uid and the in-memory user id before opening login, so later isLogin
     * and updateVipStatus calls see a signed-out user. It then finishes the hosting activity.
     */
    private void reqLoginout() {
        SharedPrefUtils.saveUid(null);
        UserManager.instance().setUserId(null);
        startActivity(LoginActivity.class);
        getActivity().finish();
    }

    /**
     * The check has a side effect: when it returns false it has already opened the login screen,
     * so callers only need to return.
     */
    private boolean isLogin() {
        if (!UserManager.instance().isLogin()) {
            startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    private void openPermissions() {
        // 应用权限
        WebViewActivity.launch(getActivity(), "应用权限", "https://www.remote-app.example/about/application.html");
    }

    private void handleInfraredClick() {
        startActivity(InfraredActivity.class);
    }

    private void handleBluetoothClick() {
        // 检查蓝牙权限，未授予时请求权限
        if (!LimitsPermission.INSTANCE.checkBluetoothPermissions()) {
            LinkUtils.showToast(getContext(), "请先打开蓝牙");
            XXPermissions.with(this)
                    .permission(LimitsPermission.INSTANCE.getPerlist())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                LinkUtils.showToast(getContext(), "获取部分权限成功，但部分权限未正常授予");
                                return;
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                            }
                        }
                    });

        }else {
            // 通过权限验证，启动蓝牙活动
            startActivity(SaveBluetoothActivity.class);
        }
    }

    private void toggleSoundVibrate() {
        // The flag is flipped from the stored value (SettingActivity may have changed it), then
        // persisted, and the icon is updated to match.
        isEnabled = !SharedPrefUtils.getYinXiao();
        // Example: a stored false becomes true, so true is saved and the open icon is shown. The
        // next tap reads true and stores false.
        if (isEnabled) {
            SharedPrefUtils.saveYinXiao(true);
            btnYinxiao.setImageResource(R.drawable.icon_toggle_open);
        } else {
            SharedPrefUtils.saveYinXiao(false);
            btnYinxiao.setImageResource(R.drawable.icon_toggle_close);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up login, membership and sound changes made on other
        // screens.
        updateVipStatus();
    }

    // 隐私政策
    private void openPrivacyPolicy() {
        WebViewActivity.launch(getActivity(), "隐私政策", "https://www.remote-app.example/about/Privacy.html");
    }

    // 用户协议
    private void openUserAgreement() {
        WebViewActivity.launch(getActivity(), "用户协议", "https://www.remote-app.example/about/userPrivacy.html");
    }


    private void checkVersionUpdate() {
    }
}
