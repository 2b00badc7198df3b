package ad.widget.show;

public final class ComposeSingletons {
   public static final ComposeSingletons INSTANCE = new ComposeSingletons();
   /**
    * A single shared composable lambda, created once with a fixed key so every use refers to the
    * same instance.
    */
   public static SuspendFunction2 lambda1 = ComposableLambdas.composableLambdaInstance(1699492330, false, ComposeSingletonLambda.INSTANCE);

   public final SuspendFunction2 getLambda1() {
      return lambda1;
   }
}
