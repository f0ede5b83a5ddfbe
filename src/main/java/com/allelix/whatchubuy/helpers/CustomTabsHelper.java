/*
 * Opens web pages in a Custom Tab of a browser that offers the Custom Tabs service, styled with
 * the app's toolbar color and showing the page title. When no such browser is found, it opens them
 * through a plain VIEW intent instead. The browser package is chosen by asking the PackageManager
 * for apps that both handle the URL and expose the Custom Tabs service, and that choice is kept in
 * a static field for later calls. The three fixed-page methods are thin wrappers around openUrl.
 */
package com.allelix.whatchubuy.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.allelix.whatchubuy.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class CustomTabsHelper {

  /**
   * Package chosen by findCustomTabsPackage. Only a non-null result short-circuits the lookup, so
   * a lookup that found nothing is repeated on the next call. Once set, the package is reused for
   * every URL, whatever URL was used to find it.
   */
  private static String customTabsPackage;

  public static void openFaq(Context context) {
    openUrl(context, "http://storefront.example/faq");
  }

  public static void openPrivacyPolicy(Context context) {
    openUrl(context, "https://storefront.example/privacy-policy");
  }

  public static void openSpinWin(Context context) {
    openUrl(context, "http://storefront.example/spin-win");
  }

  public static void openUrl(Context context, String url) {
    String customTabsPackage = findCustomTabsPackage(context, url);

    if (customTabsPackage != null) {
      CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
      builder.setToolbarColor(ContextCompat.getColor(context, R.color.blue_chrome_tab));
      builder.setShowTitle(true);
      CustomTabsIntent customTabsIntent = builder.build();
      // Pinning the intent to the chosen package makes the tab open in that browser instead of
      // letting the system pick one.
      customTabsIntent.intent.setPackage(customTabsPackage);
      customTabsIntent.launchUrl(context, Uri.parse(url));
    } else {
      // Without a Custom Tabs browser, the URL goes to whatever app the system resolves for VIEW.
      // If no app handles it, startActivity throws ActivityNotFoundException.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      context.startActivity(intent);
    }
  }

  private static String findCustomTabsPackage(Context context, String url) {
    if (customTabsPackage != null) {
      return customTabsPackage;
    }
    String defaultHandler;
    final PackageManager pm = context.getPackageManager();

    // Get default VIEW intent handler.
    Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    // Package of the activity the system would pick for this URL, or null when nothing resolves.
    ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
    if (defaultViewHandlerInfo != null) {
      defaultHandler = defaultViewHandlerInfo.activityInfo.packageName;
    } else {
      defaultHandler = null;
    }

    // Get all apps that can handle VIEW intents.
    List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
    List<String> packagesSupportingCustomTabs = new ArrayList<>();
    // A VIEW handler is kept only if the same package also answers the Custom Tabs service action.
    for (ResolveInfo info : resolvedActivityList) {
      Intent serviceIntent = new Intent();
      serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
      serviceIntent.setPackage(info.activityInfo.packageName);
      // Check if this package also resolves the Custom Tabs service.
      if (pm.resolveService(serviceIntent, 0) != null) {
        packagesSupportingCustomTabs.add(info.activityInfo.packageName);
      }
    }
    // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
    // and service calls.
    if (packagesSupportingCustomTabs.isEmpty()) {
      customTabsPackage = null;
    } else if (packagesSupportingCustomTabs.size() == 1) {
      customTabsPackage = packagesSupportingCustomTabs.get(0);
    } else if (!TextUtils.isEmpty(defaultHandler) && !hasDeepLinkHandler(context, activityIntent)
        && packagesSupportingCustomTabs.contains(defaultHandler)) {
      customTabsPackage = defaultHandler;
    } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
      customTabsPackage = "com.android.chrome";
    } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
      customTabsPackage = "com.chrome.beta";
    } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
      customTabsPackage = "com.chrome.dev";
    } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
      customTabsPackage = "com.google.android.apps.chrome";
    }
    return customTabsPackage;
  }

  /**
   * Reports whether any activity resolving the intent declares a filter with both a data authority
   * and a data path, which marks a handler for specific URLs. RuntimeExceptions from the package
   * manager are logged and treated as no handler.
   */
  private static boolean hasDeepLinkHandler(Context context, Intent activityIntent) {
    try {
      final PackageManager pm = context.getPackageManager();
      // We need GET_RESOLVED_FILTER to be able to check resolve info's filter.
      List<ResolveInfo> resolvedUrlActivityList =
          pm.queryIntentActivities(activityIntent, PackageManager.GET_RESOLVED_FILTER);
      if (resolvedUrlActivityList != null && resolvedUrlActivityList.size() != 0) {
        for (ResolveInfo resolveInfo : resolvedUrlActivityList) {
          IntentFilter filter = resolveInfo.filter;
          // Check host count.
          if (filter != null && filter.countDataAuthorities() != 0
              // Check path count.
              && filter.countDataPaths() != 0 && resolveInfo.activityInfo != null) {
            // It at least has one deep link.
            return true;
          }
        }
      }
    } catch (final RuntimeException e) {
      Timber.e(e);
      return false;
    }
    return false;
  }

}
