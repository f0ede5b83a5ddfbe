/*
 * Pairs a keywords string with its numFound count; both required.
 */
package com.allelix.whatchubuy.image.search

data class RelatedSearch(
        val keywords: String,
        val numFound: Int
)
