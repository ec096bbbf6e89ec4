package androidx.databinding;

/**
 * Declares no getters because every binding adapter in the app is static.
 */
public interface DataBindingComponent {
}
