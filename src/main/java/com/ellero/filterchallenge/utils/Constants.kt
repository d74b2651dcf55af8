package com.ellero.filterchallenge.utils

object Constants {
    /**
     * Same key as Common.selectedLanguage; keep both in step.
     */
    const val HAWK_LANGUAGE_POSITION ="LANGUAGE"
    /**
     * Same key as Common's rate counter.
     */
    const val HAWK_RATE_STAR ="RATE_STAR"
    const val LANGUAGE_EXTRA = "language_extra"

}
