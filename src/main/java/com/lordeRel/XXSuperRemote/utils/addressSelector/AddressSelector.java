package com.lordeRel.XXSuperRemote.utils.addressSelector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.databinding.ViewAddressSelectorBinding;
import com.lordeRel.XXSuperRemote.utils.pickerview.bean.JsonBean;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 省市区选择弹窗
 * A bottom dialog (dialog_address_selector, style AddressSelectStyle) that steps province → city →
 * district. Each chosen level gets a tab, followed by a "请选择" tab for the next level; tapping a
 * tab goes back to that level. Picking a district, or a level with nothing below it in the data,
 * closes the dialog and calls the listener with the chosen names in order. The regions come from
 * res/raw/region.json: [{"name":省,"city":[{"name":市,"area":[区,...]}]}].
 */
public class AddressSelector {

    public interface OnAddressClickListener {
        void onAddressClick(List<String> addressList, Address address);
    }

    private static final int LEVEL_COUNT = 3;
    private static final int COLOR_SELECTED = 0xFFE53935;
    private static final int COLOR_NORMAL = 0xFF333333;

    private final Activity mActivity;
    private Dialog mDialog;
    private LinearLayout mTabLayout;
    private ViewAddressSelectorBinding mBinding;
    private final AddressAdapter mAdapter = new AddressAdapter();
    private List<JsonBean> mProvinces;
    /**
     * Chosen index at each level (province, city, district); -1 where nothing is chosen.
     */
    private final int[] mSelected = {-1, -1, -1};
    /**
     * The level whose list is shown.
     */
    private int mLevel;
    private OnAddressClickListener mListener;

    public AddressSelector(Activity activity) {
        this.mActivity = activity;
    }

    public void setAddressClickListener(OnAddressClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Opens the picker with the levels of currentAddress (names separated by single spaces, as
     * the listener's list joined) already chosen, as far as they match the data.
     */
    public void showDialog(String currentAddress) {
        if (mDialog == null) {
            initDialog();
        }
        for (int i = 0; i < LEVEL_COUNT; i++) {
            mSelected[i] = -1;
        }
        int matched = 0;
        if (currentAddress != null) {
            for (String part : currentAddress.trim().split(" ")) {
                int index = namesAt(matched).indexOf(part);
                if (index < 0) {
                    break;
                }
                mSelected[matched] = index;
                matched++;
                if (!hasNext(matched - 1)) {
                    break;
                }
            }
        }
        // 地址已选完整时停在最后一级，否则停在下一级待选
        showLevel(matched > 0 && !hasNext(matched - 1) ? matched - 1 : matched);
        mDialog.show();
    }

    private void initDialog() {
        mDialog = new Dialog(mActivity, R.style.AddressSelectStyle);
        View root = LayoutInflater.from(mActivity).inflate(R.layout.dialog_address_selector, null);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        root.findViewById(R.id.close).setOnClickListener(v -> mDialog.dismiss());
        mTabLayout = root.findViewById(R.id.tab_layout);
        FrameLayout container = root.findViewById(R.id.content_container);
        mBinding = ViewAddressSelectorBinding.inflate(LayoutInflater.from(mActivity), container);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemPicked(position));
        mBinding.loading.setVisibility(View.VISIBLE);
        mProvinces = loadRegions(mActivity);
        mBinding.loading.setVisibility(View.GONE);
    }

    private static List<JsonBean> loadRegions(Context context) {
        try (InputStreamReader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.region),
                StandardCharsets.UTF_8)) {
            List<JsonBean> list = new Gson().fromJson(reader, new TypeToken<List<JsonBean>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * The names listed at a level, given the choices above it.
     */
    private List<String> namesAt(int level) {
        List<String> names = new ArrayList<>();
        if (level == 0) {
            for (JsonBean province : mProvinces) {
                names.add(province.getName());
            }
        } else if (level == 1) {
            for (JsonBean.CityBean city : mProvinces.get(mSelected[0]).getCityList()) {
                names.add(city.getName());
            }
        } else if (level == 2) {
            names.addAll(mProvinces.get(mSelected[0]).getCityList().get(mSelected[1]).getArea());
        }
        return names;
    }

    /**
     * Whether the item chosen at this level has anything below it.
     */
    private boolean hasNext(int level) {
        if (level == 0) {
            List<JsonBean.CityBean> cities = mProvinces.get(mSelected[0]).getCityList();
            return cities != null && !cities.isEmpty();
        } else if (level == 1) {
            List<String> areas = mProvinces.get(mSelected[0]).getCityList().get(mSelected[1]).getArea();
            return areas != null && !areas.isEmpty();
        }
        return false;
    }

    private void showLevel(int level) {
        mLevel = level;
        mTabLayout.removeAllViews();
        int i = 0;
        for (; i < LEVEL_COUNT && mSelected[i] >= 0; i++) {
            addTab(i, namesAt(i).get(mSelected[i]));
        }
        if (i < LEVEL_COUNT && (i == 0 || hasNext(i - 1))) {
            addTab(i, "请选择");
        }
        mAdapter.selected = mSelected[level];
        mAdapter.submitList(namesAt(level));
        if (mSelected[level] >= 0) {
            mBinding.recyclerView.scrollToPosition(mSelected[level]);
        }
    }

    private void addTab(int level, String text) {
        TextView tab = new TextView(mActivity);
        tab.setText(text);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(level == mLevel ? COLOR_SELECTED : COLOR_NORMAL);
        tab.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                mActivity.getResources().getDisplayMetrics());
        tab.setPadding(padding, 0, padding, 0);
        tab.setOnClickListener(v -> showLevel(level));
        mTabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void onItemPicked(int position) {
        mSelected[mLevel] = position;
        for (int i = mLevel + 1; i < LEVEL_COUNT; i++) {
            mSelected[i] = -1;
        }
        if (hasNext(mLevel)) {
            showLevel(mLevel + 1);
            return;
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i <= mLevel; i++) {
            names.add(namesAt(i).get(mSelected[i]));
        }
        mDialog.dismiss();
        if (mListener != null) {
            mListener.onAddressClick(names, new Address(names.get(0),
                    names.size() > 1 ? names.get(1) : null, names.size() > 2 ? names.get(2) : null));
        }
    }

    private static class AddressAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
        /**
         * Position of the chosen item in the shown list, or -1.
         */
        int selected = -1;

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
            holder.setText(R.id.name, item);
            holder.setTextColor(R.id.name, position == selected ? COLOR_SELECTED : COLOR_NORMAL);
            holder.setVisible(R.id.choosed_img, position == selected);
        }

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.layout_addrss_item, parent);
        }
    }
}
