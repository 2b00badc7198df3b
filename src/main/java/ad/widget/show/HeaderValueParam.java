/*
 * Holds a header parameter's name and value together with an escapeValue flag, and both
 * constructors reject a null name or value. Two parameters count as equal when their names and
 * values match, ignoring case.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.Locale;

public final class HeaderValueParam {
    public final String name;
    public final String value;
    /**
     * Not part of equals or hashCode, so parameters differing only in this flag are equal.
     */
    public final boolean escapeValue;

    public HeaderValueParam(String name, String value, boolean escapeValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
        this.escapeValue = escapeValue;
    }

    public HeaderValueParam(String name, String value) {
        this(name, value, false);
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof HeaderValueParam)) {
            return false;
        }
        HeaderValueParam headerValueParam = (HeaderValueParam) obj;
        // Case is ignored, so Charset=UTF-8 equals charset=utf-8.
        return StringsKt.equals(headerValueParam.name, this.name, true) && StringsKt.equals(headerValueParam.value, this.value, true);
    }

    public int hashCode() {
        // Lower-casing with Locale.ROOT keeps hashCode in step with the case-blind equals and
        // independent of the device locale.
        String lowerCase = this.name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        int hashCode = lowerCase.hashCode();
        String lowerCase2 = this.value.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Combines the hashes as h + 31*h + v, where h and v are the hashes of the lower-cased
        // name and value.
        return hashCode + ((hashCode * 31) + lowerCase2.hashCode());
    }

    public String toString() {
        return "HeaderValueParam(name=" + this.name + ", value=" + this.value + ", escapeValue=" + this.escapeValue + ")";
    }
}
