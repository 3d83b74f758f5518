/*
 * Replaces or appends one query parameter in a URL, using Android's Uri parser to read the
 * existing query and its builder to write the new one.
 */
package com.ss.videoarch.liveplayer;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Set;

class UrlUtils {

  /**
   * 为url的query部分增加或者替换参数
   */
  public static String replaceOrAppendQueryParam(String url, String key, String value) {
    Uri uri = Uri.parse(url);
    Uri.Builder builder = uri.buildUpon();

    Set<String> names = uri.getQueryParameterNames();
    if (names.contains(key)) {
      // The key already exists, so the whole query is rebuilt in the order of the name set.
      // getQueryParameter returns only the first value of each name, so a repeated parameter such
      // as a=1&a=2 collapses to a=1.
      builder.clearQuery();
      for (String name : names) {
        builder.appendQueryParameter(name, TextUtils.equals(name, key) ? value : uri.getQueryParameter(name));
      }
    } else {
      // The key is new, so it is added after the existing query, which is left unchanged.
      builder.appendQueryParameter(key, value);
    }

    return builder.build().toString();
  }

  public UrlUtils() {}
}
