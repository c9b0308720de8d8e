/*
 * Checks and requests Android runtime permissions for the camera, audio recording and media or
 * storage access, from an Activity or a Fragment. The multi-permission request methods first drop
 * permissions that are already granted. When nothing is left they make no request, so no result
 * callback follows. Otherwise the answer arrives in the caller's onRequestPermissionsResult with
 * the given request code, where isAllPermissionsGranted can read the results. The storage set is
 * fixed once, when the class loads, from the device's API level.
 */
package com.lordeRel.XXSuperRemote.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

// 权限工具类
public class PermissionUtils {
    /**
     * Request codes offered to callers; the request methods take the code as an argument, and the
     * same value comes back in onRequestPermissionsResult.
     */
    public static final int PERMISSION_CAMERA_REQUEST_CODE = 10000;
    public static final int PERMISSION_REQUEST_CODE = 1001;
    public static final int PERMISSION_REQUEST_STORE_CODE = 1002; // 自定义请求码
    public static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    /**
     * Both constants are RECORD_AUDIO, so the robot-dialog and microphone checks always agree, and
     * the combined requests add RECORD_AUDIO twice when it is missing.
     */
    public static final String ROBOT_DIALOG_PERMISSION = Manifest.permission.RECORD_AUDIO;
    public static final String MICROPHONE_PERMISSION = Manifest.permission.RECORD_AUDIO;

    // 根据安卓版本动态定义存储权限
    public static String[] STORAGE_PERMISSIONS;

    static {
        // Picks the storage set from the running API level. API 33 and up asks for media images
        // and video, plus READ_MEDIA_VISUAL_USER_SELECTED on 34 and up or READ_MEDIA_IMAGES again
        // on 33. API 29 to 32 asks only for read access to external storage, and older versions
        // also ask for write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 及以上
            STORAGE_PERMISSIONS = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                            ? Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                            : Manifest.permission.READ_MEDIA_IMAGES
            };

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10-12
            STORAGE_PERMISSIONS = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        } else {
            // Android 9 及以下
            STORAGE_PERMISSIONS = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }

    public static boolean checkCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, CAMERA_PERMISSION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkStoragePermissions(Context context) {
        // True only if every entry of the version-specific set is granted; the first denied entry
        // returns false at once.
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    public static boolean checkRobotDialogPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, ROBOT_DIALOG_PERMISSION)
                == PackageManager.PERMISSION_GRANTED;
    }
    public static boolean checkMicrophonePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, MICROPHONE_PERMISSION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestCameraPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{CAMERA_PERMISSION}, requestCode);
    }

    public static void requestStoragePermissions(Activity activity, int requestCode) {
        // Collects only the missing entries, so a user who granted some is asked only for the
        // rest.
        List<String> toRequest = new ArrayList<>();
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                toRequest.add(permission);
            }
        }
        if (!toRequest.isEmpty()) {
            ActivityCompat.requestPermissions(activity, toRequest.toArray(new String[0]), requestCode);
        }
    }
    // 组合权限检查方法
    public static boolean checkCameraAndStoragePermissions(Context context) {
        // Short-circuits: storage is checked only when the camera is already granted.
        return checkCameraPermission(context) && checkStoragePermissions(context);
    }
    // 相机+存储权限请求方法（自定义请求码）
    public static void requestCameraAndStoragePermissions(Activity activity, int requestCode) {
        List<String> permissions = new ArrayList<>();
        // The camera goes first in the list, so when it was missing it is entry 0 in the
        // callback's results.
        if (!checkCameraPermission(activity)) {
            permissions.add(CAMERA_PERMISSION);
        }
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(activity,
                    permissions.toArray(new String[0]),
                    requestCode);
        }
    }
    // Fragment版本的组合权限请求方法
    public static void requestCameraAndStoragePermissions(Fragment fragment, int requestCode) {
        List<String> permissions = new ArrayList<>();
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        if (!checkCameraPermission(fragment.requireContext())) {
            permissions.add(CAMERA_PERMISSION);
        }
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
        if (!permissions.isEmpty()) {
            // Requesting through the fragment delivers the result to the fragment's
            // onRequestPermissionsResult rather than the host activity's.
            fragment.requestPermissions(permissions.toArray(new String[0]), requestCode);
        }
    }
    // 机器人语音权限请求方法（Activity版本）
    public static void requestRobotDialogPermission(Activity activity, int requestCode) {
        // Uses MICROPHONE_PERMISSION, which holds the same RECORD_AUDIO value as
        // ROBOT_DIALOG_PERMISSION.
        ActivityCompat.requestPermissions(activity, new String[]{MICROPHONE_PERMISSION}, requestCode);
    }
    // 麦克风权限请求方法（Activity版本）
    public static void requestMicrophonePermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{MICROPHONE_PERMISSION}, requestCode);
    }
    public static void requestCameraStorageRobotDialogAndMicrophonePermissions(Activity activity, int requestCode) {
        List<String> permissions = new ArrayList<>();
        if (!checkCameraPermission(activity)) {
            permissions.add(CAMERA_PERMISSION);
        }
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
        // The order is camera, missing storage entries, then audio, and grantResults in the
        // callback lines up with this order.
        if (!checkRobotDialogPermission(activity)) {
            permissions.add(ROBOT_DIALOG_PERMISSION);
        }
        if (!checkMicrophonePermission(activity)) {
            permissions.add(MICROPHONE_PERMISSION);
        }
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(activity,
                    permissions.toArray(new String[0]),
                    requestCode);
        }
    }
    // 相机权限请求方法（Fragment版本）
    public static void requestCameraPermission(Fragment fragment, int requestCode) {
        // Asks without checking first, like the other single-permission requests; when the
        // permission is already granted the system reports it granted without showing a prompt.
        fragment.requestPermissions(new String[]{CAMERA_PERMISSION}, requestCode);
    }

    public static void requestStoragePermissions(Fragment fragment, int requestCode) {
        List<String> toRequest = new ArrayList<>();
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                toRequest.add(permission);
            }
        }
        if (!toRequest.isEmpty()) {
            fragment.requestPermissions(toRequest.toArray(new String[0]), requestCode);
        }
    }
    public static void requestRobotDialogPermission(Fragment fragment, int requestCode) {
        fragment.requestPermissions(new String[]{MICROPHONE_PERMISSION}, requestCode);
    }

    public static void requestMicrophonePermission(Fragment fragment, int requestCode) {
        fragment.requestPermissions(new String[]{MICROPHONE_PERMISSION}, requestCode);
    }

    public static void requestCameraStorageRobotDialogAndMicrophonePermissions(Fragment fragment, int requestCode) {
        List<String> permissions = new ArrayList<>();
        // Every check here goes through requireContext, so the fragment must stay attached for the
        // whole call.
        if (!checkCameraPermission(fragment.requireContext())) {
            permissions.add(CAMERA_PERMISSION);
        }
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
        if (!checkRobotDialogPermission(fragment.requireContext())) {
            permissions.add(ROBOT_DIALOG_PERMISSION);
        }
        if (!checkMicrophonePermission(fragment.requireContext())) {
            permissions.add(MICROPHONE_PERMISSION);
        }
        if (!permissions.isEmpty()) {
            fragment.requestPermissions(permissions.toArray(new String[0]), requestCode);
        }
    }
    public static boolean isAllPermissionsGranted(int[] grantResults) {
        // An empty array, which Android passes when the request is interrupted, counts as not
        // granted, as does any single denied entry.
        if (grantResults.length == 0) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        // Delegates to ActivityCompat, which reports whether the user has denied this permission
        // before and an explanation should be shown before asking again.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
