/*
 * Maps each colour name to a dialog style resource in app.sdk.core. There are eleven colour
 * variants plus DEFAULT, the base style without a colour suffix.
 */
package app.prefs;

/**
 * Dialog themes by accent colour.
 */
public final class SdkThemes {
    /**
     * Each value is a style resource id, passed where Android expects a theme id.
     */
    public static final int TEAL = app.sdk.core.R.style.SdkDialogTheme_Teal;
    public static final int CYAN = app.sdk.core.R.style.SdkDialogTheme_Cyan;
    public static final int BLUE = app.sdk.core.R.style.SdkDialogTheme_Blue;
    public static final int GREEN = app.sdk.core.R.style.SdkDialogTheme_Green;
    public static final int DEEP_PURPLE = app.sdk.core.R.style.SdkDialogTheme_DeepPurple;
    public static final int BROWN = app.sdk.core.R.style.SdkDialogTheme_Brown;
    public static final int LIGHT_GREEN = app.sdk.core.R.style.SdkDialogTheme_LightGreen;
    public static final int PURPLE = app.sdk.core.R.style.SdkDialogTheme_Purple;
    public static final int PINK = app.sdk.core.R.style.SdkDialogTheme_Pink;
    public static final int RED = app.sdk.core.R.style.SdkDialogTheme_Red;
    public static final int ORANGE = app.sdk.core.R.style.SdkDialogTheme_Orange;
    public static final int DEFAULT = app.sdk.core.R.style.SdkDialogTheme;
}
