/*
 * Sends a label, a description and an optional image to ApiClient under the user name, then copies
 * the returned label, image URL and description into UserRepository.updateDetails. retryUpload
 * follows the same path through uploadEmpty and sends no files. Both return Completables, so the
 * upload result itself is not passed to the caller.
 */
package com.allelix.whatchubuy.e.f;

import android.net.Uri;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.image.ImageCompressor;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;

public class UploadPresenter {

    ImageCompressor uploader;
    UserRepository client;
    ApiClient service;

    UploadPresenter() {
        // Blank injection constructor
    }

    public Completable uploadImage(String label,
                                 String description, Uri image) {
        return client
                .getName()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(token -> {
                    // A null image becomes an empty list, so compressAll and uploadFiles receive
                    // an empty file list instead of null.
                    List<Uri> images = image == null
                            ? Collections.emptyList()
                            : Collections.singletonList(image);
                    // compressAll is called when the name arrives, before the upload request is
                    // built. The doFinally then clears the cache whether the upload succeeds,
                    // fails or is disposed.
                    List<java.io.File> compressed = uploader.compressAll(images);
                    // clearCache is attached after uploadFiles. The returned label, image URL and
                    // description go to updateDetails in that order.
                    return service
                            .uploadFiles(token, label, description, compressed)
                            .doFinally(uploader::clearCache);
                })
                .doOnSuccess(result -> client.updateDetails(
                        result.getLabel(), result.getImageUrl(), result.getDescription()))
                .ignoreElement();
    }

    /**
     * Takes the same path with no image: nothing is compressed, so no cache is cleared, and the
     * details that uploadEmpty returns are copied with updateDetails.
     */
    public Completable retryUpload() {
        return client
                .getName()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(token -> service.uploadEmpty(token))
                .doOnSuccess(result -> client.updateDetails(
                        result.getLabel(), result.getImageUrl(), result.getDescription()))
                .ignoreElement();
    }
}
