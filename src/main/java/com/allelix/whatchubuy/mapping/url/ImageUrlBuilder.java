/*
 * Builds full image URLs from image ids out of the configured base URL, an EndpointPaths segment,
 * three folder levels and an ImageSizes suffix. The config field must be set before any URL is
 * built.
 */
package com.allelix.whatchubuy.mapping.url;

import com.allelix.whatchubuy.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ImageUrlBuilder {

  AppConfig config;

  ImageUrlBuilder() {

  }

  public List<String> buildUrls(List<String> partialUrls, int endpoint, int resizeTo) {

     // Null or empty input gives an immutable empty list; any other input gives a mutable list
     // with no entries for null or empty ids.
     if (partialUrls == null || partialUrls.isEmpty()) {
       return Collections.emptyList();
     }

    List<String> fullUrls = new ArrayList<>(partialUrls.size());
    for (String partialUrl : partialUrls) {
        String url = buildUrl(partialUrl, endpoint, resizeTo);
      if (url != null) {
        fullUrls.add(url);
      }
    }
    return fullUrls;
  }

  public String buildUrl(String partialUrl, int endpoint, int resizeTo) {

    if (partialUrl == null || partialUrl.isEmpty()) {
      return null;
    }

    // Images are stored in folders named after the first three characters of their id
    char a = partialUrl.charAt(0);
    char b = partialUrl.charAt(1);
    char c = partialUrl.charAt(2);

    return String.format(Locale.US, "%s%s/%c/%c/%c/%s%s.jpg", config.getImageBaseUrl(), EndpointPaths.pathFor(
          endpoint), a, b, c, partialUrl, ImageSizes.suffixFor(resizeTo));
  }

}
