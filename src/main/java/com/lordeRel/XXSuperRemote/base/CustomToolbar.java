/*
 * Shows a title bar by inflating the toolbar layout into this RelativeLayout and keeping
 * references to its back icon, title text and right-hand text. Clicks on the back icon and the
 * right text both go to one optional listener. When no listener is set, the back icon finishes the
 * hosting Activity and the right text does nothing.
 */
package com.lordeRel.XXSuperRemote.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordeRel.XXSuperRemote.R;

/**
 * @description: 标题栏
 */
public class CustomToolbar extends RelativeLayout {
	private ImageView mToolbarReturn;
	private TextView mToolbarTitle,mToolbarRight;

	/**
	 * Shared by both click handlers; while null, back falls back to finishing the Activity and
	 * right clicks are ignored.
	 */
	private OnBackClickListener onBackClickListener;

	public CustomToolbar(Context context) {
		super(context);
		init(context);
	}

	public CustomToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		// attachToRoot is true, so the layout's views become children of this view and the
		// findViewById calls below can find them.
		LayoutInflater.from(context).inflate(R.layout.toolbar, this, true);

		mToolbarReturn = findViewById(R.id.icon_back);
		mToolbarTitle = findViewById(R.id.txt_title);
		mToolbarRight = findViewById(R.id.txt_right);

		// 点击事件
		mToolbarReturn.setOnClickListener(v -> {
			// The listener is read at click time, so setting it after construction still takes
			// effect.
			if (onBackClickListener != null) {
				// 外部设置了监听，交给外部处理
				onBackClickListener.onBackClick();
			} else if (context instanceof Activity) {
				// 默认处理：finish 当前Activity
				((Activity) context).finish();
			}
		});
		mToolbarRight.setOnClickListener(v -> {
			// Without a listener there is no default action for the right text.
			if (onBackClickListener != null) {
				// 外部设置了监听，交给外部处理
				onBackClickListener.onRightClick();
			}
		});
	}

	/**
	 * Same effect as setReturnVisible(false).
	 */
	public void setVisibilityGone() {
		mToolbarReturn.setVisibility(GONE);
	}

	public void setText(String title) {
		if (mToolbarTitle != null) mToolbarTitle.setText(title);
	}

	public String getText() {
		// Null is returned only when the layout has no title view.
		return mToolbarTitle != null ? mToolbarTitle.getText().toString() : null;
	}
	
	public void setRightText(String title) {
		if (mToolbarRight != null) mToolbarRight.setText(title);
	}

	public void setReturnVisible(boolean visible) {
		if (mToolbarReturn != null) mToolbarReturn.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setOnBackClickListener(OnBackClickListener listener) {
		this.onBackClickListener = listener;
	}

	/**
	 * One interface carries both callbacks, so an implementer must supply both even if only one is
	 * used.
	 */
	public interface OnBackClickListener {
		void onBackClick();
		void onRightClick();
	}
}
