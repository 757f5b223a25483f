// Stand-in for the androidx.databinding.BindingAdapter annotation (androidx data-binding runtime, not served by
// the registries): names the layout attributes a static method sets. Only the annotation processor reads it; the
// generated *BindingImpl classes in this tree already call the adapters directly.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
