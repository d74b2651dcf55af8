/*
 * Extension helpers for views and contexts: shortcuts for setting view visibility, runtime
 * permission checks for one or several permissions, wrapping click callbacks in UnDoubleClick, and
 * sharing a video through the system chooser.
 */
package com.ellero.filterchallenge.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import com.ellero.filterchallenge.R

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * A false value maps to GONE rather than INVISIBLE, so the hidden view also gives up its layout
 * space.
 */
fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun Context.checkPermissionGranted(permission: String) =
    checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

/**
 * Stops at the first permission that is not granted; an empty list returns true.
 */
fun Context.checkPermissionsGranted(permissions: List<String>): Boolean {
    for (permission in permissions) {
        if (!checkPermissionGranted(permission)) {
            return false
        }
    }
    return true
}

fun View.setOnUnDoubleClickListener(onUnDoubleClick: (v: View) -> Unit) {
    val clickListener = UnDoubleClick { view ->
        onUnDoubleClick(view)
    }
    setOnClickListener(clickListener)
}

/** Opens the system chooser to send the video at [uri] to another app. */
fun Context.shareVideo(uri: Uri) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "video/*"
        putExtra(Intent.EXTRA_STREAM, uri)
        // Lets the receiving app read the content URI without holding its own permission for it.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    startActivity(Intent.createChooser(intent, getString(R.string.share_video_using)))
}
