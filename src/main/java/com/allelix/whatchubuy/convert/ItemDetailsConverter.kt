/*
 * Builds an ItemDetails from a product DTO. It combines image models, paired image URL lists,
 * rating data, the converted wishlist and the stores from the helper converters.
 */
package com.allelix.whatchubuy.convert

import com.allelix.whatchubuy.AppConfig
import com.allelix.whatchubuy.api.dto.product.Product
import com.allelix.whatchubuy.domain.convert.url.ImageType
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder
import com.allelix.whatchubuy.image2.ImagePair
import com.allelix.whatchubuy.image2.Image
import com.allelix.whatchubuy.image.store.ItemDetails

class ItemDetailsConverter(private val wishlistConverter: SearchMapper,
                           private val itemStoreConverter: ItemStoreConverter,
                           private val imageUrlBuilder: ImageUrlBuilder,
                           private val configManager: AppConfig) {

    fun convert(dataModel: Product): ItemDetails {
        val title = dataModel.title
        val description = dataModel.description
        val images = dataModel.getImages()
        // A null image list becomes an empty list here, but the same null value is still passed to
        // both buildUrls calls below.
        val itemImages = images?.map {
            Image(configManager.imageBaseUrl, ImageType.toString(ImageType.LISTINGS), it)
        } ?: emptyList()

        val imageUrls4x4 = imageUrlBuilder.buildUrls(images, ImageType.LISTINGS, 4)
        val imageUrlsFull = imageUrlBuilder.buildUrls(images, ImageType.LISTINGS, 0)

        // Both URL lists come from the same images with the same image type and differ only in the
        // numeric argument.
        val imagePairs = ImagePair.createPairs(imageUrls4x4, imageUrlsFull)
        // A missing rating becomes 0f, so downstream code cannot tell an unrated product from one
        // rated zero.
        val averageRating = dataModel.averageRating ?: 0f
        val canRate = dataModel.isCanRate
        // The wishlist is mapped through SearchMapper.toLocation.
        val wishlist = wishlistConverter.toLocation(dataModel.wishlist)
        val stores = itemStoreConverter.convertStores(dataModel.stores)

        return ItemDetails.create(title, description, itemImages, imagePairs, averageRating, canRate, wishlist, stores)
    }
}
