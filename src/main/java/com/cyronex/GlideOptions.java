package com.cyronex;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type {@link GlideRequests} keeps as its defaults, in the form Glide's annotation
 * processor gives it; the app adds no options of its own.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
