/*
 * Backs a sticky-header list of brands grouped by the first character of each brand's English
 * name. It keeps two lists: the constructor's entries, and the shown list that rows, headers and
 * section lookups all read. Section starts and their letters are derived from the shown list and
 * must be rebuilt whenever it changes, which clear and restore both do before notifying the list.
 * A name containing '#' gets a fixed popular-brands header, and its row text drops the first
 * character.
 */
package com.lordeRel.XXSuperRemote.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tiqiaa.remote.entity.Brand;
import com.lordeRel.XXSuperRemote.R;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class BrandListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

	private LayoutInflater mInflater;
	private List<Brand> mShownBrands;
	// The constructor's entries, which restore puts back after clear.
	private final List<Brand> mBrands;

	private final Context mContext;

	/**
	 * Start position of each section in the shown list, parallel to mSectionLetters, with one
	 * entry per section in both arrays.
	 */
	public int[] mSectionIndices;
	public Character[] mSectionLetters;

	public BrandListAdapter(Context context,List<Brand> brandlist) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		// The shown list and the kept list are separate copies, so clearing the shown one leaves
		// the kept one intact.
		mShownBrands = new ArrayList<>();
		mShownBrands.addAll(brandlist);
		mBrands = new ArrayList<>(brandlist);
		// Indices must be computed before letters, because getSectionLetters reads
		// mSectionIndices.
		mSectionIndices = getSectionIndices();
		mSectionLetters = getSectionLetters();
	}

	/**
	 * Walks the shown list once and opens a new section whenever the first character changes. An
	 * empty name is skipped and so stays in the previous section. For example, names "#A", "#B",
	 * "Acer", "", "Asus", "Benq" give starts 0, 2, 5.
	 */
	private int[] getSectionIndices() {

		ArrayList<Integer> sectionIndices = new ArrayList<Integer>();
		char lastFirstChar = mShownBrands.get(0).getBrand_en().charAt(0);
		sectionIndices.add(0);
		for (int i = 1; i < mShownBrands.size(); i++) {
			String brand_en = mShownBrands.get(i).getBrand_en();
			if (TextUtils.isEmpty(brand_en)) {
				continue;
			}
			if (brand_en.charAt(0) != lastFirstChar) {
				lastFirstChar = brand_en.charAt(0);
				sectionIndices.add(i);
			}
		}
		int[] sections = new int[sectionIndices.size()];
		for (int i = 0; i < sectionIndices.size(); i++) {
			sections[i] = sectionIndices.get(i);
		}
		return sections;
	}

	/**
	 * Reads the first character at each section start; for the example above this gives '#', 'A',
	 * 'B'.
	 */
	private Character[] getSectionLetters() {
		Character[] letters = new Character[mSectionIndices.length];
		for (int i = 0; i < mSectionIndices.length; i++) {
			letters[i] = mShownBrands.get(mSectionIndices[i]).getBrand_en().charAt(0);
		}
		return letters;
	}

	@Override
	public int getCount() {
		return mShownBrands.size();
	}

	@Override
	public Object getItem(int position) {
		return mShownBrands.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row carries its holder in its tag, so its views are looked up only when the
		// row is first inflated.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_pinpai, parent, false);
			holder.text1 = convertView.findViewById(R.id.txt_pinpai);
			holder.text2 = convertView.findViewById(R.id.txt_pinpaiy);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Brand brand = mShownBrands.get(position);
		String brand_en = brand.getBrand_en();
		holder.text1.setText(brand.getBrand_cn());
		// When the name contains '#', the row drops its first character, so "#Sony" shows as
		// "Sony".
		if (brand_en.contains("#")) {
			CharSequence substring = brand_en.subSequence(1, brand_en.length());
			holder.text2.setText(substring);
		} else {
			holder.text2.setText(brand_en);
		}

		return convertView;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
		if (convertView == null) {
			holder = new HeaderViewHolder();
			convertView = mInflater.inflate(R.layout.item_pinpai_header, parent, false);
			holder.text = convertView.findViewById(R.id.headertext);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}
		Brand brand = mShownBrands.get(position);
		String brand_en = brand.getBrand_en();
		// An empty brand_en stays in the previous entry's section, as in getSectionIndices.
		if (TextUtils.isEmpty(brand_en)) return getHeaderView(position - 1, convertView, parent);
		// Names with '#' get the fixed popular-brands title; any other name shows just its first
		// character.
		if (brand_en.contains("#")) {
			holder.text.setText("热门品牌");
		} else {
			CharSequence substring = brand_en.subSequence(0, 1);
			holder.text.setText(substring);
		}
		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		Brand brand = mShownBrands.get(position);
		String brand_en = brand.getBrand_en();
		// An empty name takes the previous entry's id so it shares that header, matching
		// getSectionIndices. The id is the character code, so "Acer" gives 65.
		if (TextUtils.isEmpty(brand_en)) return getHeaderId(position - 1);
		//return the first character of the brand as ID because this is what headers are based upon
		return brand_en.subSequence(0, 1).charAt(0);
	}

	/**
	 * Scans for the first shown entry whose name starts with letter, skipping empty names, and
	 * returns -1 when none does. For the example above, 'B' gives 5.
	 */
	public int getPositionForSection(char letter) {
		for (int i = 0; i < mShownBrands.size(); i++) {
			String brand_en = mShownBrands.get(i).getBrand_en();
			if (!TextUtils.isEmpty(brand_en) && brand_en.charAt(0) == letter) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Empties only the shown list and its sections; the kept list is untouched, so restore can
	 * rebuild from it.
	 */
	public void clear() {
		mShownBrands.clear();
		mSectionIndices = new int[0];
		mSectionLetters = new Character[0];
		notifyDataSetChanged();
	}

	public void restore() {
		// Copies the kept list so that a later clear cannot empty it, then recomputes the sections
		// in the same order as the constructor.
		mShownBrands = new ArrayList<>(mBrands);
		mSectionIndices = getSectionIndices();
		mSectionLetters = getSectionLetters();
		notifyDataSetChanged();
	}

	class HeaderViewHolder {
		TextView text;
	}

	class ViewHolder {
		TextView text1;
		TextView text2;
	}
}
