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

  /**
   * Package-private: in the shown code only GlideRequestManager.as() creates these, which keeps
   * the casts in the manager valid.
   */
  GlideRequestBuilder(
      Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Named wrappers give readable call sites and return this subtype.
   */
  public GlideRequestBuilder<TranscodeType> crossFade() {
    return (GlideRequestBuilder<TranscodeType>) super.c();
  }

  public GlideRequestBuilder<TranscodeType> centerCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.d();
  }

  public GlideRequestBuilder<TranscodeType> circleCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.e();
  }

  /**
   * The casting overrides assume the superclass returns this builder or a copy of the same class;
   * anything else throws ClassCastException.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> G() {
    return (GlideRequestBuilder<TranscodeType>) super.G();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> H() {
    return (GlideRequestBuilder<TranscodeType>) super.H();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> I() {
    return (GlideRequestBuilder<TranscodeType>) super.I();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> b(boolean diskCacheable) {
    return (GlideRequestBuilder<TranscodeType>) super.b(diskCacheable);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> b(int placeholderId) {
    return (GlideRequestBuilder<TranscodeType>) super.b(placeholderId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  public GlideRequestBuilder<TranscodeType> dontAnimate() {
    return (GlideRequestBuilder<TranscodeType>) super.b();
  }

  public GlideRequestBuilder<TranscodeType> applyRequest(RequestListener<TranscodeType> requestListener) {
    return (GlideRequestBuilder<TranscodeType>) super.b(requestListener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(float sizeMultiplier) {
    return (GlideRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.a(diskCacheStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.a(priority);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(int placeholderId) {
    return (GlideRequestBuilder<TranscodeType>) super.a(placeholderId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(boolean onlyRetrieveFromCache) {
    return (GlideRequestBuilder<TranscodeType>) super.a(onlyRetrieveFromCache);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(int requestedWidth, int requestedHeight) {
    return (GlideRequestBuilder<TranscodeType>) super.a(requestedWidth, requestedHeight);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(Key signature) {
    return (GlideRequestBuilder<TranscodeType>) super.a(signature);
  }

  @Override
  public <Y> GlideRequestBuilder<TranscodeType> a(Option<Y> option, Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.a(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(Class<?> clazz) {
    return (GlideRequestBuilder<TranscodeType>) super.a(clazz);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(DownsampleStrategy downsampleStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.a(downsampleStrategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.a(transformation);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(BaseRequestOptions<?> o) {
    return (GlideRequestBuilder<TranscodeType>) super.a(o);
  }

  /**
   * This method and the following ones call the superclass and return this rather than its result,
   * so chaining stays on this builder.
   */
  public GlideRequestBuilder<TranscodeType> transitionOptions(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    super.a(transitionOptions);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(RequestListener<TranscodeType> requestListener) {
    super.a(requestListener);
    return this;
  }

  public GlideRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
    super.a(thumbnailRequest);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(Object model) {
    super.a(model);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(String imageUri) {
    super.a(imageUri);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(Uri imageUri) {
    super.a(imageUri);
    return this;
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a(Integer resourceId) {
    // Unlike the other load overloads, this returns the superclass result cast back.
    return (GlideRequestBuilder<TranscodeType>) super.a(resourceId);
  }
}
