// Stand-in for androidx.databinding.DataBindingComponent (androidx data-binding runtime, not served by the
// registries): the marker type of the object that carries instance binding adapters. The app has none, so
// bindings get null or whatever DataBindingUtil.setDefaultComponent set.
package androidx.databinding;

public interface DataBindingComponent {
}
