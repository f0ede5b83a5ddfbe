/*
 * Mirrors Glide's RequestOptions, with every overridden method returning GlideRequestOptions, so
 * an options chain keeps this type. Each override except lock calls the superclass and casts the
 * result. The cast relies on the superclass returning these options or a clone, and clones keep
 * the runtime class; lock returns this directly. GlideRequestManager converts the options it
 * stores into this class.
 */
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

  @Override
  public GlideRequestOptions lock() {
    // Once the options are locked, Glide throws on further changes to them, so callers clone first
    // to alter them.
    super.lock();
    return this;
  }

  @Override
  public GlideRequestOptions fitCenter() {
    // Scales the image to fit inside the target, keeping its aspect ratio.
    return (GlideRequestOptions) super.fitCenter();
  }

  @Override
  public GlideRequestOptions centerInside() {
    // Like fitCenter but only shrinks; an image smaller than the target keeps its size.
    return (GlideRequestOptions) super.centerInside();
  }

  @Override
  public GlideRequestOptions optionalCenterCrop() {
    // Applies a center crop where Glide can crop the resource type and skips it elsewhere instead
    // of failing.
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @Override
  public GlideRequestOptions skipMemoryCache(boolean diskCacheable) {
    // true keeps the result out of the memory cache.
    return (GlideRequestOptions) super.skipMemoryCache(diskCacheable);
  }

  @Override
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public GlideRequestOptions placeholder(int placeholderId) {
    return (GlideRequestOptions) super.placeholder(placeholderId);
  }

  @Override
  public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
    return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    // Chooses which data, source or decoded, is kept in the disk cache.
    return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public GlideRequestOptions priority(Priority priority) {
    // Priority relative to other pending loads.
    return (GlideRequestOptions) super.priority(priority);
  }

  @Override
  public GlideRequestOptions error(int placeholderId) {
    return (GlideRequestOptions) super.error(placeholderId);
  }

  @Override
  public GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    return (GlideRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @Override
  public GlideRequestOptions override(int requestedWidth, int requestedHeight) {
    return (GlideRequestOptions) super.override(requestedWidth, requestedHeight);
  }

  @Override
  public GlideRequestOptions signature(Key signature) {
    return (GlideRequestOptions) super.signature(signature);
  }

  @Override
  public <Y> GlideRequestOptions set(Option<Y> option, Y value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  @Override
  public GlideRequestOptions decode(Class<?> clazz) {
    return (GlideRequestOptions) super.decode(clazz);
  }

  @Override
  public GlideRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
    return (GlideRequestOptions) super.downsample(downsampleStrategy);
  }

  @Override
  public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @Override
  public GlideRequestOptions apply(BaseRequestOptions<?> o) {
    return (GlideRequestOptions) super.apply(o);
  }

  @Override
  public GlideRequestOptions autoClone() {
    // Locks the options and makes later changes go to an automatic clone instead of throwing.
    return (GlideRequestOptions) super.autoClone();
  }
}
