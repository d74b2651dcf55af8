/*
 * Shared string keys: Hawk storage keys read by Common, plus an extra name.
 */
package com.ellero.filterchallenge.utils

object Constants {
    const val HAWK_LANGUAGE_POSITION ="LANGUAGE"
    const val HAWK_RATE_STAR ="RATE_STAR"
    const val LANGUAGE_EXTRA = "language_extra"

}
