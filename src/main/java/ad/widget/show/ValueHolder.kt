/*
 * Abstract holder exposing a single SuspendFunction2 supplied at construction.
 */
package ad.widget.show

abstract class ValueHolder(val value: SuspendFunction2) {
    companion object {
    }
}
