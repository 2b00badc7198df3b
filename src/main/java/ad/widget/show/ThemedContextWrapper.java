/*
 * Wraps a Context so that resource and theme lookups go through replacement Resources. When vector
 * support is available these are VectorEnabledResources with a theme copied from the base;
 * otherwise they are TintingResources with the base theme. The static wrap method returns the
 * context unchanged when no wrapping is needed. Otherwise it reuses an existing wrapper for the
 * same base context or creates one, keeping the cache under a lock with weak references.
 */
package ad.widget.show;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ThemedContextWrapper extends ContextWrapper {
    /**
     * Every read and write of wrapperCache happens while holding this lock.
     */
    public static final Object cacheLock = new Object();
    /**
     * Weak references let wrappers be collected once nothing else uses them; the list is created
     * lazily on the first wrap.
     */
    public static ArrayList<WeakReference<ThemedContextWrapper>> wrapperCache;

    public final Resources wrappedResources;
    public final Resources.Theme wrappedTheme;

    public ThemedContextWrapper(final Context context) {
        super(context);
        if (VectorEnabledResources.isSupported()) {
            wrappedResources = new VectorEnabledResources(this, context.getResources());
            wrappedTheme = wrappedResources.newTheme();
            // setTo copies the base theme's attributes at construction, so later changes to the
            // base theme are not reflected here.
            wrappedTheme.setTo(context.getTheme());
        } else {
            wrappedResources = new TintingResources(this, context.getResources());
            // A null theme makes getTheme and setTheme delegate to the base context.
            wrappedTheme = null;
        }
    }

    public static boolean needsWrapper(final Context context) {
        // Already-wrapped contexts and contexts whose resources are already replaced are left
        // alone, and nothing is wrapped without vector support; wrap therefore never builds the
        // TintingResources branch.
        return !(context instanceof ThemedContextWrapper) && !(context.getResources() instanceof TintingResources) &&
                !(context.getResources() instanceof VectorEnabledResources) && VectorEnabledResources.isSupported();
    }

    public static Context wrap(final Context context) {
        if (ThemedContextWrapper.needsWrapper(context)) {
            synchronized (ThemedContextWrapper.cacheLock) {
                if (ThemedContextWrapper.wrapperCache == null) {
                    ThemedContextWrapper.wrapperCache = new ArrayList<WeakReference<ThemedContextWrapper>>();
                } else {
                    // Iterating backwards lets remove(i) run without shifting entries that are
                    // still to be visited.
                    for (int i = ThemedContextWrapper.wrapperCache.size() - 1; i >= 0; i--) {
                        final WeakReference<ThemedContextWrapper> wrapperReference = ThemedContextWrapper.wrapperCache.get(i);
                        if (wrapperReference == null || wrapperReference.get() == null) {
                            ThemedContextWrapper.wrapperCache.remove(i);
                        }
                    }
                    for (int i = ThemedContextWrapper.wrapperCache.size() - 1; i >= 0; i--) {
                        final WeakReference<ThemedContextWrapper> wrapperReference = ThemedContextWrapper.wrapperCache.get(i);
                        final ThemedContextWrapper wrapper = wrapperReference != null ? wrapperReference.get() : null;
                        // Matching is by identity of the base context, not by equals.
                        if (wrapper != null && wrapper.getBaseContext() == context) {
                            return wrapper;
                        }
                    }
                }
                // Creation and registration happen inside the same lock, so concurrent calls for
                // one context share a single wrapper.
                final ThemedContextWrapper wrapper = new ThemedContextWrapper(context);
                ThemedContextWrapper.wrapperCache.add(new WeakReference<ThemedContextWrapper>(wrapper));
                return wrapper;
            }
        }
        return context;
    }

    @Override
    public AssetManager getAssets() {
        return wrappedResources.getAssets();
    }

    @Override
    public Resources getResources() {
        return wrappedResources;
    }

    @Override
    public Resources.Theme getTheme() {
        return wrappedTheme == null ? super.getTheme() : wrappedTheme;
    }

    @Override
    public void setTheme(final int resId) {
        if (wrappedTheme == null) {
            super.setTheme(resId);
        } else {
            // Passing true forces the style's attributes to override any already set in the copied
            // theme.
            wrappedTheme.applyStyle(resId, true);
        }
    }
}
