/*
 * A TextView that acts as a resend countdown. onStart greys the text, disables clicks and posts
 * the view itself as a Runnable; run reposts every 1000 ms showing the remaining seconds, and once
 * the count passes zero it becomes clickable and blue again. onDestroy clears queued callbacks and
 * restores the label and clickability; it runs on the lifecycle ON_DESTROY event when registered,
 * when run finds the view not VISIBLE, and when the view is set GONE.
 */
package com.oa.backstage.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

@SuppressLint("AppCompatCustomView")
class TextTime @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) :
    TextView(context, attrs), LifecycleObserver, Runnable {

    /**
     * The no-argument Handler binds to the Looper of the thread constructing the view.
     */
    private var countDownHandler = Handler()
    var countDownTime = 60

    // Ticks once per second while visible, then re-enables the button
    override fun run() {
        if (visibility == VISIBLE) {
            // From 60, ticks show 60 down to 0 (61 posts); at -1 the else branch runs without
            // reposting, so the chain stops with countDownTime at -2.
            if (countDownTime >= 0) {
                countDownHandler.postDelayed(this, 1000)
                text = "重新获取($countDownTime" + "s)"
            } else {
                isClickable = true
                text = "重新获取"
                setTextColor(Color.parseColor("#5E7BE7"))
            }
            countDownTime--
        } else onDestroy()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // INVISIBLE does not stop the countdown here, but the next tick then sees a non-VISIBLE
        // state and calls onDestroy.
        if (visibility == GONE && (countDownTime != 4)) {
            onDestroy()
        }
    }

    fun onStart() {
        setTextColor(Color.parseColor("#999999"))
        countDownTime = 60
        isClickable = false
        // A zero delay queues the first tick instead of running it inline.
        countDownHandler.postDelayed(this, 0)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        text = "重新获取"
        isClickable = true
        countDownHandler.removeCallbacks(this)
        countDownHandler.removeCallbacksAndMessages(null)
    }
}
