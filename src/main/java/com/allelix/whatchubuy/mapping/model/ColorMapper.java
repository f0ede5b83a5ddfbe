/*
 * Turns option DTOs into display categories: each Badge becomes a Category that holds its text and
 * two parsed color ints, and mapPalette groups the mapped size, price and color lists into one
 * CategoryGroups. Every returned list is unmodifiable.
 */
package com.allelix.whatchubuy.mapping.model;

import android.graphics.Color;

import com.allelix.whatchubuy.api.dto.options.Badge;
import com.allelix.whatchubuy.api.dto.options.VariantOptions;
import com.allelix.whatchubuy.image2.Category;
import com.allelix.whatchubuy.image2.CategoryGroups;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ColorMapper {

  public static CategoryGroups mapPalette(VariantOptions options) {
    // Arguments go in the order sizes, prices, colors.
    return new CategoryGroups(
        ColorMapper.mapColors(options.getSizes()),
        ColorMapper.mapColors(options.getPrices()),
        ColorMapper.mapColors(options.getColors())
    );
  }

  private static List<Category> mapColors(List<Badge> colors) {

    List<Category> mapped = new ArrayList<>(colors.size());
    for (Badge color : colors) {
      mapped.add(ColorMapper.mapColor(color));
    }

    return Collections.unmodifiableList(mapped);
  }

  private static Category mapColor(Badge color) {
    int backColor = parseColor(color.getBackColor());
    int textColor = parseColor(color.getTextColor());
    return Category.create(color.getText(), backColor, textColor);
  }

  // Missing or malformed colors fall back to 0
  private static int parseColor(String color) {
    int result;
    try {
      // Color.parseColor accepts forms such as "#RRGGBB", so "#FF0000" gives 0xFFFF0000; a string
      // it cannot parse throws IllegalArgumentException and is caught below.
      result = (color == null) ? 0 : Color.parseColor(color);
    } catch (IllegalArgumentException e) {
      result = 0;
    }
    return result;
  }

}
