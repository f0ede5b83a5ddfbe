/*
 * Converts search summaries into image2 Notification2 entries, one per summary in input order,
 * building each image URL through the injected ImageUrlBuilder and parsing the search date as UTC.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.search.SearchSummary;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.util.datetime.DateFormatter;
import com.allelix.whatchubuy.image2.DateTime;
import com.allelix.whatchubuy.image2.Notification2;
import com.allelix.whatchubuy.domain.convert.url.ImageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoryMapper {

  /**
   * Package-private so CategoryMapperInjector can set it; it is null until injection, and
   * toCategories fails if called before that.
   */
  ImageUrlBuilder formatter;

  CategoryMapper() {
  }

  public List<Notification2> toCategories(List<SearchSummary> summaries) {
    // Expects a non-null list; an empty one gives an empty list.
    List<Notification2> categories = new ArrayList<>(summaries.size());
    for (SearchSummary summary : summaries) {
      Notification2 category = toCategory(summary);
      categories.add(category);
    }
    return categories;
  }

  private Notification2 toCategory(SearchSummary result) {
    String title = result.getTitle();
    int count = result.getMatchCount();
    String image = formatter.buildUrl(result.getFirstImage(), ImageType.SEARCHES, 3);
    DateTime searchDate = DateFormatter.parseUtc(result.getSearchDate());
    List<Integer> tagIds = result.getTagIds();
    // Missing tag ids become an empty list, so the created entry never receives null tags.
    if (tagIds == null) {
      tagIds = Collections.emptyList();
    }
    return Notification2.create(result.getSearchId(), title, image, count, searchDate, tagIds);
  }
}
