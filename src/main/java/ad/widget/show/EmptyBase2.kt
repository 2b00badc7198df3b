/*
 * Declares an empty internal sealed class with no subclasses here.
 */
package ad.widget.show

internal sealed class EmptyBase2
