package ad.widget.show;

/**
 * Tests a pair of strings against a rule chosen by the implementation.
 */
public interface StringPairPredicate {
    boolean matches(String a, String b);
}
