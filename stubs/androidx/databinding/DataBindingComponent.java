// Stand-in for the data-binding runtime (androidx.databinding), written for this app's generated bindings.
package androidx.databinding;

/**
 * Holder of binding adapters; the app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
