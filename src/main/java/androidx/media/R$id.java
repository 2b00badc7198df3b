/*
 * Holds one int constant, set once when the class initializes.
 */
package androidx.media;

public final class R$id
{
    public static int a;

    static
    {
        // assign fields
        a = 0x7f0a045d;
    }
}
