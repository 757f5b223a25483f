/*
 * Holds three named int constants, each a fixed literal value.
 */
package app.prefs;

public final class ColorIds {
    public static final int first = 2131099771;
    public static final int second = 2131099784;
    public static final int third = 2131100017;
}
