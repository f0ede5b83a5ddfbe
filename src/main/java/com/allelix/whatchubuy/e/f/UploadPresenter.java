package com.allelix.whatchubuy.e.f;

import android.net.Uri;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.image.ImageCompressor;

import e.b.b_2;

import java.util.Collections;
import java.util.List;

public class UploadPresenter {

    ImageCompressor uploader;
    UserRepository client;
    ApiClient service;

    UploadPresenter() {
        // Blank injection constructor
    }

    /**
     * The value from getName is passed to uploadFiles as its token. A null image uploads an empty
     * list rather than failing; otherwise exactly one image is compressed.
     */
    public b_2 uploadImage(String label,
                                 String description, Uri image) {
        return client
                .getName()
                .b(e.b.i.b_2.b())
                .a(token -> {
                    List<Uri> images = image == null
                            ? Collections.emptyList()
                            : Collections.singletonList(image);
                    List compressed = uploader.compressAll(images);
                    // cleanUp is attached after uploadFiles. The returned label, image URL and
                    // description go to updateDetails in that order.
                    return service
                            .uploadFiles(token, label, description, compressed)
                            .a(uploader::cleanUp);
                })
                .c(result -> client.updateDetails(
                        result.getLabel(), result.getImageUrl(), result.getDescription()))
                .e();
    }

    public b_2 retryUpload() {
        return client
                .getName()
                .b(e.b.i.b_2.b())
                .a(token -> service.uploadEmpty(token))
                .c(result -> client.updateDetails(
                        result.getLabel(), result.getImageUrl(), result.getDescription()))
                .e();
    }
}
