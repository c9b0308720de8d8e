/*
 * Lists the infrared remotes saved in the current room and lets the user open or delete each one.
 * initView builds the list and adapter, creates the RemoteManager and picks the room stored on
 * MyApplication. The item handlers, getSave and onResume all read that room and manager, so they
 * rely on initView having run first. Opening and deleting both require login and membership.
 * Opening passes the chosen Remote to the target activity through a static mRemote field plus a
 * Bundle. getSave and getJsonBean convert between a Remote and the forms used by the server and
 * the local database.
 */
package com.lordeRel.XXSuperRemote.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tiqiaa.client.IRemoteClient;
import com.tiqiaa.client.impl.RemoteClient;
import com.tiqiaa.icontrol.util.RemoteUtils;
import com.tiqiaa.remote.IRemoteManager;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.remote.entity.Room;
import com.tiqiaa.remote.impl.RemoteManager;
import com.lordeRel.XXSuperRemote.Constants;
import com.lordeRel.XXSuperRemote.MyApplication;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.activity.AirRemoteControlActivity;
import com.lordeRel.XXSuperRemote.activity.FanRemoteControlActivity;
import com.lordeRel.XXSuperRemote.activity.LoginActivity;
import com.lordeRel.XXSuperRemote.activity.MemberActivity;
import com.lordeRel.XXSuperRemote.activity.OtherRemoteControllActivity;
import com.lordeRel.XXSuperRemote.activity.ProjectorActivity;
import com.lordeRel.XXSuperRemote.adapter.RemoteListAdapter;
import com.lordeRel.XXSuperRemote.base.BaseFragment;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.base.EmptyView;
import com.lordeRel.XXSuperRemote.bean.RemoteBean;
import com.lordeRel.XXSuperRemote.db.DeviceDBManager;
import com.lordeRel.XXSuperRemote.entity.BluetoothDeviceModel;
import com.lordeRel.XXSuperRemote.repository.DataRepository;
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback;
import com.lordeRel.XXSuperRemote.utils.ClickEffectUtil;
import com.lordeRel.XXSuperRemote.utils.JsonCompressUtils;
import com.lordeRel.XXSuperRemote.utils.LinkUtils;
import com.lordeRel.XXSuperRemote.utils.UserManager;
import com.lordeRel.XXSuperRemote.utils.WrapContentLinearLayoutManager;
import com.lordeRel.XXSuperRemote.utils.swiperecy.SwipeRecylerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DeviceFragment extends BaseFragment {

    @BindView(R.id.custom_toolbar)
    CustomToolbar customToolbar;
    @BindView(R.id.rv_device)
    SwipeRecylerView rvDevice;

    RemoteListAdapter mDeviceAdapter;
    List<Remote> mList;
    IRemoteClient client;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * This scratch buffer is reused by getJsonBean and emptied at the start of each call.
     */
    StringBuilder sb = new StringBuilder();
    /**
     * One Gson instance serves both getSave's toJson and getJsonBean's fromJson, so both
     * directions use the same field mapping.
     */
    Gson gson = new GsonBuilder().create();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_device;
    }

    @Override
    protected void initView(View view) {
        customToolbar.setText("我的设备");
        customToolbar.setReturnVisible(false);
        client = new RemoteClient(getContext());
        mList = new ArrayList<>();
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvDevice.setLayoutManager(layoutManager);
        mDeviceAdapter = new RemoteListAdapter();
        // With the state view enabled, the adapter shows EmptyView whenever the submitted list is
        // empty, e.g. after onResume while logged out.
        mDeviceAdapter.setStateView(new EmptyView(getActivity()));
        mDeviceAdapter.setStateViewEnable(true);


        rvDevice.setAdapter(mDeviceAdapter);
        // manager is assigned here but declared further down, and the item handlers and onResume
        // use this instance.
        manager = new RemoteManager();
        List<Room> rooms = manager.getAllRooms();


        // The first stored room becomes the current one. If none is stored, a default Room
        // numbered 1 is built, and nothing here saves it.
        if (rooms != null && rooms.size() > 0) {
            MyApplication.getInstance().room = rooms.get(0);

        } else {
            MyApplication.getInstance().room = new Room();
            MyApplication.getInstance().room.setName("小狗遥控器");
            MyApplication.getInstance().room.setNo(1);
        }
        // Handles the delete control inside a swipeable row. Position i indexes the adapter's
        // current list.
        mDeviceAdapter.addOnItemChildClickListener(R.id.delete_layout, new BaseQuickAdapter.OnItemChildClickListener<Remote>() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<Remote, ?> baseQuickAdapter, @NonNull View

                    view, int i) {
                ClickEffectUtil.getInstance().playClickEffect();
                if (!UserManager.instance().isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                if (!UserManager.instance().isMember()) {
                    startActivity(MemberActivity.class);
                    return;
                }
                Remote remote = mDeviceAdapter.getItem(i);
                // The remote is unlinked from the room and then deleted by id. The row leaves the
                // adapter only if both calls return true; otherwise it stays and a failure toast
                // is shown.
                boolean isRemoval = manager.deleteRemoteFromRoom(remote, MyApplication.getInstance().room);
                boolean isDel = manager.deleteRemote(remote.getId());
                if (isRemoval && isDel) {
                    baseQuickAdapter.removeAt(i);
                    LinkUtils.showToast(mContext, "删除成功");

                } else {
                    LinkUtils.showToast(mContext, "删除失败");
                }
            }
        });
        // Tapping the row body opens the controller that matches the remote's type.
        mDeviceAdapter.addOnItemChildClickListener(R.id.drag_item, new BaseQuickAdapter.OnItemChildClickListener<Remote>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<Remote, ?> baseQuickAdapter, @NonNull View
                    view, int i) {
                ClickEffectUtil.getInstance().playClickEffect();
                if (!UserManager.instance().isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                if (!UserManager.instance().isMember()) {
                    startActivity(MemberActivity.class);
                    return;
                }
                Remote remote = mDeviceAdapter.getItem(i);
                String remoteName = RemoteUtils.getRemoteName(remote);

                // SELECT_TYPE holds the type as text, e.g. type 3 becomes "3", while
                // BluetoothFragment stores "bluetooth" in the same field.
                Constants.SELECT_DEVICE = remote.getType();
                Constants.SELECT_TYPE = remote.getType() + "";
                String key = remote.getId();
                Bundle bundle = new Bundle();
                // The Bundle carries ApplianceType -1, the remote id under LongId and the display
                // name under title.
                bundle.putInt("ApplianceType", -1);
                bundle.putString("LongId", key);
                bundle.putString("title", remoteName);

                // The static mRemote field is set before startActivity so the started screen can
                // read it. Types 2, 3 and 4 each have their own screen, and every other type falls
                // through to OtherRemoteControllActivity.
                if (remote.getType() == 2) {
                    AirRemoteControlActivity.mRemote = remote;
                    startActivity(AirRemoteControlActivity.class, bundle);
                } else if (remote.getType() == 3) {
                    FanRemoteControlActivity.mRemote = remote;
                    startActivity(FanRemoteControlActivity.class, bundle);
                } else if (remote.getType() == 4) {
                    ProjectorActivity.mRemote = remote;
                    startActivity(ProjectorActivity.class, bundle);
                } else {
                    OtherRemoteControllActivity.mRemote = remote;
                    startActivity(OtherRemoteControllActivity.class, bundle);
                }

            }
        });
    }

    IRemoteManager manager;

    /**
     * 初始化页面数据
     */
    @Override
    protected void initData() {
    }


    /**
     * Stores a remote again, locally and on the server. It is deleted, added back to the current
     * room, serialised with gson and sent through reqSave with its id, type and display name.
     */
    void getSave(Remote remote) {
        manager.deleteRemote(remote);
        manager.addRemoteToRoom(remote, MyApplication.getInstance().room);
        String remoteName = RemoteUtils.getRemoteName(remote);
        String json = gson.toJson(remote);
        DataRepository.getInstance().reqSave(remote.getId(), remote.getType(), remoteName, json, new NetworkCallback<RemoteBean>() {
            @Override
            public void onSuccess(RemoteBean data) {
                // A null reply or one without an id is ignored. Otherwise any local RemoteBean
                // with the same id is deleted before the reply is saved, so the reply replaces the
                // earlier copy.
                if (data == null) {
                    return;
                }
                if (TextUtils.isEmpty(data.getId())) {
                    return;
                }
                RemoteBean bean = DeviceDBManager.getRemoteId(data.getId());
                if (bean != null) {
                    bean.delete();
                }
                data.save();
            }

            // Server failures are ignored, and the local room change made above stays in place.
            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * Rebuilds a Remote from a RemoteBean whose compressed Base64 JSON is split across param1 to
     * param4. The parts are joined in that order before decompressing, and a decompression failure
     * is swallowed, leaving json as initialised.
     */
    Remote getJsonBean(RemoteBean bean) {
        sb.delete(0, sb.length());
        sb.append(bean.getParam1()).append(bean.getParam2()).append(bean.getParam3()).append(bean.getParam4());
        String json = "";
        try {
            json = JsonCompressUtils.decompressFromBase64(sb.toString());
        } catch (Exception e) {
        }
        return gson.fromJson(json, Remote.class);
    }


    public BluetoothDeviceModel toBluetoothDeviceModel(Remote remote) {
        String remoteName = RemoteUtils.getRemoteName(remote);
        // Wraps the remote as a device model tagged "infrared", carrying its id, display name and
        // type.
        return new BluetoothDeviceModel(remote, "infrared", remote.getId(), remoteName, remote.getType());
    }

    @Override
    public void onResume() {
        // Rebuilds the list from the current room on every resume, as a new list so the adapter
        // still holds the rows it shows when it compares them. When logged out, the list is
        // submitted empty.
        mList = new ArrayList<>();
        if (UserManager.instance().isLogin()) {
            List<Remote> remotes = manager.getRemoteFromRoom(MyApplication.getInstance().room);
            // A null result from the manager leaves the list empty instead of failing.
            if (remotes != null) mList.addAll(remotes);
        }
        mDeviceAdapter.submitList(mList);
        super.onResume();
    }
}
