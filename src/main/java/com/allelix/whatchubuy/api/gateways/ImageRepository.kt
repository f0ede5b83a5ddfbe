/*
 * Stores images locally. loadImage wraps an ImageDownloadTask in a Single on the io scheduler, and
 * the task calls back into download on a cache miss. download fetches the URL with OkHttp and
 * writes the body through imageStore under the given name. Any failure is reported as
 * ImageDownloadResult.Error rather than thrown.
 */
package com.allelix.whatchubuy.api.gateways

import com.allelix.whatchubuy.c.d.storage.ShareImageWriter
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class ImageRepository(internal val imageStore: ShareImageWriter) {

    fun loadImage(url: String): Single<ImageDownloadResult> {
        val task = ImageDownloadTask(this, url)
        // fromCallable runs the task again for each subscription, so every subscriber repeats the
        // cache check.
        return Single.fromCallable(task)
                .subscribeOn(Schedulers.io())
    }

    internal fun download(name: String, url: HttpUrl): ImageDownloadResult {
        timber.log.Timber.d("Downloading image")

        return try {
            val client = OkHttpClient.Builder().build()
            val imageRequest = Request.Builder().url(url).build()

            // use closes the response on every path, including the returns inside the block.
            client.newCall(imageRequest).execute().use { response ->

            if (response.isSuccessful) {
                val body = response.body()

                return if (body != null) {
                    val imageFile = imageStore.saveStream(name, body.byteStream())
                    timber.log.Timber.d("Image is successfully downloaded")
                    ImageDownloadResult.Success(imageFile)
                } else {
                    ImageDownloadResult.Error
                }
            } else {
                timber.log.Timber.w("Request is unsuccessful, response code " + response.code())
                return ImageDownloadResult.Error
            }
            }
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Couldn't download image")
            ImageDownloadResult.Error
        }
    }
}
