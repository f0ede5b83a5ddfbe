/*
 * Dagger factory that builds a new ImageCompressor on every get call, taking the Context and
 * TempImageWriter from their providers at that moment. create is a static shortcut for the
 * constructor. It sits in the same package because the ImageCompressor constructor is
 * package-private.
 */
package com.allelix.whatchubuy.image;

import android.content.Context;

import com.allelix.whatchubuy.c.d.storage.TempImageWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageCompressorFactory implements Factory<ImageCompressor> {
  private final Provider<Context> contextProvider;

  private final Provider<TempImageWriter> fileStoreProvider;

  public ImageCompressorFactory(
      Provider<Context> contextProvider, Provider<TempImageWriter> fileStoreProvider) {
    this.contextProvider = contextProvider;
    this.fileStoreProvider = fileStoreProvider;
  }

  @Override
  public ImageCompressor get() {
    return new ImageCompressor(contextProvider.get(), fileStoreProvider.get());
  }

  public static ImageCompressorFactory create(
      Provider<Context> contextProvider, Provider<TempImageWriter> fileStoreProvider) {
    return new ImageCompressorFactory(contextProvider, fileStoreProvider);
  }
}
