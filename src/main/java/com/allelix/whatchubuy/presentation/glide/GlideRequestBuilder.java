/*
 * Wraps Glide's RequestBuilder so that each chained call keeps the GlideRequestBuilder type, which
 * lets ImageLoader mix standard options with the extra methods here (crossFade, applyRequest,
 * transitionOptions) in one chain. Most methods call the superclass and cast its result. The cast
 * relies on the superclass returning this builder or a clone of it, and a clone keeps the runtime
 * class. A few methods call the superclass for its effect and return this instead.
 * GlideRequestManager.as creates instances through the package-private constructor.
 */
package com.allelix.whatchubuy.presentation.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Extends {@link RequestBuilder} to represent our asynchronous request
 * that will bind a request to a {@link android.widget.ImageView};
 * its methods return {@link GlideRequestBuilder}.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  GlideRequestBuilder(
      Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Calls dontTransform, which drops any transformation set earlier in the chain; it adds no fade
   * itself, since the fade comes from transitionOptions.
   */
  public GlideRequestBuilder<TranscodeType> crossFade() {
    return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
  }

  public GlideRequestBuilder<TranscodeType> centerCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
  }

  public GlideRequestBuilder<TranscodeType> circleCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> fitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> centerInside() {
    return (GlideRequestBuilder<TranscodeType>) super.centerInside();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean diskCacheable) {
    return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(diskCacheable);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> placeholder(int placeholderId) {
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(placeholderId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    // Object cloning keeps the runtime class, so the copy is still a GlideRequestBuilder.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  public GlideRequestBuilder<TranscodeType> dontAnimate() {
    return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
  }

  /**
   * Adds the listener alongside any already set, whereas listener(...) replaces them.
   */
  public GlideRequestBuilder<TranscodeType> applyRequest(RequestListener<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> error(int placeholderId) {
    return (GlideRequestBuilder<TranscodeType>) super.error(placeholderId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> override(int requestedWidth, int requestedHeight) {
    // Loads at this width and height in pixels instead of the target view's measured size.
    return (GlideRequestBuilder<TranscodeType>) super.override(requestedWidth, requestedHeight);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> signature(Key signature) {
    return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
  }

  @Override
  public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> decode(Class<?> clazz) {
    return (GlideRequestBuilder<TranscodeType>) super.decode(clazz);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> o) {
    return (GlideRequestBuilder<TranscodeType>) super.apply(o);
  }

  /**
   * Sets the transition that runs when the image arrives, such as the cross-fade ImageLoader
   * passes; the superclass call is made for its effect, and this builder is returned to keep the
   * chain typed.
   */
  public GlideRequestBuilder<TranscodeType> transitionOptions(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    super.transition(transitionOptions);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
    super.listener(requestListener);
    return this;
  }

  public GlideRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
    // The thumbnail request loads alongside the main one and is shown until the main image is
    // ready.
    super.thumbnail(thumbnailRequest);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(Object model) {
    super.load(model);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(String imageUri) {
    super.load(imageUri);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(Uri imageUri) {
    super.load(imageUri);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
  }
}
