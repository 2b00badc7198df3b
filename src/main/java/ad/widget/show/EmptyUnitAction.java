package ad.widget.show;

import kotlin.jvm.functions.Function0;

/**
 * Stateless action that does nothing and returns UnitValue.INSTANCE. Share INSTANCE rather than
 * creating new ones.
 */
public final class EmptyUnitAction extends LambdaFunction0 implements Function0 {

   public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

   public EmptyUnitAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return UnitValue.INSTANCE;
   }
}
