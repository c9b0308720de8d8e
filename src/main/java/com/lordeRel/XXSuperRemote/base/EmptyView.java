/*
 * Shows an empty-state placeholder made of an image, a title and a content text, inflated from a
 * layout into this LinearLayout. Text passed to the constructors is stored in fields before init
 * runs, and init applies it once the views are found. Later setters change the image or texts but
 * ignore empty values, so the layout's own defaults stay until real content is given.
 */
package com.lordeRel.XXSuperRemote.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordeRel.XXSuperRemote.R;

/**
 * @description: 空布局提示
 **/
public class EmptyView extends LinearLayout {
	private ImageView imageView;
	private TextView tvTipTitle;
	private TextView tvTipContent;
	private String mTipTitle;
	private String mTipContent;

	public EmptyView(Context context) {
		// Title and content stay null here, so the layout's default texts are kept.
		this(context, null, 0);
	}

	public EmptyView(Context context, String tipTitle) {
		super(context);
		// The field must be set before init, since init reads it to fill the title view.
		mTipTitle = tipTitle;
		init(context);
	}

	public EmptyView(Context context, String tipTitle, String tipContent) {
		super(context);
		mTipTitle = tipTitle;
		mTipContent = tipContent;
		init(context);
	}

	public EmptyView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true);

		tvTipTitle = findViewById(R.id.tv_tip_title);
		tvTipContent = findViewById(R.id.tv_tip_content);
		imageView = findViewById(R.id.img_iv);

		// 提示文本
		if (!TextUtils.isEmpty(mTipTitle)) tvTipTitle.setText(mTipTitle);
		// Null or empty strings leave the layout's default text in place.
		if (!TextUtils.isEmpty(mTipContent)) tvTipContent.setText(mTipContent);
	}

	public void setImg(int drawableId) {
		// Ids of 0 or below are ignored, so the current image is kept.
		if (imageView != null && drawableId > 0) {
			imageView.setImageResource(drawableId);
		}
	}

	public void setTvTipTitle(String title) {
		// An empty title is ignored, so this setter cannot clear the title.
		if (tvTipTitle != null && !TextUtils.isEmpty(title)) {
			tvTipTitle.setText(title);
		}
	}

	public void setTvTipContent(String content) {
		if (tvTipContent != null && !TextUtils.isEmpty(content)) {
			tvTipContent.setText(content);
		}
	}
}
