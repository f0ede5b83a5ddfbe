/*
 * Converts an ItemMeta into a TagGroup: LabelMapper maps the tags, ColorMapper maps the hints, and
 * the cache hash is passed through unchanged.
 */
package com.allelix.whatchubuy.mapping.model;

import com.allelix.whatchubuy.api.dto.options.ItemMeta;
import com.allelix.whatchubuy.image2.TagGroup;

public class ImageSetMapper {

  public static TagGroup map(ItemMeta meta) {
    return new TagGroup(LabelMapper.mapAll(meta.getTags()), ColorMapper.mapPalette(meta.getHints()),
              meta.getCacheHash());
  }
}
