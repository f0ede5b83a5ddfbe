/*
 * Small text helpers. They parse HTML into styled text with the API suited to the running Android
 * version, check email syntax against the platform pattern, and build a multi-line key and value
 * text whose keys are bold.
 */
package com.allelix.whatchubuy.helpers;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Patterns;

import java.util.Map;

public final class HtmlUtils {

  public static Spanned fromHtml(String source) {
    if (source == null) {
      return null;
    }
    // From API 24 the flag-taking overload is used, and FROM_HTML_MODE_LEGACY keeps the block
    // spacing of the older single-argument call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    } else {
      //noinspection deprecation
      return Html.fromHtml(source);
    }
  }

  public static boolean isValidEmail(String email) {
    // The empty check comes first because the pattern matcher throws on null, so null or empty
    // input gives false.
    return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  public static CharSequence buildBoldKeyValueText(Map<String, String> map) {
    SpannableStringBuilder result = new SpannableStringBuilder();
    // Entries follow the map's own iteration order, and entries with a null or empty value are
    // skipped entirely. An empty map gives empty text.
    for (Map.Entry<String, String> entry : map.entrySet()) {
      String value = entry.getValue();
      if (TextUtils.isEmpty(value)) {
        continue;
      }
      int start = result.length();
      result.append(entry.getKey()).append(": ");
      int end = result.length();
      // Only the key and its colon-space separator are bold. A Size entry with value M gives
      // "Size: M" plus a newline, with the span covering characters 0 to 6. Every line, including
      // the last, ends with a newline.
      result.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      result.append(value).append('\n');
    }
    return result;
  }

}
