/*
 * Copies three layout ids from the app.sdk.core R class into static fields, set when the class
 * loads.
 */
package app.prefs;

/**
 * Layouts the SDK views inflate.
 */
public final class LayoutIds {
    public static final int linearText = app.sdk.core.R.layout.linear_text;
    public static final int premiumSubscriptionLayout = app.sdk.core.R.layout.view_premium_subscription;
    public static final int title = app.sdk.core.R.layout.view_title;
}
