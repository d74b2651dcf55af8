/*
 * Immutable name-and-id value whose optional Uri defaults to null.
 */
package com.ellero.filterchallenge.models

import android.net.Uri

data class MusicModel(
    val name: String,
    val resId: Int,
    val uri: Uri? = null
)
