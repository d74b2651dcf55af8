/*
 * Immutable value holding a nullable Bitmap, a video URI string and name.
 */
package com.ellero.filterchallenge.models

import android.graphics.Bitmap

data class VideoModel(
    val bitmap: Bitmap?,
    val uriVideo: String,
    val name: String
)
