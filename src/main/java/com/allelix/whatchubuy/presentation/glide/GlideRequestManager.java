/*
 * Replaces Glide's request manager so that requests come back as GlideRequestBuilder and stored
 * options as GlideRequestOptions. as() creates the builders, and the casts in asBitmap, asDrawable
 * and the load helpers hold as long as the superclass builds those through as(). setRequestOptions
 * converts any plain options before storing them.
 */
package com.allelix.whatchubuy.presentation.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Extends {@link RequestManager} so that requests are built as {@link GlideRequestBuilder}
 * and request options are kept as {@link GlideRequestOptions}.
 */
public class GlideRequestManager extends RequestManager {

  public GlideRequestManager(
      Glide glide,
      Lifecycle lifecycle,
      RequestManagerTreeNode treeNode,
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
    // glide and context are fields inherited from RequestManager.
    return new GlideRequestBuilder<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequestBuilder<Bitmap> asBitmap() {
    return (GlideRequestBuilder<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequestBuilder<Drawable> asDrawable() {
    return (GlideRequestBuilder<Drawable>) super.asDrawable();
  }

  public GlideRequestBuilder<Drawable> loadString(final String imageUrl) {
    return (GlideRequestBuilder<Drawable>) super.load(imageUrl);
  }

  public GlideRequestBuilder<Drawable> loadUri(final Uri imageUri) {
    return (GlideRequestBuilder<Drawable>) super.load(imageUri);
  }

  public GlideRequestBuilder<Drawable> loadResource(final Integer resourceId) {
    return (GlideRequestBuilder<Drawable>) super.load(resourceId);
  }

  @Override
  protected void setRequestOptions(RequestOptions options) {
    if (options instanceof GlideRequestOptions) {
      super.setRequestOptions(options);
    } else {
      // A plain RequestOptions is copied into a fresh GlideRequestOptions through apply, so the
      // stored options are always this subclass; an instance that already is one is stored as
      // given.
      super.setRequestOptions(new GlideRequestOptions().apply(options));
    }
  }
}
