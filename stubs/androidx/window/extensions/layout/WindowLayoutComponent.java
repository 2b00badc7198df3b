// Stand-in for androidx.window.extensions (not served here): the window-layout component type (no member is called; no device provides one).
package androidx.window.extensions.layout;

/**
 * The interface is empty here; the real one declares the listener methods for window layout info.
 */
public interface WindowLayoutComponent {
}
