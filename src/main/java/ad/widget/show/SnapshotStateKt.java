/*
 * Factories for observable state and its equality policies, plus a composable helper that keeps
 * one remembered state object per slot and writes the latest value into it on every call.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
public abstract class SnapshotStateKt {

  public static final NeverEqualComparison neverEqualPolicy() {
    return new NeverEqualComparison();
  }

  public static final StructuralComparison structuralEqualityPolicy() {
    return new StructuralComparison();
  }

  public static final ObservableState mutableStateOf(Object value, EqualityPolicy policy) {
    Intrinsics.checkNotNull(policy, "policy");
    return StateFactory.create(value, policy);
  }

  /**
   * When bit 2 of mask is set, the given policy is replaced by the default one, so mask 2 ignores
   * the policy argument.
   */
  public static ObservableState mutableStateOfDefault(Object object, EqualityPolicy policy, int mask, Object object2) {
    if ((mask & 2) != 0) {
      policy = SnapshotStates.defaultPolicy();
    }
    ObservableState state = SnapshotStates.mutableState(object, policy);
    return state;
  }

  public static final ValueState rememberUpdatedState(Object value, Composer composer, int changed) {
    composer.startReplaceableGroup(-1058319986);
    composer.startReplaceableGroup(-492369756);
    Object remembered = composer.rememberedValue();
    // The state is created only when the slot is empty, so the same object is returned on later
    // passes.
    if (remembered == Composer.Companion.getEmpty()) {
      remembered = SnapshotStates.mutableStateDefault(value, null, 2, null);
      composer.updateRememberedValue(remembered);
    }
    composer.endReplaceableGroup();
    ObservableState state = (ObservableState) remembered;
    // The value is written on every call, so readers of the returned state see the latest argument
    // without the state being recreated.
    state.setValue(value);
    composer.endReplaceableGroup();
    return state;
  }
}
