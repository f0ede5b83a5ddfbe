package com.allelix.whatchubuy.api.gateways

import g.A
import java.util.concurrent.Callable

internal class ImageDownloadTask(private val repository: ImageRepository,
                                 private val url: String) : Callable<ImageDownloadResult> {

    /**
     * All work, including any download, runs synchronously on the thread that calls this method.
     */
    override fun call(): ImageDownloadResult {
        val urlLink = A.b(url)
        // the last path segment serves as the cached file name
        val name = urlLink.j().last()

        // Without a name the file can be neither looked up nor saved, so this fails early.
        if (name.isEmpty()) {
            k.a.b_2.b("Image name is empty, URL " + url)
            return ImageDownloadResult.Error
        }

        // A cache hit returns without making any network request.
        val cachedFile = repository.imageStore.findFile(name)
        return if (cachedFile != null) {
            k.a.b_2.a("Found image " + name + " in cache")
            ImageDownloadResult.Success(cachedFile)
        } else {
            repository.download(name, urlLink)
        }
    }
}
