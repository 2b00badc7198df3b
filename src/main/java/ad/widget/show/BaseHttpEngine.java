/*
 * Base for HTTP engines that share one coroutine context and close only once. The constructor
 * stores the engine name, takes a dispatcher from EngineDispatchers and wraps a ContextFactory in
 * a LazyValue. getCoroutineContext reads that value, and the factory builds it from a JobFactory
 * job, the dispatcher and a CoroutineName. close uses the closed flag so that its body runs a
 * single time, then completes the context's job when that job is a CompletableJob. Supported
 * capabilities and plugin installation are handed to HttpEngine.DefaultImpls.
 */
package ad.widget.show;

import kotlin.jvm.internal.Lambda;
import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public abstract class BaseHttpEngine implements HttpEngine {
    /**
     * The updater finds its field by the name "closed", which must stay a volatile int declared in
     * this class; renaming or retyping that field makes class initialisation fail.
     */
    public static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(BaseHttpEngine.class, "closed");
    public final LazyValue context;
    public final CoroutineDispatcher dispatcher;
    @NotNull
    private volatile int closed;
    public final String engineName;

    public BaseHttpEngine(String engineName) {
        Intrinsics.checkNotNullParameter(engineName, "engineName");
        this.engineName = engineName;
        this.closed = 0;
        this.dispatcher = EngineDispatchers.get();
        this.context = LazyValues.of(new ContextFactory());
    }

    @Override
    public Set getSupportedCapabilities() {
        return HttpEngine.DefaultImpls.getSupportedCapabilities(this);
    }

    @Override
    public void install(EngineClient plugin) {
        HttpEngine.DefaultImpls.install(this, plugin);
    }

    public CoroutineDispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public void close() {
        // Only the caller that moves closed from 0 to 1 goes on, so a repeated or concurrent close
        // returns here and does nothing.
        if (!closedUpdater.compareAndSet(this, 0, 1)) {
            return;
        }
        // The job is read through getCoroutineContext, the same context callers get; if the Job
        // element is absent or is not a CompletableJob, close does nothing more.
        ExecutionContext.Element jobKey = getCoroutineContext().get(Job.Key);
        CompletableJob completableJob = null;
        if (jobKey instanceof CompletableJob) {
            completableJob = (CompletableJob) jobKey;
        }
        if (completableJob != null) {
            completableJob.complete();
        }
    }

    @Override
    public ExecutionContext getCoroutineContext() {
        return (ExecutionContext) context.getValue();
    }

    private final class ContextFactory extends Lambda implements Function0 {
        public ContextFactory() {
            super(0);
        }

        @Override
        public final ExecutionContext invoke() {
            // Calls getDispatcher rather than reading the field, so a subclass override of
            // getDispatcher changes the context; an engineName of "demo" gives the coroutine the
            // name "demo-context".
            return JobFactory.create(null, 1, null).plus(BaseHttpEngine.this.getDispatcher()).plus(new CoroutineName(engineName + "-context"));
        }
    }
}
