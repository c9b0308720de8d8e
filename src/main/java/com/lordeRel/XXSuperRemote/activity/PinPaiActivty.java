/*
 * Shows a lettered, sticky-header list of brands for one appliance type and opens a remote screen
 * for the chosen brand. initWidget reads the type from the intent and fetches brands through
 * RemoteClient. It drops brands with no English name and sorts the rest so a fixed set of popular
 * brands comes first under "#", then hands the list to BrandListAdapter. The side bar scrolls the
 * list to a letter's section, and tapping a row starts one of four activities with the type, brand
 * ID and a title.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.tiqiaa.client.impl.RemoteClient;
import com.tiqiaa.remote.entity.Brand;
import com.lordeRel.XXSuperRemote.MyApplication;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.adapter.BrandListAdapter;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.utils.swiperecy.SideBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class PinPaiActivty extends BaseActivity {

    @BindView(R.id.custom_toolbar)
    CustomToolbar customToolbar;

    @BindView(R.id.rv_pinpai)
    StickyListHeadersListView stickyList;

    @BindView(R.id.sideBar)
    SideBar sideBar;

    @BindView(R.id.tv_letter_hint)
    TextView tvletterhint;

    private BrandListAdapter mPinPaiAdapter;

    ArrayList mlist = new ArrayList();

    @Override
    protected void initWidows() {
        super.initWidows();
    }


    @Override
    protected void initWidget() {
        super.initWidget();

        // Defaults to 0 when the extra is missing; on click that value falls through to
        // OtherRemoteControllActivity.
        final int applianceType = getIntent().getIntExtra("ApplianceType", 0);

        final String title = MyApplication.getInstance().getTypeTitle(applianceType);

        customToolbar.setText(title + "品牌");


        RemoteClient remoteClient = new RemoteClient(this);


        List<Brand> brandByType = remoteClient.getBrandByType(applianceType, null);


        // Popular brands, matched against each brand's Chinese name; members get a "#" prefix on
        // their English name so they sort ahead of the lettered sections.
        List<String> brandList = new ArrayList<>();
        brandList.add("奥克斯");
        brandList.add("长虹");
        brandList.add("春兰");
        brandList.add("大金");
        brandList.add("格兰仕");
        brandList.add("格力");
        brandList.add("海尔");
        brandList.add("海信");
        brandList.add("科龙");
        brandList.add("美的");
        brandList.add("松下");
        brandList.add("TCL");
        brandList.add("小米");
        brandList.add("新科");
        brandList.add("扬子");
        brandList.add("志高");

        // Must run before the sort, whose key reads the first character of the English name; a
        // null or empty name would throw there.
        brandByType.removeIf(brand -> {
            String brandEn = brand.getBrand_en();
            return brandEn == null || brandEn.trim().isEmpty();
        });

        // 按英文名首字母排序，热门品牌加 "#" 前缀排在一组
        Collections.sort(brandByType, Comparator.comparing(brand -> {
            String s = brand.getBrand_en();
            // The comparator runs many times per brand. The contains check stops the stored name
            // from gaining a second "#". On later calls s becomes "##…", but its first character
            // is still '#', so the key is unchanged.
            if (brandList.contains(brand.getBrand_cn())) {
                s = "#" + s;

                if (!brand.getBrand_en().contains("#")) {
                    brand.setBrand_en(s);
                }
            }
            // Only the first character is the key. For example, "#Abc" gives '#' (code 35), which
            // is below 'A' (65), so popular brands lead. Brands sharing a key keep their fetched
            // order because Collections.sort is stable.
            return s.charAt(0);
        }));

        mPinPaiAdapter = new BrandListAdapter(this, brandByType);

        List<String> sectionStringsList = Arrays.stream(mPinPaiAdapter.mSectionLetters).map(o -> String.valueOf(o)).collect(Collectors.toList());

        // 字母导航栏选中监听
        sideBar.setOnLetterChangeListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                //滚动列表到索引位置
                int position = mPinPaiAdapter.getPositionForSection(s.charAt(0));
                // A result of -1, meaning no section for that letter, leaves the list where it is.
                if (position != -1) {
                    stickyList.setSelection(position);
                }

                if (s.equals("#")) {
                    tvletterhint.setText("热");
                } else {
                    tvletterhint.setText(s);
                }

                tvletterhint.setVisibility(View.VISIBLE);

                // Each letter change posts its own hide after 800 ms, so a hide posted by an
                // earlier change can still fire and hide the hint sooner.
                tvletterhint.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvletterhint.setVisibility(View.INVISIBLE);
                    }
                }, 800);
                return null;
            }
        });


        stickyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The row index is looked up directly in brandByType, which relies on the adapter
                // showing brands in the same sorted order as this list.
                Brand brand = brandByType.get(i);

                String brand_cn = brand.getBrand_cn();

                Bundle bundle = new Bundle();
                bundle.putInt("ApplianceType", applianceType);
                bundle.putLong("LongId", brand.getId());
                bundle.putString("title", brand_cn + title);

                // Types 2, 3 and 4 get dedicated screens; any other value, including the default
                // 0, opens OtherRemoteControllActivity.
                if (applianceType == 2) {
                    startActivity(AirRemoteControlActivity.class, bundle);
                } else if (applianceType == 3) {
                    startActivity(FanRemoteControlActivity.class, bundle);
                } else if (applianceType == 4) {
                    startActivity(ProjectorActivity.class, bundle);
                } else {
                    startActivity(OtherRemoteControllActivity.class, bundle);
                }


            }
        });

        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);
        // The adapter is attached last, after both listeners and the header settings are in place.
        stickyList.setAdapter(mPinPaiAdapter);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pin_pai_activty;
    }


}
