/*
 * Drawable ids as int constants: the checked and close icons alias drawables from the core SDK's R
 * class, and the other four are fixed literals.
 */
package app.prefs;

public final class DrawableIds {
    public static final int checkedIcon = app.sdk.core.R.drawable.ic_checked;
    public static final int closeIcon = app.sdk.core.R.drawable.ic_close;
    public static final int first = 2131230835;
    public static final int fourth = 2131230926;
    public static final int second = 2131230836;
    public static final int third = 2131230924;
}
