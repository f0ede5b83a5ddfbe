/*
 * Builds and sends a multipart POST once the poster calls back with a URL prefix. Each string
 * parameter becomes a form-data part, and an optional file becomes a binary part with its detected
 * MIME type. The request carries session and SDK headers and is passed to the client's
 * performRequest. An error passed in, or one thrown while building, is reported to the handler
 * with a null result.
 */
package com.sendbird.android;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class MultipartPostCallback implements ApiClient.MultipartPoster.Callback {
    final Map<String, String> params;
    final ApiClient.ApiCallback handler;
    final String fileFieldName;
    final File file;
    final String url;
    final ApiClient client;

    MultipartPostCallback(ApiClient client, String url, ApiClient.ApiCallback handler, Map<String, String> params, String fileFieldName, File file) {
        this.client = client;
        this.url = url;
        this.handler = handler;
        this.params = params;
        this.fileFieldName = fileFieldName;
        this.file = file;
    }

    @Override
    public void onPostComplete(String mediaTyp, String prefix, SendBirdException e) {
        // The first argument is used as the URL prefix and is put in front of the stored path.
        Logger.log("POST: " + mediaTyp + this.url);
        if (e != null) {
            if (this.handler != null) {
                this.handler.onResult(null, e);
            }
            return;
        }

        List<Headers> headers = new ArrayList<>();
        List<RequestBody> bodies = new ArrayList<>();

        // Each parameter gets its own Content-Disposition header; headers and bodies stay paired
        // by list index.
        for (Map.Entry<String, String> p : this.params.entrySet()) {
            headers.add(Headers.of("Content-Disposition", String.format("form-data; name=\"%s\"", p.getKey())));
            bodies.add(RequestBody.create(null, p.getValue()));
        }

        boolean mulipart = false;
        if (this.fileFieldName != null && this.file != null) {
            // A null MIME type stops the request; this method then sends nothing and does not call
            // the handler itself.
            String mime = ApiClient.mime(this.file, null, this.handler);
            if (mime == null) {
                return;
            }

            MediaType mediaType = MediaType.parse(mime);
            Logger.log("File: " + this.file);
            Logger.log("Mime: " + mime);
            headers.add(Headers.of("Content-Disposition", String.format("form-data; name=\"%s\"; filename=\"%s\"", fileFieldName, this.file.getName()), "Content-Transfer-Encoding", "binary"));
            bodies.add(RequestBody.create(mediaType, this.file));
            // This flag tells performRequest whether a file part is present.
            mulipart = true;
        }
        try {
            ApiClient.MultipartBody multipartBody = new ApiClient.MultipartBody(headers, bodies, null, null);
            Request.Builder requestBuilder = new Request.Builder()
                    .addHeader("Accept", "application/json")
                    .addHeader("User-Agent", "Jand/" + SendBird.getSdkVersion())
                    .addHeader("SendBird", "Android," + SendBird.getOsVersion() + "," + SendBird.getSdkVersion() + "," + SendBird.getAppId())
                    .addHeader("Connection", "keep-alive")
                    .addHeader("Session-Key", client.sessionKey)
                    .addHeader("Request-Sent-Timestamp", String.valueOf(System.currentTimeMillis()))
                    .url(mediaTyp + this.url).post(multipartBody);
            Request request = requestBuilder.build();
            client.performRequest(request, mulipart, handler);
        } catch (Exception ex) {
            if (handler != null) {
                handler.onResult(null, new SendBirdException(ex.getMessage(), 800220));
            }
        }
    }
}
