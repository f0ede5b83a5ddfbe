package com.allelix.whatchubuy.image;

import android.content.Context;

import com.allelix.whatchubuy.c.d.storage.TempImageWriter;

import d.a.c_2;

import f.a.a_2;

/**
 * Creates a new ImageCompressor on every get(), taking the context and TempImageWriter from their
 * providers at that moment.
 */
public final class ImageCompressorFactory implements c_2<ImageCompressor> {
  private final a_2<Context> contextProvider;

  private final a_2<TempImageWriter> fileStoreProvider;

  public ImageCompressorFactory(
      a_2<Context> contextProvider, a_2<TempImageWriter> fileStoreProvider) {
    this.contextProvider = contextProvider;
    this.fileStoreProvider = fileStoreProvider;
  }

  @Override
  public ImageCompressor get() {
    return new ImageCompressor(contextProvider.get(), fileStoreProvider.get());
  }

  public static ImageCompressorFactory create(
      a_2<Context> contextProvider, a_2<TempImageWriter> fileStoreProvider) {
    return new ImageCompressorFactory(contextProvider, fileStoreProvider);
  }
}
