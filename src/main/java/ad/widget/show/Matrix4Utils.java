/*
 * Checks whether a 16-element 4x4 float matrix is exactly the identity, comparing each entry with
 * no tolerance.
 */
package ad.widget.show;

public abstract class Matrix4Utils {

    public static final boolean isIdentity(float[] getMatrix) {
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                if (getMatrix[(i * 4) + j] != ((i == j) ? 1.0f : 0.0f)) {
                    return false;
                }
            }
        }
        return true;
    }
}
