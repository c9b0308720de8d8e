package com.lordeRel.XXSuperRemote;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kongzue.dialogx.DialogX;
import com.lordeRel.XXSuperRemote.bean.RemoteBean_Table;
import com.lordeRel.XXSuperRemote.db.AppDatabase;
import com.lordeRel.XXSuperRemote.entity.BluetoothDeviceModel_Table;
import com.lordeRel.XXSuperRemote.entity.CodingEntity_Table;
import com.lordeRel.XXSuperRemote.repository.NetworkUtils;
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils;
import com.lordeRel.XXSuperRemote.utils.UserManager;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.tiqiaa.remote.entity.Room;

/**
 * Sets up what every screen needs: preferences, the network layer, dialogs and the database.
 */
public class MyApplication extends Application {

    public static MyApplication instance;
    /** Version of the installed package, read by fetchApkInfo. */
    public static PackageInfo apkInfo;

    /** True when the splash screen saw no stored uid, so the ad SDK was not started there. */
    public boolean emptyUid;
    /** The room the remotes are saved to. */
    public Room room;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPrefUtils.init(this);
        NetworkUtils.init(this);
        DialogX.init(this);
        UserManager.instance().setUserId(SharedPrefUtils.getUid());

        FlowManager.init(new FlowConfig.Builder(this).build());
        DatabaseDefinition db = new DatabaseDefinition(AppDatabase.class, AppDatabase.NAME, AppDatabase.VERSION);
        db.addModelAdapter(new RemoteBean_Table(db));
        db.addModelAdapter(new BluetoothDeviceModel_Table(db));
        db.addModelAdapter(new CodingEntity_Table(db));
        FlowManager.registerDatabase(db);
    }

    /**
     * Called by the splash screen: with a stored uid the ad SDK starts now, otherwise MainActivity
     * starts it after login.
     */
    public void initPangleSDKIfLoggedIn() {
        emptyUid = TextUtils.isEmpty(SharedPrefUtils.getUid());
        if (!emptyUid) initPangleSDK();
    }

    public void initPangleSDK() {
        TTAdSdk.init(this);
        emptyUid = false;
    }

    public static void fetchApkInfo(Context context) {
        try {
            apkInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            apkInfo = null;
        }
    }

    /**
     * Name of an appliance type: 1 TV, 2 air conditioner, 3 fan, 4 projector, 8 lamp, 11 TV box.
     */
    public String getTypeTitle(int applianceType) {
        switch (applianceType) {
            case 1:
                return "电视";
            case 2:
                return "空调";
            case 3:
                return "风扇";
            case 4:
                return "投影仪";
            case 8:
                return "台灯";
            case 11:
                return "机顶盒";
            default:
                return "其他";
        }
    }
}
