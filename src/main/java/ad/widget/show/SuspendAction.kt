/*
 * Abstract suspending action that takes one untyped input and returns an untyped result.
 */
package ad.widget.show

abstract class SuspendAction {
    abstract suspend fun execute(input: Any?): Any?
}
