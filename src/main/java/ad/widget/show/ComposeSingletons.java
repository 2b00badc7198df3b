/*
 * Holds one composable lambda, built at class load around ComposeSingletonLambda.INSTANCE, and
 * getLambda1 returns that same object.
 */
package ad.widget.show;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ComposeSingletons {
   public static final ComposeSingletons INSTANCE = new ComposeSingletons();
   public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1699492330, false, ComposeSingletonLambda.INSTANCE);

   public final Function2 getLambda1() {
      return lambda1;
   }
}
