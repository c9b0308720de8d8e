/*
 * Pages through candidate infrared remotes for one brand and appliance type and lets the user test
 * each one. On confirming, it downloads the full remote and opens the control screen for that
 * appliance type. onReceiveBundleData builds the shared Page that the refresh listeners use, so it
 * must run before they fire. initData's autoRefresh triggers onRefresh, which resets to page 0 and
 * calls getList, and load-more moves the same Page forward. Tapping an item's button sends its
 * first key, marks it as chosen and unmarks the previous choice through oldIndexes, then shows the
 * confirmation dialog. The downloaded model reaches the target screen through that activity's
 * static mRemote field, along with a bundle.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tiqiaa.client.IRemoteClient;
import com.tiqiaa.client.impl.RemoteClient;
import com.tiqiaa.icontrol.util.RemoteUtils;
import com.tiqiaa.remote.entity.Page;
import com.tiqiaa.remote.entity.Remote;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.adapter.CodingAdapter;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.bean.CodingBean;
import com.lordeRel.XXSuperRemote.utils.ircode.IInfraredSender;
import com.lordeRel.XXSuperRemote.utils.ircode.InfraredSender;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 功能：匹配
 */
public class CodingActivity extends BaseActivity {
    @BindView(R.id.custom_toolbar)
    CustomToolbar customToolbar;
    @BindView(R.id.rv_coding)
    RecyclerView rvCoding;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshlayout;
    private CodingAdapter mCodingAdapter;

    /**
     * Index of the chosen row, or -1 for none. It is reset on refresh because the list is
     * replaced; load-more only appends, so the index stays valid.
     */
    int oldIndexes = -1;//同一时间只允许选择一个
    String title = "";
    /**
     * Paging state shared and changed by refresh, load-more and getList's failure path.
     */
    Page page;
    /**
     * Read from the bundle; showDialog opens the air screen for 2, the fan screen for 3, the lamp
     * screen for 8 and the generic screen otherwise.
     */
    int applianceType = 0;

