package com.ellero.filterchallenge.utils

import android.os.SystemClock
import android.view.View

/**
 * Drops a click that arrives less than 500 ms after the last one passed on. The first click always
 * passes, however soon after boot it comes.
 */
class UnDoubleClick(private val onClick: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        lastClickTime?.let { if (now - it < 500) return }
        lastClickTime = now
        onClick.invoke(v)
    }
}
