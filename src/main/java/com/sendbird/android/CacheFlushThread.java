/*
 * Evicts every pooled connection from both HTTP clients of the given ApiClient, running on its own
 * thread.
 */
package com.sendbird.android;

class CacheFlushThread extends Thread {
    final ApiClient apiClient;

    CacheFlushThread(ApiClient apiClient) {
        super();
        this.apiClient = apiClient;
    }

    @Override
    public void run() {
        apiClient.httpClient.connectionPool().evictAll();
        apiClient.uploadHttpClient.connectionPool().evictAll();
    }
}
