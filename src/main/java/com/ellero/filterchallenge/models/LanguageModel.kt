/*
 * Immutable data holder pairing two integer fields with a string key.
 */
package com.ellero.filterchallenge.models

data class LanguageModel(
    val img: Int,
    val name: Int,
    val key: String
)
