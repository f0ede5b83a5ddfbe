package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.data.api.dto.suggestion.SpotlightEntry;
import com.allelix.whatchubuy.api.suggestion.Suggestion;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.e.g.spotlight.Spotlight;
import com.allelix.whatchubuy.e.g.spotlight.SpotlightAction;
import com.allelix.whatchubuy.domain.convert.url.ImageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListMapper {
  private final ImageUrlBuilder codec;

  ListMapper(ImageUrlBuilder codec) {
    this.codec = codec;
  }

  /**
   * A null list throws NullPointerException here, unlike toOptions. Entries whose action maps to
   * null are dropped, so the result may be shorter than the input.
   */
  public List<Spotlight> toFilters(List<Suggestion> suggestions) {
    if (suggestions.isEmpty()) {
      // The empty list returned is immutable, so callers must not add to it.
      return Collections.emptyList();
    }

    List<Spotlight> filters = new ArrayList<>(suggestions.size());
    for (Suggestion searchfilter : suggestions) {
      SpotlightAction action = SpotlightAction.fromValue(searchfilter.getAction());
      if (action != null) {
        filters.add(Spotlight.create(action, searchfilter.getImageUrl(), searchfilter.getKeywords()));
      }
    }
    return filters;
  }

  /**
   * Accepts null and returns an empty list. Image ids become URLs through codec, whereas toFilters
   * keeps the given URL.
   */
  List<Spotlight> toOptions(List<SpotlightEntry> suggestions) {
    if (suggestions == null || suggestions.isEmpty()) {
      return Collections.emptyList();
    }

    List<Spotlight> filters = new ArrayList<>(suggestions.size());
    for (SpotlightEntry searchfilter : suggestions) {
      SpotlightAction action = SpotlightAction.fromValue(searchfilter.getAction());
      if (action != null) {
        filters.add(toOption(searchfilter, action));
      }
    }
    return filters;
  }

  /**
   * Every Spotlight needs a non-null action, or getValue throws NullPointerException.
   */
  public List<Suggestion> fromFilters(List<Spotlight> filters) {
    if (filters.isEmpty()) {
      return Collections.emptyList();
    }

    List<Suggestion> SearchFilters = new ArrayList<>(filters.size());
    for (Spotlight filter : filters) {
      SearchFilters.add(new Suggestion(filter.getAction().getValue(),
        filter.getImageUrl(), filter.getKeywords()));
    }
    return SearchFilters;
  }

  private Spotlight toOption(SpotlightEntry spotlight, SpotlightAction action) {
    return Spotlight.create(action, codec.buildUrl(spotlight.getImageId(), ImageType.SPOTLIGHT, 3), spotlight.getKeywords());
  }
}
