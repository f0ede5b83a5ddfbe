/*
 * Resolves an image URL to a local file. It reuses the repository's cached copy, named after the
 * URL's last path segment, and downloads the image when there is none.
 */
package com.allelix.whatchubuy.api.gateways

import okhttp3.HttpUrl
import java.util.concurrent.Callable

internal class ImageDownloadTask(private val repository: ImageRepository,
                                 private val url: String) : Callable<ImageDownloadResult> {

    override fun call(): ImageDownloadResult {
        val urlLink = HttpUrl.get(url)
        // the last path segment serves as the cached file name
        val name = urlLink.pathSegments().last()

        // A path ending in a slash, like /img/, has an empty last segment, which cannot name a
        // file.
        if (name.isEmpty()) {
            timber.log.Timber.e("Image name is empty, URL " + url)
            return ImageDownloadResult.Error
        }

        val cachedFile = repository.imageStore.findFile(name)
        return if (cachedFile != null) {
            timber.log.Timber.d("Found image " + name + " in cache")
            ImageDownloadResult.Success(cachedFile)
        } else {
            repository.download(name, urlLink)
        }
    }
}
