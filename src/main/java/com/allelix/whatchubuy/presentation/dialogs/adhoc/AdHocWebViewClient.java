package com.allelix.whatchubuy.presentation.dialogs.adhoc;

import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.allelix.whatchubuy.helpers.CustomTabsHelper;

class AdHocWebViewClient extends WebViewClient {

    final AdHocDialog dialog;

    AdHocWebViewClient(AdHocDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Deep link
        if (url.startsWith("allelix://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            dialog.startActivity(intent);
        }
        // External link
        else if (URLUtil.isNetworkUrl(url)) {
            CustomTabsHelper.openUrl(dialog.getContext(), url);
        }

        // Mark as handled
        return true;
    }
}
