package com.allelix.whatchubuy.mapping.url;

import com.allelix.whatchubuy.image2.ImageSize;

/**
 * Size numbers of image URLs: 0 is the original file, 1 to 4 are the sized copies of ImageSize in
 * its order (100, 200, 600 and 1000 wide).
 */
final class ImageSizes {

  private ImageSizes() {
  }

  /**
   * The file name suffix of a size number; a number outside 0 to 4 throws.
   */
  static String suffixFor(int resizeTo) {
    ImageSize[] sizes = ImageSize.values();
    if (resizeTo < 0 || resizeTo >= sizes.length) {
      throw new IllegalArgumentException("Cannot map size " + resizeTo);
    }
    return sizes[resizeTo].getSuffix();
  }
}
