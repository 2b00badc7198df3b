/*
 * Returns the input in Unicode NFC composed form, so combining sequences become precomposed
 * characters.
 */
package ad.widget.show;

import java.text.Normalizer;

public abstract class TextNormalizer {
    public static final String normalize2(String string) {
        String normalize = Normalizer.normalize(string, Normalizer.Form.NFC);
        return normalize;
    }
}
