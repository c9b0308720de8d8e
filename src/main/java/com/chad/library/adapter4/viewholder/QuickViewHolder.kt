/*
 * A RecyclerView view holder that finds child views by id and keeps each one it finds in a
 * SparseArray, so later lookups skip findViewById. Its setters apply text, color, image,
 * background, visibility, enabled and selected state to a child, and each returns the holder so
 * calls can be chained. getView throws IllegalStateException when no child has the id,
 * getViewOrNull returns null instead, and findView skips the cache entirely.
 */
package com.chad.library.adapter4.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

open class QuickViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Keyed by view id; only non-null results are stored, so an id with no matching child is
     * searched again on every call.
     */
    private val views = SparseArray<View>()
    /**
     * attachToRoot is false so the parent's layout params are applied while the RecyclerView stays
     * responsible for adding the view.
     */
    constructor(@LayoutRes resId: Int, parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(resId, parent, false)
    )

    /**
     * Delegates to the cached lookup; checkNotNull turns a null result into an
     * IllegalStateException whose message carries the id.
     */
    fun <T : View> getView(@IdRes viewId: Int): T {
        return checkNotNull(getViewOrNull(viewId)) {
            "No view found with id $viewId"
        }
    }

    // Cached lookup; a view found by id is remembered for later calls
    fun <T : View> getViewOrNull(@IdRes viewId: Int): T? {
        // The elvis branch runs only on a cache miss, and also() stores the found view before
        // returning it.
        return views[viewId] as? T ?: (itemView.findViewById<T>(viewId))?.also {views.put(viewId, it)}
    }

    /**
     * Neither reads nor fills the cache, and returns null when the id is absent.
     */
    fun <T : View> findView(@IdRes id: Int) = itemView.findViewById<T>(id)

    fun setText(@IdRes viewId: Int, value: CharSequence?): QuickViewHolder {
        getView<TextView>(viewId).text = value
        return this
    }

    fun setText(@IdRes viewId: Int, @StringRes strId: Int): QuickViewHolder {
        getView<TextView>(viewId).setText(strId)
        return this
    }

    fun setTextColor(@IdRes viewId: Int, color: Int): QuickViewHolder {
        getView<TextView>(viewId).setTextColor(color)
        return this
    }

    /**
     * colorRes is a color resource id resolved through the item view's context, whereas
     * setTextColor takes the color value itself.
     */
    fun setTextColorRes(@IdRes viewId: Int, colorRes: Int): QuickViewHolder {
        getView<TextView>(viewId).setTextColor(ContextCompat.getColor(itemView.context, colorRes))
        return this
    }

    fun setImageResource(@IdRes viewId: Int, @DrawableRes imageResId: Int): QuickViewHolder {
        getView<ImageView>(viewId).setImageResource(imageResId)
        return this
    }

    fun setImageDrawable(@IdRes viewId: Int, drawable: Drawable?): QuickViewHolder {
        getView<ImageView>(viewId).setImageDrawable(drawable)
        return this
    }

    fun setImageBitmap(@IdRes viewId: Int, bitmap: Bitmap?): QuickViewHolder {
        getView<ImageView>(viewId).setImageBitmap(bitmap)
        return this
    }

    fun setBackgroundColor(@IdRes viewId: Int, color: Int): QuickViewHolder {
        getView<View>(viewId).setBackgroundColor(color)
        return this
    }

    fun setBackgroundResource(@IdRes viewId: Int, @DrawableRes backgroundRes: Int): QuickViewHolder {
        getView<View>(viewId).setBackgroundResource(backgroundRes)
        return this
    }

    fun setVisible(@IdRes viewId: Int, isVisible: Boolean): QuickViewHolder {
        // false maps to INVISIBLE, which keeps the view's layout space; use setGone to free it.
        getView<View>(viewId).visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        return this
    }

    fun setGone(@IdRes viewId: Int, isGone: Boolean): QuickViewHolder {
        // Maps only to GONE or VISIBLE, so this never yields INVISIBLE.
        getView<View>(viewId).visibility = if (isGone) View.GONE else View.VISIBLE
        return this
    }

    fun setEnabled(@IdRes viewId: Int, isEnabled: Boolean): QuickViewHolder {
        getView<View>(viewId).isSelected
        getView<View>(viewId).isEnabled = isEnabled
        return this
    }

    /**
     * Like the setters, these queries throw when the id has no view.
     */
    fun isEnabled(@IdRes viewId: Int) = getView<View>(viewId).isEnabled

    fun setSelected(@IdRes viewId: Int, isSelected: Boolean): QuickViewHolder {
        getView<View>(viewId).isSelected = isSelected
        return this
    }

    fun isSelected(@IdRes viewId: Int) = getView<View>(viewId).isSelected
}
