// Stand-in for the AndroidX data-binding runtime (not served from Maven Central), written from how the app's generated code calls it.
package androidx.databinding;

/**
 * Holder of instance binding adapters. The app declares none, so this is an empty marker that the
 * generated classes pass around (usually null).
 */
public interface DataBindingComponent {
}
