/*
 * Each helper starts one Glide image load and binds it to an ImageView. GlideHelper picks the
 * lifecycle owner (the view itself, a fragment or an activity), which pauses and clears requests
 * along with that owner. The helper then sets the model, transforms, placeholder and error
 * drawables and a transition, and into(imageView) starts the load, replacing any earlier request
 * on that view.
 */
package com.allelix.whatchubuy.presentation.glide;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.glide.transformations.RoundedCornersTransform;

/**
 * Helper class for {@link ImageView} that uses {@link GlideHelper} to set a view to
 * show an image based on a certain context.
 */
public final class ImageLoader {

  /**
   * The passed drawable appears only when the load fails; nothing is set to show while loading.
   */
  public static void loadWithPlaceholder(final ImageView imageView, final String imageUrl, final int placeholder) {
    GlideHelper.with(imageView)
        .loadString(imageUrl)
        .crossFade()
        .error(placeholder)
        .transitionOptions(DrawableTransitionOptions.withCrossFade())
        .into(imageView);
  }

  public static void loadTopRounded(final ImageView imageView, final String imageUrl, final int px) {
    // Rounds through RoundedCornersTransform with px and CornerType.TOP; no error drawable or
    // transition is set here.
    GlideHelper.with(imageView).loadString(imageUrl)
        .transform(new RoundedCornersTransform(px, 0, RoundedCornersTransform.CornerType.TOP))
        .into(imageView);
  }

  public static void loadWithCrossFade(final ImageView imageView, final String imageUrl) {
    // Falls back to R.drawable.no_image when the load fails.
    GlideHelper.with(imageView)
        .loadString(imageUrl)
        .crossFade()
        .error(R.drawable.no_image)
        .transitionOptions(DrawableTransitionOptions.withCrossFade())
        .into(imageView);
  }

  public static void loadRounded(final ImageView imageView, final String imageUrl) {
    // Reads the radius_normal dimension in whole pixels, and RoundedCorners rounds all four
    // corners with that radius.
    final int radius = imageView.getResources().getDimensionPixelOffset(R.dimen.radius_normal);
    GlideHelper.with(imageView)
        .loadString(imageUrl)
        .transform(new RoundedCorners(radius))
        .error(R.drawable.no_image)
        .transitionOptions(DrawableTransitionOptions.withCrossFade())
        .into(imageView);
  }

  public static void loadNoAnimation(final ImageView imageView, final String imageUri) {
    // dontAnimate and dontTransition together keep the image from animating in; grey shows while
    // loading.
    GlideHelper.with(imageView)
        .loadString(imageUri)
        .dontAnimate()
        .transitionOptions(new DrawableTransitionOptions().dontTransition())
        .placeholder(R.color.grey)
        .error(R.drawable.no_image)
        .into(imageView);
  }

  public static void loadUriWithPlaceholder(final ImageView imageView, final Uri imageUri, final int placeholder) {
    // Same chain as loadWithPlaceholder, but for a Uri model.
    GlideHelper.with(imageView)
        .loadUri(imageUri)
        .crossFade()
        .error(placeholder)
        .transitionOptions(DrawableTransitionOptions.withCrossFade())
        .into(imageView);
  }

  public static void loadResource(final ImageView imageView, final int drawable) {
    // Loads a drawable resource id with only a cross-fade, and no placeholder or error drawable.
    GlideHelper.with(imageView)
        .loadResource(drawable)
        .transitionOptions(DrawableTransitionOptions.withCrossFade())
        .into(imageView);
  }

  public static void loadResourceWithTransform(final ImageView imageView, final int drawable, final com.bumptech.glide.load.resource.bitmap.BitmapTransformation transform) {
    // Same as loadResource, plus the caller's bitmap transformation.
    GlideHelper.with(imageView)
        .loadResource(drawable)
        .transform(transform)
        .transitionOptions(DrawableTransitionOptions.withCrossFade())
        .into(imageView);
  }

  public static void loadWithGreyPlaceholder(final ImageView imageView, final String imageUrl) {
    // Crops to a circle, showing grey while loading and no_image on failure; the request follows
    // the view's lifecycle.
    GlideHelper.with(imageView)
        .loadString(imageUrl)
        .circleCrop()
        .transitionOptions(DrawableTransitionOptions.withCrossFade())
        .placeholder(R.color.grey)
        .error(R.drawable.no_image)
        .into(imageView);
  }

  public static void loadWithFragment(final Fragment fragment, final ImageView imageView, final String imageUrl) {
    // Same circle-cropped chain as loadWithGreyPlaceholder, but the request is tied to the
    // fragment, so it stops and is cleared with the fragment rather than with the view.
    GlideHelper.with(fragment)
        .loadString(imageUrl)
        .circleCrop()
        .transitionOptions(DrawableTransitionOptions.withCrossFade())
        .placeholder(R.color.grey)
        .error(R.drawable.no_image)
        .into(imageView);
  }

  public static void loadUriWithFragment(final Fragment fragment, final ImageView imageView, final Uri imageUri) {
    // Uri variant of loadWithFragment.
    GlideHelper.with(fragment)
        .loadUri(imageUri)
        .circleCrop()
        .transitionOptions(DrawableTransitionOptions.withCrossFade())
        .placeholder(R.color.grey)
        .error(R.drawable.no_image)
        .into(imageView);
  }

  public static void loadWithActivity(final AppCompatActivity activity, final ImageView imageView, final String imageUrl) {
    // An AppCompatActivity is a FragmentActivity, so this uses that overload and ties the request
    // to the activity's lifecycle.
    GlideHelper.with(activity)
        .loadString(imageUrl)
        .circleCrop()
        .transitionOptions(DrawableTransitionOptions.withCrossFade())
        .placeholder(R.color.grey)
        .error(R.drawable.no_image)
        .into(imageView);
  }

  public static void loadWithFragmentCallback(final Fragment fragment, final ImageView imageView, final String imageUrl, final RequestListener<Drawable> requestListenerCallback) {
    // Parses the string into a Uri and delegates, so it gets no circle crop and no error drawable.
    loadUriWithCallback(fragment,imageView,Uri.parse(imageUrl),requestListenerCallback);
  }

  public static void loadUriWithCallback(final Fragment fragment, final ImageView imageView, final Uri imageUri, final RequestListener<Drawable> requestListenerCallback) {
    // The listener is added rather than replacing others, and it hears of both failure and
    // success; its return value decides whether Glide itself puts the result on the view.
    GlideHelper.with(fragment)
        .loadUri(imageUri)
        .transitionOptions(DrawableTransitionOptions.withCrossFade())
        .placeholder(R.color.grey)
        .applyRequest(requestListenerCallback)
        .into(imageView);
  }

}
