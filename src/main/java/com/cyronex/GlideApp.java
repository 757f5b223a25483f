/*
 * Wraps Glide's static calls one-to-one, so that callers go through one class and receive
 * GlideRequests instead of Glide's base request manager type. Initialization and teardown pass
 * straight to Glide, and each with overload narrows the result of Glide.with by a cast.
 */
package com.cyronex;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points that delegate to {@link Glide} and return the app's {@link GlideRequests}.
 */
public final class GlideApp {
  private GlideApp() {}

  public static void init(Context context, GlideBuilder builder) {
    Glide.init(context, builder);
  }

  @Deprecated
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  /**
   * Delegates to Glide.tearDown; this class holds no state of its own to reset.
   */
  public static void tearDown() {
    Glide.tearDown();
  }

  public static Glide get(Context context) {
    return Glide.get(context);
  }

  public static File getPhotoCacheDir(Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  public static File getPhotoCacheDir(Context context, String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * The cast needs Glide.with to return a GlideRequests instance; any other RequestManager subtype
   * makes it throw ClassCastException. Every with overload below relies on the same cast.
   */
  public static GlideRequests with(Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  public static GlideRequests with(FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @Deprecated
  public static GlideRequests with(android.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }
}
