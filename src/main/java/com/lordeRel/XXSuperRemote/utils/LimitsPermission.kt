/*
 * Checks and requests Bluetooth scan and connect permissions and reports each outcome to a
 * LimitsListener as an integer code. The code is -2 when the device lacks BLE, 2 when permission
 * is still missing or only partly granted, and 3 when everything requested is granted. LimitsShow
 * checks BLE support, then getIsXXPermissions either reports 3 or shows an explanation dialog
 * whose OK reports 2. getsXXPermissions is the method here that actually asks the system. The
 * object also holds an infrared capability check and a keyboard-hiding helper.
 */
package com.lordeRel.XXSuperRemote.utils

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.ConsumerIrManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.clj.fastble.BleManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.MessageDialog
import com.lordeRel.XXSuperRemote.MyApplication
import java.util.ArrayList

object LimitsPermission {

    /**
     * Filled once when the object is first used. Only checkBluetoothPermissions reads it, since
     * the other methods take a list parameter of the same name that hides this field.
     */
    val perlist = ArrayList<String>()
    init {
        perlist.add("android.permission.BLUETOOTH_SCAN")
        perlist.add("android.permission.BLUETOOTH_CONNECT")

    }

    fun checkBluetoothPermissions(): Boolean {
        return XXPermissions.isGrantedPermissions(
            MyApplication.instance,
            perlist
        )
    }
    fun LimitsShow(perlist: List<String>, src : String, callback: LimitsListener) {
        // Nothing is requested on a device without BLE; the caller gets -2 right after the toast.
        if (!(BleManager.getInstance()).isSupportBle) {
            ToastUtils.getInstance()
                .show(MyApplication.instance, "该设备不支持蓝牙")
            callback.onConfirm(-2)
        } else {
            getIsXXPermissions(perlist, src,callback)
        }
    }
    fun getIsXXPermissions(perlist: List<String>, src : String, callback: LimitsListener) {
        val isGant = XXPermissions.isGrantedPermissions(
            MyApplication.instance,
            perlist
        )
        if (!isGant) {
            val messageDialog =
                MessageDialog("权限申请说明", src, "确定")
            // The dialog only explains the request: pressing OK reports 2 and leaves the actual
            // request to the caller.
            messageDialog.setOnBackgroundMaskClickListener { _, _ -> true }
            messageDialog.setTheme(DialogX.THEME.LIGHT)
            messageDialog.setOkButton { _, _ ->
                callback.onConfirm(2)
                false
            }
            messageDialog.show()
        } else {
            callback.onConfirm(3)
        }
    }

    fun getsXXPermissions(
        mContext: Context,
        perlist: List<String>,
        callback: LimitsListener
    ) {
        XXPermissions.with(mContext)
            .permission(perlist)
            .request(object : OnPermissionCallback {
                /**
                 * 权限申请成功
                 *
                 * @param permissions               权限列表
                 * @param allGranted                是否全部授予
                 */
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant is reported as 2, the same code as a refusal, so callers
                    // cannot tell the two apart from the code alone.
                    if (!allGranted) {
                        if (callback != null) callback.onConfirm(2)
                        ToastUtils.getInstance()
                            .show(
                                MyApplication.instance,
                                "获取部分权限成功，但部分权限未正常授予"
                            )
                        return
                    }
                    if (callback != null) callback.onConfirm(3)
                }

                /**
                 * 权限申请失败
                 *
                 * @param permissions               权限列表
                 * @param doNotAskAgain             是否勾选禁止后不再询问
                 */
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Every denial reports 2 first, whether or not the settings page is opened
                    // after it.
                    if (callback != null) callback.onConfirm(2)
                    if (doNotAskAgain) {
                        ToastUtils.getInstance()
                            .show(
                                MyApplication.instance,
                                "被永久拒绝授权，请手动授予蓝牙权限"
                            )
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            mContext,
                            permissions
                        )
                    } else {
                        ToastUtils.getInstance()
                            .show(MyApplication.instance, "获取权限失败")
                    }
                }
            })
    }

    interface LimitsListener {
        fun onConfirm(affirm: Int)
    }
    fun isIrSupported(context: Context): Boolean {
        // Both the system feature flag and an actual emitter are required. A phone without IR
        // may have no IR service at all.
        val hasSys = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
        // The nullable cast turns a missing IR service into null instead of a cast failure.
        val consumerIr = context.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        val hasEmitter = consumerIr != null && consumerIr.hasIrEmitter()
        return hasSys && hasEmitter
    }
    fun hideKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        // Clearing focus after hiding stops the view from keeping input focus once the keyboard is
        // gone.
        view.clearFocus()
    }
}
