/*
 * Wraps a click action so clicks arriving less than 500 ms after the last accepted click are
 * dropped.
 */
package com.lordeRel.XXSuperRemote.base;

import android.view.View;

import androidx.core.util.Consumer;

/**
 * @description: 防止快速点击事件
 */
public class DebounceClickListener implements View.OnClickListener {
	private long lastClickTime = 0;
	private static final long DEBOUNCE_INTERVAL = 500; // 防抖间隔（毫秒）
	private final Consumer<View> clickConsumer;

	public DebounceClickListener(Consumer<View> clickConsumer) {
		this.clickConsumer = clickConsumer;
	}

	@Override
	public final void onClick(View v) {
		long currentTime = System.currentTimeMillis();
		// The first click always passes because lastClickTime starts at 0. With clicks at 1000,
		// 1300 and 1600 ms, the one at 1300 is dropped and the one at 1600 passes, since dropped
		// clicks never move lastClickTime.
		if (currentTime - lastClickTime >= DEBOUNCE_INTERVAL) {
			lastClickTime = currentTime;
			if (clickConsumer != null) {
				clickConsumer.accept(v);
			}
		}
	}
}
