/*
 * Copies API Tag DTOs into domain Tag objects, keeping each id and title and the list order, and
 * returns the copies as an unmodifiable list.
 */
package com.allelix.whatchubuy.mapping.model;

import com.allelix.whatchubuy.image2.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LabelMapper {


  public static List<Tag> mapAll(List<com.allelix.whatchubuy.api.dto.options.Tag> tags) {
    List<Tag> mapped = new ArrayList<>(tags.size());
    for (com.allelix.whatchubuy.api.dto.options.Tag tag : tags) {
      mapped.add(Tag.create(tag.getTagId(), tag.getTitle()));
    }

    return Collections.unmodifiableList(mapped);
  }
}
