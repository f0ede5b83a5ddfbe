package com.allelix.whatchubuy.image2

data class Image(private val baseUrl: String,
                 private val imageType: String,
                 private val imageId: String) {

    // Images are sharded into folders by the first three characters of their id
    fun buildUrl(size: ImageSize) : String {
        // Ids shorter than three characters throw StringIndexOutOfBoundsException on these
        // lookups.
        val c0 = imageId[0]
        val c1 = imageId[1]
        val c2 = imageId[2]
        // No slash is added after baseUrl, so it must end with one.
        return "$baseUrl$imageType/$c0/$c1/$c2/${imageId}${size.suffix}.jpg"
    }
}
