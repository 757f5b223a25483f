/*
 * Copies twelve view ids of app.sdk.core into public constants, so SDK views can call findViewById
 * without that module's R class.
 */
package app.prefs;

/**
 * View ids the SDK views look up.
 */
public final class ViewIds {
    /**
     * Each referenced id must exist in the core module's resources, or this class does not
     * compile.
     */
    public static final int aviPremiumSubscriptionSdk = app.sdk.core.R.id.aviPremiumSubscriptionSdk;
    public static final int bg = app.sdk.core.R.id.bg;
    public static final int bottomDivider = app.sdk.core.R.id.bottomDivider;
    public static final int contentLayout = app.sdk.core.R.id.contentLayout;
    public static final int firstText = app.sdk.core.R.id.firstText;
    public static final int progressBar = app.sdk.core.R.id.progressBar;
    public static final int secondText = app.sdk.core.R.id.secondText;
    public static final int subtitleText = app.sdk.core.R.id.subtitleText;
    public static final int thirdText = app.sdk.core.R.id.thirdText;
    public static final int titleEndText = app.sdk.core.R.id.titleEndText;
    public static final int titleStartText = app.sdk.core.R.id.titleStartText;
    public static final int topDivider = app.sdk.core.R.id.topDivider;
}
