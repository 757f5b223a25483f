// Stand-in for the androidx.databinding.Bindable annotation (androidx data-binding runtime, not served by the
// registries): marks a binding variable or observable property; it carries no behaviour at run time.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Bindable {
    /** Names of the properties this one depends on. */
    String[] value() default {};
}
