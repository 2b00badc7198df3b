/*
 * Gives a context element a fixed key and routes folding, lookup, key removal and combining to the
 * interface's default implementations, so subclasses only supply their key.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ContextKeyElement implements ExecutionContext.Element {

  @NotNull
  private final ExecutionContext.Key key;

  public ContextKeyElement(@NotNull ExecutionContext.Key key) {
    super();
    // A null key fails here at construction, which lets getKey declare its result non-null.
    Intrinsics.checkNotNull(key, "key");
    this.key = key;
  }

  /**
   * fold, get, minusKey and plus add no logic of their own; changing their behavior means
   * overriding them in a subclass.
   */
  @Override
  public <R> R fold(R initial, @NotNull SuspendFunction2 operation) {
    return (R) ExecutionContext.Element.DefaultImpls.fold(this, initial, operation);
  }

  @Override
  @Nullable
  public <E extends ExecutionContext.Element> E get(@NotNull ExecutionContext.Key elementKey) {
    return (E) ExecutionContext.Element.DefaultImpls.get(this, elementKey);
  }

  @Override
  @NotNull
  public ExecutionContext.Key getKey() {
    return this.key;
  }

  @Override
  @NotNull
  public ExecutionContext minusKey(@NotNull ExecutionContext.Key elementKey) {
    return ExecutionContext.Element.DefaultImpls.minusKey(this, elementKey);
  }

  @Override
  @NotNull
  public ExecutionContext plus(@NotNull ExecutionContext context) {
    return ExecutionContext.Element.DefaultImpls.plus(this, context);
  }
}
