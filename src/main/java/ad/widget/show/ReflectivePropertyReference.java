/*
 * Base for Kotlin one-receiver property references whose reflected form is resolved through
 * Reflection.property1. Getter and delegate queries are forwarded to that reflected property, and
 * invoking the reference reads the property through get, which concrete subclasses supply.
 */
package ad.widget.show;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public abstract class ReflectivePropertyReference
        extends PropertyReference1
        implements KProperty1 {
   public ReflectivePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }

   @Override
   public KCallable computeReflected() {
    return Reflection.property1(this);
  }

   @Override
  public KProperty1.Getter getGetter() {
    return ((KProperty1) getReflected()).getGetter();
  }


    @Override
  public Object getDelegate(Object receiver) {
    return ((KProperty1) getReflected()).getDelegate(receiver);
  }

  @Override
  public Object invoke(Object receiver) {
    return get(receiver);
  }
}
