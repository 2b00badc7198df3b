/*
 * Combines several model loaders so that one request tries the fetcher of each capable loader in
 * turn. buildLoadData collects a fetcher from every loader that handles the model and wraps them
 * in MultiFetcher under the last loader's cache key. MultiFetcher runs the fetchers one at a time:
 * a non-null result ends the chain, while a null result or an error moves on to the next. The
 * caller is told of failure only after the last fetcher fails, and exception lists are taken from
 * and returned to the shared pool.
 */
package ad.widget.show;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiModelLoader implements ModelLoader {
    public final List loaders;
    public final ObjectPool pool;

    public MultiModelLoader(List loaders,
                     ObjectPool pool) {
        this.loaders = loaders;
        this.pool = pool;
    }

    @Override
    public boolean handles(Object model) {
        // Returns true as soon as any loader accepts the model; an empty loader list gives false.
        for (int i = 0; i < loaders.size(); i++) {
            ModelLoader loader = (ModelLoader) loaders.get(i);
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {
        int size = loaders.size();
        List fetchers = new ArrayList<>(size);
        ModelLoader.LoadData current = null;
        CacheKey sourceKey = null;
        for (int i = 0; i < size; i++) {
            ModelLoader modelLoader = (ModelLoader) loaders.get(i);
            if (modelLoader.handles(model)) {
                // A loader that handles the model may still return null, and it is then skipped;
                // sourceKey keeps the key of the last non-null result, so with three loaders that
                // all build data, the third key is used.
                current = modelLoader.buildLoadData(model, width, height, options);
                if (current != null) {
                    sourceKey = current.sourceKey;
                    fetchers.add(current.fetcher);
                }
            }
        }

        // Returns null when no loader produced data, so MultiFetcher's constructor check never
        // sees an empty list.
        return !fetchers.isEmpty() && sourceKey != null
                ? new ModelLoader.LoadData(sourceKey, new MultiModelLoader.MultiFetcher(fetchers, pool))
                : null;
    }

    @Override
    public String toString() {
        return "MultiModelLoader{"
                + "modelLoaders=" + Arrays.toString(loaders.toArray())
                + '}';
    }

    public static class MultiFetcher
            implements CancellableRequest, CancellableRequest.Callback {
        public final List fetchers;
        public final ObjectPool pool;

        /**
         * Position of the fetcher now running; only fetchNext advances it, one step at a time.
         */
        public int index;
        public Priority priority;
        /**
         * Errors gathered from fetchers; the list is taken from the pool in execute and given back
         * in release.
         */
        public List exceptions;
        public boolean cancelled;
        public CancellableRequest.Callback loadCallback;

        public MultiFetcher(List fetchers,
                     ObjectPool pool) {
            this.pool = pool;
            Preconditions2.checkNotEmpty(fetchers);
            this.fetchers = fetchers;
            index = 0;
        }

        @Override
        public Class getResponseClass() {
            // Reports the first fetcher's response class for the whole chain.
            return ((CancellableRequest) fetchers.get(0)).getResponseClass();
        }

        @Override
        public void release() {
            if (exceptions != null) {
                // Returns the list to the pool and clears the reference, so a second release does
                // not return it twice.
                pool.release(exceptions);
            }
            exceptions = null;

            for (CancellableRequest s : (List<CancellableRequest>) fetchers) {
                s.release();
            }
        }

        @Override
        public DataSource getRequestSpec() {
            return ((CancellableRequest) fetchers.get(0)).getRequestSpec();
        }

        @Override
        public void cancel() {
            // Set before the fetchers are cancelled, so fetchNext stops advancing if a callback
            // arrives afterward.
            cancelled = true;
            for (CancellableRequest s : (List<CancellableRequest>) fetchers) {
                s.cancel();
            }
        }

        @Override
        public void execute(Priority priority,
                            CancellableRequest.Callback loadCallback) {
            this.priority = priority;
            this.loadCallback = loadCallback;
            exceptions = (List) pool.acquire();
            ((CancellableRequest) fetchers.get(index)).execute(priority, this);
            // If cancel arrived while this fetcher was starting, cancel again so the fetcher that
            // just started is also stopped.
            if (cancelled) {
                cancel();
            }
        }

        @Override
        public void onSuccess(@Nullable Object datum) {
            // A null result counts as a miss rather than a success, so the next fetcher is tried.
            if (datum != null) {
                loadCallback.onSuccess(datum);
            } else {
                fetchNext();
            }
        }

        @Override
        public void onError(@NonNull Exception e) {
            ((List) Preconditions2.checkNotNull(exceptions)).add(e);
            fetchNext();
        }

        public final void fetchNext() {
            if (cancelled) {
                return;
            }

            // Example with three fetchers: a failure at index 0 moves to 1, then to 2, and a
            // failure at index 2 reports the error to the caller.
            if (index < fetchers.size() - 1) {
                index++;
                execute(priority, loadCallback);
            } else {
                Preconditions2.checkNotNull(exceptions);
                // The exceptions are copied into a new list, so the error the caller receives
                // keeps them after release returns the pooled list.
                loadCallback.onError(new GlideException("Fetch failed", new ArrayList(exceptions)));
            }
        }
    }
}
