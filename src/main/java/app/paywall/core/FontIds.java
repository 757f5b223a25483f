/*
 * Copies the font resource ids of the app.sdk.core module into int constants, so paywall code can
 * name a font without reaching into that module's R class.
 */
package app.paywall.core;

/**
 * Fonts a paywall element may name.
 */
public final class FontIds {
    public static final int sfProItalic = app.sdk.core.R.font.sf_pro_display_italic;
    public static final int sfProMedium = app.sdk.core.R.font.sf_pro_display_medium;
    public static final int sfProSemibold = app.sdk.core.R.font.sf_pro_display_semibold;
    public static final int sfProRegular = app.sdk.core.R.font.sf_pro_display_regular;
    public static final int sfProBold = app.sdk.core.R.font.sf_pro_display_bold;
    public static final int bauhausMedium = app.sdk.core.R.font.bauhaus_medium;
    public static final int balooPaajiRegular = app.sdk.core.R.font.baloo_paaji_regular;
}
