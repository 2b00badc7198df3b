/*
 * Creates a Client from an engine factory and a configuration block. The block fills a new
 * ClientConfig, the factory builds the engine from that config's engine settings, and the Client
 * is constructed around the engine and the config. A completion handler is then registered on the
 * client's Job so the engine is closed when that job completes, normally or with an error.
 */
package ad.widget.show;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public abstract class EngineKt {

    public static final Client createEngine(final EngineFactory engineFactory, final Function1 block) {
        Intrinsics.checkNotNullParameter(engineFactory, "engineFactory");
        Intrinsics.checkNotNullParameter(block, "block");
        ClientConfig builder = new ClientConfig();
        block.invoke(builder);
        final Engine engine = engineFactory.create(builder.getEngineConfig());
        final Client scope = new Client(engine, builder, true);
        final ScopeContext.Element jobKey = scope.getCoroutineContext().get(Job.Key);
        // The client's coroutine context must contain a Job; checkNotNull throws otherwise and the
        // engine is never tied to a completion handler.
        Intrinsics.checkNotNull(jobKey);
        final class EngineCloser extends Lambda implements Function1 {
            @Override
            public Object invoke(Object cause) {
                invoke((Throwable) cause);
                return Unit.INSTANCE;
            }

            /**
             * The completion cause is ignored; any error from close() escapes the handler as is.
             */
            public final void invoke( Throwable cause) {
                try {
                    engine.close();
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            }

            public EngineCloser() {
                super(1);
            }

            // Rethrows the error from close() unchanged, checked or not
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        ((Job) jobKey).invokeOnCompletion(new EngineCloser());
        return scope;
    }



}
