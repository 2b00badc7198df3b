// Stand-in for Glide (com.github.bumptech.glide:glide, not served here): a small working loader.
package com.bumptech.glide.load.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Why a load failed, with the causes collected on the way. */
public final class GlideException extends Exception {
    private final List<Throwable> causes;

    public GlideException(String message) {
        this(message, Collections.<Throwable>emptyList());
    }

    public GlideException(String detailMessage, Throwable cause) {
        this(detailMessage, Collections.singletonList(cause));
    }

    public GlideException(String detailMessage, List<Throwable> causes) {
        super(detailMessage, causes.isEmpty() ? null : causes.get(0));
        this.causes = new ArrayList<>(causes);
    }

    public List<Throwable> getCauses() {
        return causes;
    }

    public List<Throwable> getRootCauses() {
        List<Throwable> roots = new ArrayList<>();
        for (Throwable t : causes) {
            Throwable root = t;
            while (root.getCause() != null && root.getCause() != root) {
                root = root.getCause();
            }
            roots.add(root);
        }
        return roots;
    }

    public void logRootCauses(String tag) {
        for (Throwable t : getRootCauses()) {
            android.util.Log.i(tag, "Root cause", t);
        }
    }
}
