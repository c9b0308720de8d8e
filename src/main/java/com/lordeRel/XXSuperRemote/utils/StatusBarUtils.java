/*
 * Styles an activity's system bars and reports their sizes, keeping no state of its own; every
 * change is made on the Window or its decor view. The public color setters clear the translucent
 * window flags, enable drawing of bar backgrounds and apply colors. They then hand icon tint to
 * private helpers, which use WindowInsetsController on API 30+ when one is available and
 * decor-view system UI visibility bits otherwise. setTransparentSystemBars also adds layout bits
 * so content extends under both bars, and the two height getters read framework dimension
 * resources. A further group of helpers changes status bar text color through vendor-specific
 * window fields reached by reflection, returning false when a field, class or method is absent.
 */
package com.lordeRel.XXSuperRemote.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * 同时设置状态栏和导航栏颜色及图标样式
     *
     * @param activity             Activity
     * @param isLightStatusText    true代表状态栏图标为深色，false为浅色
     * @param statusBarColor       状态栏颜色
     * @param isLightNavIcons      true代表导航栏图标为深色，false为浅色
     * @param navigationBarColor   导航栏颜色
     */
    public static void setStatusAndNavigationBar(Activity activity, boolean isLightStatusText, int statusBarColor,
                                                 boolean isLightNavIcons, int navigationBarColor) {
        Window window = activity.getWindow();
        // 清除不支持颜色设置的标志
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // 添加允许绘制系统栏背景的标志
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The colors are applied only after the flag changes above: the platform ignores a status
        // bar color while FLAG_TRANSLUCENT_STATUS is set or when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is missing.
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);

        // Both helpers read, modify and write back the visibility bits, so the navigation call
        // keeps the status bit written just before it. On API 30+ the status tint goes through the
        // insets controller while the navigation tint still uses visibility flags.
        setStatusBarTextColor(activity, isLightStatusText);
        setNavigationBarIconColor(activity, isLightNavIcons);
    }

    /**
     * 设置导航栏颜色及图标样式
     *
     * @param activity             Activity
     * @param isLightNavIcons      true代表导航栏图标为深色，false为浅色
     * @param navigationBarColor   导航栏颜色
     */
    public static void setNavigationBar(Activity activity, boolean isLightNavIcons, int navigationBarColor) {
        // Only the navigation bar is changed here; any translucent status flag and the status bar
        // color stay as they were.
        Window window = activity.getWindow();
        // 清除透明导航栏标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(navigationBarColor);
        setNavigationBarIconColor(activity, isLightNavIcons);
    }

    // 根据系统版本设置状态栏文字和图标颜色
    private static void setStatusBarTextColor(Activity activity, boolean isLight) {
        Window window = activity.getWindow();
        // With the controller path, the second argument is a mask that limits the change to the
        // light-status bit. Passing the bit as the value sets it and passing 0 clears it, so every
        // other appearance bit is left alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 使用WindowInsetsController
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                if (isLight) {
                    // 允许浅色状态栏内容，设置深色图标
                    controller.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    // 深色状态栏内容，设置浅色图标
                    controller.setSystemBarsAppearance(
                            0,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
                // Returning here keeps the deprecated visibility flags from being written as well;
                // if getInsetsController() returned null, execution falls through to the
                // flag-based branch below.
                return;
            }
        }
        // Android 10 (API 29) 及以上使用 systemUiVisibility 标志
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The read-modify-write keeps bits set elsewhere. For example, if
            // setTransparentSystemBars already set LAYOUT_FULLSCREEN, passing isLight true leaves
            // both that bit and the light-status bit set.
            int vis = window.getDecorView().getSystemUiVisibility();
            if (isLight) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(vis);
        } else {
            // 低版本系统同样使用 systemUiVisibility 标志
            View decor = window.getDecorView();
            // This branch does the same bit update as the one above, so the version split does not
            // change what is written to the decor view.
            int vis = decor.getSystemUiVisibility();
            if (isLight) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(vis);
        }
    }

    // 根据系统版本设置导航栏图标颜色
    private static void setNavigationBarIconColor(Activity activity, boolean isLight) {
        // 仅在 Android 10+ (API 29) 上设置导航栏按钮为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            View decorView = activity.getWindow().getDecorView();
            // The light-navigation bit is separate from the light-status bit, so this update
            // leaves the status bar tint untouched.
            int vis = decorView.getSystemUiVisibility();
            if (isLight) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    /**
     * 设置系统栏透明（状态栏和导航栏均透明）。
     */
    public static void setTransparentSystemBars(Activity activity) {
        Window window = activity.getWindow();

        // 清除不支持颜色设置的标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // 添加允许绘制系统栏背景的标志
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 设置状态栏和导航栏为透明颜色
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        // 增加额外的标志确保内容可延伸到系统栏背后
        View decorView = window.getDecorView();
        // The layout bits are only ever added here. The coloring methods change only the light
        // bits, so calling them later keeps content laid out behind the bars, and the caller's
        // views must leave their own room, for example by using getStatusBarHeight.
        int flags = decorView.getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // The framework dimension is looked up by name. getIdentifier returns 0 when no such
        // resource exists, so the method then returns 0 instead of throwing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // The resource height is reported only when a bar is detected; otherwise the result is 0
        // even though the dimension exists.
        if (resourceId > 0 && hasNavigationBar(context)) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 判断设备是否具有导航栏（例如虚拟按键）
     */
    private static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            // The check compares the full display size with the size left to the app. A difference
            // on either axis counts as a navigation bar: real 1080x2400 against 1080x2270 gives
            // true, and a side bar in landscape changes x instead. If no window manager is
            // returned, the result is false.
            Display d = windowManager.getDefaultDisplay();

            Point realSize = new Point();
            Point size = new Point();
            d.getSize(size);
            d.getRealSize(realSize);
            hasNavigationBar = (realSize.y != size.y || realSize.x != size.x);
        }
        return hasNavigationBar;
    }

    // ----------------------- 厂商特定的方法 ------------------------

    /**
     * 是否为 Xiaomi 机型
     *
     * @return true代表是，false代表否
     */
    private static boolean isXiaomi() {
        // Build.MANUFACTURER is compared case-insensitively with a fixed string; the two checks
        // that follow work the same way.
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 是否为 Meizu 机型
     *
     * @return true代表是，false代表否
     */
    private static boolean isMeizu() {
        return "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 是否为 Huawei 机型
     *
     * @return true代表是，false代表否
     */
    private static boolean isHuawei() {
        // Either of two manufacturer strings makes this return true.
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER) ||
                "Honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 小米（MIUI）设置状态栏颜色
     *
     * @param window             Window
     * @param textColorBlack     true代表文字为深色，false代表文字为白色
     * @return true代表设置成功，false代表设置失败
     */
    private static boolean setXiaomiStatusBarTextColor(Window window, boolean textColorBlack) {
        try {
            // Both the vendor LayoutParams class and its static flag are resolved by reflection.
            // If either is missing, the exception is caught below and the method returns false
            // without changing the window.
            Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            // setExtraFlags takes a value and a mask. Passing the flag as both sets it, and
            // passing 0 with the flag as mask clears only that bit.
            Method method = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            if (textColorBlack) {
                method.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                method.invoke(window, 0, darkModeFlag);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 魅族（FlymeOS）设置状态栏颜色
     *
     * @param window             Window
     * @param textColorBlack     true代表文字为深色，false代表文字为白色
     * @return true代表设置成功，false代表设置失败
     */
    private static boolean setMeizuStatusBarTextColor(Window window, boolean textColorBlack) {
        try {
            // getAttributes gives the window's params object; it is changed in place and then
            // passed to setAttributes so the window applies the new value.
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The static flag bit is read with a null target, while the per-window flag word is
            // read from lp. The bit is then ORed in or masked out so the other bits in that word
            // are kept.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (textColorBlack) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 华为（EMUI）设置状态栏颜色
     *
     * @param window             Window
     * @param textColorBlack     true代表文字为深色，false代表文字为白色
     * @return true代表设置成功，false代表设置失败
     */
    private static boolean setHuaweiStatusBarTextColor(Window window, boolean textColorBlack) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The declared field is looked up before anything is written, so a params class
            // without it makes the method return false with the window unchanged.
            Field systemUiVisibility = lp.getClass().getDeclaredField("systemUiVisibility");
            int value = lp.systemUiVisibility;
            if (textColorBlack) {
                lp.systemUiVisibility = value | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                lp.systemUiVisibility = value & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            systemUiVisibility.setAccessible(true);
            // The updated public field is written back once more through reflection, and
            // setAttributes then makes the window apply the changed visibility.
            systemUiVisibility.set(lp, lp.systemUiVisibility);
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
