package com.cyronex;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import c.n.d.FragmentActivity;

import e.e.a.Glide;
import e.e.a.GlideBuilder;

import java.io.File;

/**
 * Static entry points that delegate to {@link Glide} and return the app's {@link GlideRequests}.
 */
public final class GlideApp {
  /**
   * Cannot be instantiated; every member is static.
   */
  private GlideApp() {}

  public static void init(Context context, GlideBuilder builder) {
    Glide.o(context, builder);
  }

  @Deprecated
  public static void init(Glide glide) {
    Glide.p(glide);
  }

  public static void tearDown() {
    Glide.u();
  }

  public static Glide get(Context context) {
    return Glide.c(context);
  }

  public static File getPhotoCacheDir(Context context) {
    return Glide.j(context);
  }

  public static File getPhotoCacheDir(Context context, String cacheName) {
    return Glide.k(context, cacheName);
  }

  /**
   * Every with overload casts its result to GlideRequests. A returned object of any other type
   * makes the cast throw ClassCastException.
   */
  public static GlideRequests with(Activity activity) {
    return (GlideRequests) Glide.y(activity);
  }

  public static GlideRequests with(FragmentActivity activity) {
    return (GlideRequests) Glide.D(activity);
  }

  @Deprecated
  public static GlideRequests with(android.app.Fragment fragment) {
    return (GlideRequests) Glide.z(fragment);
  }

  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.C(fragment);
  }

  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.A(context);
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.B(view);
  }
}
