/*
 * Suffixes go before .jpg in Image.buildUrl; ORIGINAL adds none.
 */
package com.allelix.whatchubuy.image2

enum class ImageSize(val suffix: String) {
    ORIGINAL(""),
    W100("_100"),
    W200("_200"),
    W600("_600"),
    W1000("_1000")
}