    @Override
    protected void initWidget() {
        super.initWidget();
        rvCoding.setLayoutManager(new LinearLayoutManager(this));
        mCodingAdapter = new CodingAdapter();
        rvCoding.setAdapter(mCodingAdapter);
        mCodingAdapter.addOnItemChildClickListener(R.id.btn_dowm, new BaseQuickAdapter.OnItemChildClickListener<CodingBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<CodingBean, ?> adapter, View view, int position) {
                CodingBean item = adapter.getItem(position);
                // getList keeps only remotes with at least one key, so get(0) below always has an
                // element.
                Remote mremote = item.getRemote();
                IInfraredSender sender = new InfraredSender(mContext);
                // Multi-air remotes are test-fired with sendAirTest, and all others with send.
                if (RemoteUtils.isMultiAirRemote(mremote)){
                    sender.sendAirTest(mremote,mremote.getKeys().get(0));
                }else {
                    sender.send(mremote,mremote.getKeys().get(0));
                }

                // Tapping row 3 and then row 5 chooses row 5, flips row 3 back and leaves
                // oldIndexes at 5. Tapping row 5 again flips it off and then, as the old row, on
                // again, so it stays chosen.
                item.setChoice(!item.isChoice());
                if (oldIndexes != -1) {
                    CodingBean oldItem = adapter.getItem(oldIndexes);
                    oldItem.setChoice(!oldItem.isChoice());
                    adapter.notifyItemChanged(oldIndexes);
                }
                adapter.notifyItemChanged(position);
                oldIndexes = position;
                // Opens the confirmation dialog for the remote just sent.
                showDialog(item.getRemote());
            }
        });
        mRefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                oldIndexes = -1;
                page.setPage(0);
                getList(page);
            }
        });
        mRefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                int nextPage = page.getPage() + 1;
                page.setPage(nextPage);
                getList(page);
            }
        });
    }

    /**
     * 描述：显示匹配效果
     */
    public void  showDialog(Remote mremote){
        String name = RemoteUtils.getRemoteName(mremote);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);//定义一个AlertDialog.Builder对象
        builder.setTitle(name).setMessage("请对准空调\n" +
                "空调有响应说明该协议可以使用\n" +
                "可以继续进行下一步\n" +
                "空调没有响应请重新选择(校验)")
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {//添加"Yes"按钮
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //验证 是否可用
                        RemoteClient remoteClient = new RemoteClient(mActivity);
                        // Fetches the full remote by id; only result code 0 counts as success.
                        remoteClient.download_remote(mremote.getId(), new IRemoteClient.CallBackOnRemoteDownloaded() {
                            @Override
                            public void onRemoteDownloaded(int resultcode, Remote model) {
                                if (resultcode != 0) {
                                    showToast("匹配失败");
                                    return;
                                }
                                // 绑定遥控器
                                Bundle args=new Bundle();
                                args.putString("remoteId",model.getId());
                                args.putString("title",title);
                                // ApplianceType -1 makes each screen load the model left in its
                                // static mRemote field instead of paging a brand.
                                args.putInt("ApplianceType",-1);
                                // The static field is set before startActivity so the opened
                                // screen finds the model there.
                                if (applianceType == 2){
                                    AirRemoteControlActivity.mRemote=model;
                                    startActivity(AirRemoteControlActivity.class, args);
                                }else if (applianceType==3){
                                    FanRemoteControlActivity.mRemote=model;
                                    startActivity(FanRemoteControlActivity.class, args);
                                }else if (applianceType==8){
                                    LampRemoteControlActivity.mRemote=model;
                                    startActivity(LampRemoteControlActivity.class, args);
                                }
                                else {
                                    OtherRemoteControllActivity.mRemote=model;
                                    startActivity(OtherRemoteControllActivity.class, args);
                                }
                            }
                        });
                    }
                }).setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The buttons are fetched after show(), because the dialog creates its buttons when shown.
        Button yesBT = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button noBT = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        yesBT.setTextColor(ContextCompat.getColor(this, R.color.blue_007));
        noBT.setTextColor(ContextCompat.getColor(this, R.color.gray_light_400));
    }

    @Override
    protected void onReceiveBundleData(Bundle args) {
        // Reads the bundle keys ApplianceType, LongId and title; the Page made here always starts
        // at page 0.
        applianceType = args.getInt("ApplianceType");
        long brandId = args.getLong("LongId");
        title = args.getString("title");
        page =new Page();
        page.setPage(0);
        page.setAppliance_type(applianceType);
        page.setBrand_id(brandId);
        // The title is shown with the "choose code mode" suffix.
        customToolbar.setText(title + "(选择编码模式)");
    }

    public void getList(Page p) {
        RemoteClient remoteClient = new RemoteClient(CodingActivity.this);
        remoteClient.autoMatchRemotes(p, new IRemoteClient.CallbackOnAutoMatchDone() {
            @Override
            public void onAutoMatchDone(int resultcode, List<Remote> remotes) {
                // Only code 1 or a null list counts as failure. Both refresh and load-more are
                // finished because either one may have started the call; a failed load-more takes
                // its page back so the next one asks for it again.
                if (resultcode == 1 || remotes == null) {
                    showToast("匹配失败");
                    if (p.getPage() > 0) p.setPage(p.getPage() - 1);
                    mRefreshlayout.finishRefresh(false);
                    mRefreshlayout.finishLoadMore(false);
                    return;
                }
                // Remotes with a null or empty key list are dropped, so tapping an item can always
                // send key 0.
                List<CodingBean> remoteList = remotes.stream()
                        .filter(remote -> remote.getKeys() != null && remote.getKeys().size() > 0)
                        .map(remote -> new CodingBean(false, remote))
                        .collect(Collectors.toList());
                // Page 0 replaces the list, and any later page is appended.
                if (p.getPage() == 0) {
                    mCodingAdapter.submitList(remoteList);
                    mRefreshlayout.finishRefresh(true);
                } else {
                    mCodingAdapter.addAll(remoteList);
                    // Counted before filtering: a full page of 30 with 2 keyless still leaves more
                    // to load. Page 0 never sets this flag.
                    mRefreshlayout.setNoMoreData(remotes.size() < 30);
                    mRefreshlayout.finishLoadMore(true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Fires onRefresh, which loads page 0 when the screen opens.
        mRefreshlayout.autoRefresh();
    }

    @Override
    protected int getContentLayoutId() {
        // Layout that holds the three bound views.
        return R.layout.activity_coding;
    }

}
