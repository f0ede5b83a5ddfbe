package com.allelix.whatchubuy.api.gateways

import com.allelix.whatchubuy.c.d.storage.ShareImageWriter
import e.b.i.b_2
import e.b.s
import g.A
import g.F
import g.J

class ImageRepository(internal val imageStore: ShareImageWriter) {

    fun loadImage(url: String): s<ImageDownloadResult> {
        val task = ImageDownloadTask(this, url)
        return s.b(task)
                .b(b_2.b())
    }

    /**
     * Every failure returns Error instead of throwing: an unsuccessful response, a missing body,
     * or any exception, including one from saving.
     */
    internal fun download(name: String, url: A): ImageDownloadResult {
        k.a.b_2.a("Downloading image")

        return try {
            // A new client is built for each download and is not shared between calls.
            val client = F.a_2().a()
            val imageRequest = J.a_2().a(url).a()

            val response = client.a(imageRequest).execute()

            if (response.p()) {
                val body = response.b()

                return if (body != null) {
                    // The file is saved under the same name that the cache lookup in
                    // ImageDownloadTask searches for.
                    val imageFile = imageStore.saveStream(name, body.b())
                    k.a.b_2.a("Image is successfully downloaded")
                    ImageDownloadResult.Success(imageFile)
                } else {
                    ImageDownloadResult.Error
                }
            } else {
                k.a.b_2.c("Request is unsuccessful, response code " + response.l())
                return ImageDownloadResult.Error
            }
        } catch (e: Exception) {
            k.a.b_2.b(e, "Couldn't download image")
            ImageDownloadResult.Error
        }
    }
}
