/*
 * Parses strings to Integer or Long in a given radix and returns null instead of throwing on
 * malformed or out-of-range input; throwInvalidNumber is the throwing counterpart that builds a
 * NumberFormatException message. Digits are accumulated as a negative value, and each multiply and
 * subtract is checked against a bound first, so overflow is caught before the value can wrap.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
public abstract class NumberParser {

    public static final Void throwInvalidNumber( String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        StringBuilder sb = new StringBuilder();
        sb.append("Invalid number format: '").append(input).append('\'');
        throw new NumberFormatException(sb.toString());
    }

    public static Integer parseIntOrNull( String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        return parseIntOrNullRadix(s, 10);
    }

    /**
     * checkRadix throws for a radix outside 2..36; all other bad input makes the method return
     * null.
     */
    public static final Integer parseIntOrNullRadix( String s, int radix) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        kotlin.text.CharsKt.checkRadix(radix);
        int length = s.length();
        // An empty string gives null.
        if (length == 0) {
            return null;
        }
        // The value is accumulated as a negative number so that Integer.MIN_VALUE fits
        int result = 0;
        char firstChar = s.charAt(0);
        int firstCompare = Intrinsics.compare(firstChar, 48);
        // limit is the most negative accumulator allowed: -Integer.MAX_VALUE for a positive
        // result, Integer.MIN_VALUE after a leading minus.
        int limit = -2147483647;
        int index;
        boolean negative;
        if (firstCompare < 0) {
            // A first char below '0' can only be a sign
            index = 1;
            // A lone sign with no digits is rejected.
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                limit = Integer.MIN_VALUE;
                negative = true;
            } else {
                if (firstChar != '+') {
                    return null;
                }
                negative = false;
            }
        } else {
            negative = false;
            index = 0;
        }
        // Integer.MIN_VALUE / 36, safe for every radix until the exact bound is needed
        int limitBeforeMul = -59652323;
        for (; index < length; index++) {
            // digitOf gives a negative value for a character that is not a digit in this radix,
            // which rejects the whole string.
            int digit = kotlin.text.CharsKt.digitOf(s.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            // The exact bound limit / radix is computed only the first time result falls below the
            // coarse one; a second breach means result * radix would overflow. Base 10, positive:
            // result -214748365 is below -214748364, so null.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int product = result * radix;
            // Comparing product with limit + digit avoids computing a subtraction that could
            // overflow. "2147483648": product -2147483640, digit 8, limit + 8 = -2147483639, so
            // null; with a leading minus limit + 8 = -2147483640, not smaller, giving
            // Integer.MIN_VALUE.
            if (product < limit + digit) {
                return null;
            }
            result = product - digit;
        }
        // After a minus sign the negative accumulator is already the answer; otherwise it is
        // negated, which the positive limit keeps in range.
        return negative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    public static Long parseLongOrNull( String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        return parseLongOrNullRadix(s, 10);
    }

    public static final Long parseLongOrNullRadix( String s, int radix) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        kotlin.text.CharsKt.checkRadix(radix);
        int length = s.length();
        if (length == 0) {
            return null;
        }
        int index = 0;
        char firstChar = s.charAt(0);
        int firstCompare = Intrinsics.compare(firstChar, 48);
        // -Long.MAX_VALUE for a positive result; replaced by Long.MIN_VALUE after a leading minus.
        long limit = -9223372036854775807L;
        boolean negative;
        // negative starts true here and is cleared again only for a leading '+'; any other
        // character below '0' gives null.
        if (firstCompare < 0) {
            // A first char below '0' can only be a sign
            negative = true;
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                limit = Long.MIN_VALUE;
                index = 1;
            } else {
                if (firstChar != '+') {
                    return null;
                }
                negative = false;
                index = 1;
            }
        } else {
            negative = false;
        }
        // The value is accumulated as a negative number so that Long.MIN_VALUE fits
        long result = 0L;
        // Long.MIN_VALUE / 36, safe for every radix until the exact bound is needed
        long limitBeforeMul = -256204778801521550L;
        for (; index < length; index++) {
            int digit = kotlin.text.CharsKt.digitOf(s.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            // Same overflow check as the int version: "9223372036854775808" fails at its last
            // digit, while "-9223372036854775808" gives Long.MIN_VALUE.
            long product = result * radix;
            long digitValue = digit;
            if (product < limit + digitValue) {
                return null;
            }
            result = product - digitValue;
        }
        return negative ? Long.valueOf(result) : Long.valueOf(-result);
    }
}
