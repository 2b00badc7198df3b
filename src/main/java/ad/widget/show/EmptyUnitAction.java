package ad.widget.show;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Stateless action that does nothing and returns Unit.INSTANCE. Share INSTANCE rather than
 * creating new ones.
 */
public final class EmptyUnitAction extends Lambda implements Function0 {

   public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

   public EmptyUnitAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }
}
