/*
 * Converts Suggestion data and SpotlightEntry data into Spotlight models, and Spotlights back into
 * Suggestions. Any entry whose action string SpotlightAction.fromValue resolves to null is
 * dropped, so a result can be shorter than its input.
 */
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
   * The image URL is copied as given, unlike toOptions. An empty input returns the shared
   * immutable empty list, so callers must not add to it, and a null list throws
   * NullPointerException. Example: three suggestions where one action resolves to null give a
   * two-element list.
   */
  public List<Spotlight> toFilters(List<Suggestion> suggestions) {
    if (suggestions.isEmpty()) {
      return Collections.emptyList();
    }

    List<Spotlight> spotlights = new ArrayList<>(suggestions.size());
    for (Suggestion suggestion : suggestions) {
      SpotlightAction action = SpotlightAction.fromValue(suggestion.getAction());
      if (action != null) {
        spotlights.add(Spotlight.create(action, suggestion.getImageUrl(), suggestion.getKeywords()));
      }
    }
    return spotlights;
  }

  /**
   * Unlike toFilters, this accepts null and returns an empty list; OrderMapper passes a profile's
   * spotlight list here. Each kept entry's image id is built into a SPOTLIGHT URL.
   */
  List<Spotlight> toOptions(List<SpotlightEntry> suggestions) {
    if (suggestions == null || suggestions.isEmpty()) {
      return Collections.emptyList();
    }

    List<Spotlight> spotlights = new ArrayList<>(suggestions.size());
    for (SpotlightEntry entry : suggestions) {
      SpotlightAction action = SpotlightAction.fromValue(entry.getAction());
      if (action != null) {
        spotlights.add(toOption(entry, action));
      }
    }
    return spotlights;
  }

  /**
   * Reverses toFilters by writing each action back as its value string; no entries are dropped,
   * and every filter must have a non-null action.
   */
  public List<Suggestion> fromFilters(List<Spotlight> filters) {
    if (filters.isEmpty()) {
      return Collections.emptyList();
    }

    List<Suggestion> suggestions = new ArrayList<>(filters.size());
    for (Spotlight filter : filters) {
      suggestions.add(new Suggestion(filter.getAction().getValue(),
        filter.getImageUrl(), filter.getKeywords()));
    }
    return suggestions;
  }

  private Spotlight toOption(SpotlightEntry spotlight, SpotlightAction action) {
    return Spotlight.create(action, codec.buildUrl(spotlight.getImageId(), ImageType.SPOTLIGHT, 3), spotlight.getKeywords());
  }
}
