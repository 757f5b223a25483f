// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not served by the
// registries): the android:text adapter the generated bindings call. It leaves the TextView alone when the text
// would not change, so a rebind does not reset an EditText's cursor or selection.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {

    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current) {
            return;
        }
        if (text == null) {
            if (current.length() == 0) {
                return;
            }
        } else if (text instanceof Spanned || current instanceof Spanned) {
            // spans count too: only an equal Spanned is the same text
            if (text.equals(current)) {
                return;
            }
        } else if (sameCharacters(text, current)) {
            return;
        }
        view.setText(text);
    }

    private static boolean sameCharacters(CharSequence a, CharSequence b) {
        int length = a.length();
        if (length != b.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
