// Stands in for the data binding runtime (androidx.databinding:databinding-runtime), which no registry serves.
package androidx.databinding;

/** Holder of instance binding adapters; the app's adapters are all static, so it has no members. */
public interface DataBindingComponent {
}
