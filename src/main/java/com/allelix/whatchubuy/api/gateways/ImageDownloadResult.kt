/*
 * Result of an image load: Error carries nothing, while Success carries the local file.
 */
package com.allelix.whatchubuy.api.gateways

import java.io.File

sealed class ImageDownloadResult {
    object Error : ImageDownloadResult()
    class Success(val file: File) : ImageDownloadResult()
}
