package com.allelix.whatchubuy.presentation.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Extends {@link RequestOptions} so that its methods return {@link GlideRequestOptions}.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

  /**
   * Every override narrows the return type, so callers can chain without casting. Each cast holds
   * only while the superclass returns this object or a copy of it.
   */
  @Override
  public GlideRequestOptions F() {
    // Returns this rather than the superclass result, so the caller keeps this same instance.
    super.F();
    return this;
  }

  @Override
  public GlideRequestOptions G() {
    return (GlideRequestOptions) super.G();
  }

  @Override
  public GlideRequestOptions H() {
    return (GlideRequestOptions) super.H();
  }

  @Override
  public GlideRequestOptions I() {
    return (GlideRequestOptions) super.I();
  }

  @Override
  public GlideRequestOptions b(boolean diskCacheable) {
    return (GlideRequestOptions) super.b(diskCacheable);
  }

  @Override
  public GlideRequestOptions clone() {
    // The copy must keep the runtime class GlideRequestOptions, or this cast fails.
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public GlideRequestOptions b(int placeholderId) {
    return (GlideRequestOptions) super.b(placeholderId);
  }

  @Override
  public GlideRequestOptions a(float sizeMultiplier) {
    return (GlideRequestOptions) super.a(sizeMultiplier);
  }

  @Override
  public GlideRequestOptions a(DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequestOptions) super.a(diskCacheStrategy);
  }

  @Override
  public GlideRequestOptions a(Priority priority) {
    return (GlideRequestOptions) super.a(priority);
  }

  @Override
  public GlideRequestOptions a(int placeholderId) {
    return (GlideRequestOptions) super.a(placeholderId);
  }

  @Override
  public GlideRequestOptions a(boolean onlyRetrieveFromCache) {
    return (GlideRequestOptions) super.a(onlyRetrieveFromCache);
  }

  @Override
  public GlideRequestOptions a(int requestedWidth, int requestedHeight) {
    return (GlideRequestOptions) super.a(requestedWidth, requestedHeight);
  }

  @Override
  public GlideRequestOptions a(Key signature) {
    return (GlideRequestOptions) super.a(signature);
  }

  @Override
  public <Y> GlideRequestOptions a(Option<Y> option, Y value) {
    return (GlideRequestOptions) super.a(option, value);
  }

  @Override
  public GlideRequestOptions a(Class<?> clazz) {
    return (GlideRequestOptions) super.a(clazz);
  }

  @Override
  public GlideRequestOptions a(DownsampleStrategy downsampleStrategy) {
    return (GlideRequestOptions) super.a(downsampleStrategy);
  }

  @Override
  public GlideRequestOptions a(Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.a(transformation);
  }

  @Override
  public GlideRequestOptions a(BaseRequestOptions<?> o) {
    return (GlideRequestOptions) super.a(o);
  }

  @Override
  public GlideRequestOptions a() {
    return (GlideRequestOptions) super.a();
  }
}
