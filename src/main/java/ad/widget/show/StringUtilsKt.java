/*
 * Static facade in which each method forwards its arguments, unchanged and in the same order, to a
 * helper such as JvmStringUtils, StringUtils, StringPrefixUtils, StringCollectionUtils,
 * StringBuilderUtils, AppendableUtils, DecimalParser or NumberParser, and returns that result as
 * is. No method adds checks, defaults or conversions, so null, empty and out-of-range input is
 * handled entirely by the target. Parameter names often don't match the roles of the arguments;
 * only their position decides what the target receives. The class is abstract and extends
 * StringCollectionUtils.
 */
package ad.widget.show;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class StringUtilsKt extends StringCollectionUtils {
    /**
     * The trailing int and Object are forwarded as they are, like every other argument, to
     * JvmStringUtils.
     */
    public static boolean endsWithOptional(String string, String suffix, boolean ignoreCase, int mask, Object handler) {
        return JvmStringUtils.endsWithOptional(string, suffix, ignoreCase, mask, handler);
    }

    /**
     * Goes to StringUtils rather than JvmStringUtils; its three arguments keep their order.
     */
    public static String replaceAfter(String missingDelimiterValue, CharSequence prefix, CharSequence suffix) {
        return StringUtils.replaceAfter(missingDelimiterValue, prefix, suffix);
    }

    /**
     * Takes a Defaults value and returns the raw Comparator that JvmStringUtils builds from it.
     */
    public static Comparator caseInsensitiveComparator(Defaults str) {
        return JvmStringUtils.caseInsensitiveComparator(str);
    }

    public static boolean isBlank(CharSequence charSequence) {
        return JvmStringUtils.isBlank(charSequence);
    }

    /**
     * All six arguments reach JvmStringUtils in declaration order, whatever their names suggest.
     */
    public static boolean regionMatches(String missingDelimiterValue, int missingDelimiterValue2, String delimiter, int missingDelimiterValue3, int delimiter2,
                                        boolean str) {
        return JvmStringUtils.regionMatches(missingDelimiterValue, missingDelimiterValue2, delimiter, missingDelimiterValue3, delimiter2, str);
    }

    public static String padStart(CharSequence missingDelimiterValue, int length) {
        return JvmStringUtils.padStart(missingDelimiterValue, length);
    }

    /**
     * The result is the raw List that StringUtils returns; the char array is passed as is.
     */
    public static List splitByChars(CharSequence missingDelimiterValue, char[] chars, boolean startIndex, int limit,
                                    int delimiter, Object other) {
        return StringUtils.splitByChars(missingDelimiterValue, chars, startIndex, limit, delimiter, other);
    }

    public static String replace(String delimiter, String missingDelimiterValue, String replacement, boolean str) {
        return JvmStringUtils.replace(delimiter, missingDelimiterValue, replacement, str);
    }

    /**
     * Same shape as splitByChars, but passes a String array of delimiters to StringUtils.
     */
    public static List splitByStrings(CharSequence delimiter, String[] strings, boolean startIndex, int limit,
                                      int other, Object missingDelimiterValue) {
        return StringUtils.splitByStrings(delimiter, strings, startIndex, limit, other, missingDelimiterValue);
    }

    public static String replaceChar(String delimiter, char missingDelimiterValue, char newChar, boolean str, int mask, Object handler) {
        return JvmStringUtils.replaceChar(delimiter, missingDelimiterValue, newChar, str, mask, handler);
    }

    public static String replaceWithString(String delimiter, String missingDelimiterValue, String replacement,
                                           boolean ignoreCase, int other, Object handler) {
        return JvmStringUtils.replaceWithString(delimiter, missingDelimiterValue, replacement, ignoreCase, other, handler);
    }

    /**
     * Returns an ElementCollection instead of a List, as StringUtils.splitToSequence gives.
     */
    public static ElementCollection splitToSequence(CharSequence delimiter, String[] missingDelimiterValue, boolean ignoreCase, int limit,
                                                    int str, Object handler) {
        return StringUtils.splitToSequence(delimiter, missingDelimiterValue, ignoreCase, limit, str, handler);
    }

    public static boolean startsWith(String string, String prefix, int startIndex, boolean ignoreCase) {
        return JvmStringUtils.startsWith(string, prefix, startIndex, ignoreCase);
    }

    public static boolean startsWithIgnoreCase(String missingDelimiterValue, String delimiter, boolean str) {
        return JvmStringUtils.startsWithIgnoreCase(missingDelimiterValue, delimiter, str);
    }

    /**
     * The boolean return type here comes straight from JvmStringUtils.indexOfString.
     */
    public static boolean indexOfString(String missingDelimiterValue, String delimiter, int startIndex, boolean str, int mask, Object other) {
        return JvmStringUtils.indexOfString(missingDelimiterValue, delimiter, startIndex, str, mask, other);
    }

    /**
     * The char is the second argument, even though the parameter is named missingDelimiterValue.
     */
    public static boolean contains(CharSequence ignoreCase, char missingDelimiterValue, boolean str, int ignoreCase2, Object handler) {
        return StringUtils.contains(ignoreCase, missingDelimiterValue, str, ignoreCase2, handler);
    }

    public static boolean startsWithOptional(String string, String prefix, boolean ignoreCase, int mask, Object handler) {
        return JvmStringUtils.startsWithOptional(string, prefix, ignoreCase, mask, handler);
    }

    /**
     * The range to drop arrives as an IndexRange and goes unchanged to StringUtils.
     */
    public static String removeRange(String missingDelimiterValue, IndexRange delimiter) {
        return StringUtils.removeRange(missingDelimiterValue, delimiter);
    }

    public static boolean contentEquals(CharSequence thoseOffset, CharSequence other, boolean thisOffset) {
        return StringUtils.contentEquals(thoseOffset, other, thisOffset);
    }

    public static boolean endsWithChar(CharSequence startIndex, char ch, boolean indexOf, int mask, Object other) {
        return StringUtils.endsWithChar(startIndex, ch, indexOf, mask, other);
    }

    public static boolean containsSequence(CharSequence name, CharSequence rawValue, boolean lastIndexOf, int mask, Object handler) {
        return StringUtils.containsSequence(name, rawValue, lastIndexOf, mask, handler);
    }

    /**
     * Unlike substringAfter, this one takes the delimiter as a char.
     */
    public static String substringBefore(String string, char name, String rawValue, int mask, Object handler) {
        return StringUtils.substringBefore(string, name, rawValue, mask, handler);
    }

    public static String substringAfter(String string, String name, String rawValue, int mask, Object handler) {
        return StringUtils.substringAfter(string, name, rawValue, mask, handler);
    }

    public static String substringBeforeLast(String string, char name, String rawValue) {
        return StringUtils.substringBeforeLast(string, name, rawValue);
    }

    public static boolean containsCharacter(CharSequence lastIndex, char element, boolean thisOffset, int mask, Object handler) {
        return StringUtils.containsCharacter(lastIndex, element, thisOffset, mask, handler);
    }

    /**
     * Three-argument form; the five-argument variant with mask and handler is
     * substringAfterLastString.
     */
    public static String substringAfterLast(String string, String name, String rawValue) {
        return StringUtils.substringAfterLast(string, name, rawValue);
    }

    public static boolean endsWithSequence(CharSequence indexOf, CharSequence suffix, boolean delimiters, int limit, Object other) {
        return StringUtils.endsWithSequence(indexOf, suffix, delimiters, limit, other);
    }

    public static String substringBeforeLastChar(String string, char str, String missingDelimiterValue, int mask, Object handler) {
        return StringUtils.substringBeforeLastChar(string, str, missingDelimiterValue, mask, handler);
    }

    public static String substringAfterLastString(String string, String str, String missingDelimiterValue, int mask, Object handler) {
        return StringUtils.substringAfterLastString(string, str, missingDelimiterValue, mask, handler);
    }

    public static int getLastIndex(CharSequence lastIndex) {
        return StringUtils.getLastIndex(lastIndex);
    }

    public static String removeSurroundingWith(String rawValue, String name, String suffix) {
        return StringUtils.removeSurroundingWith(rawValue, name, suffix);
    }

    public static String substringAfterLastChar(String string, char str, String missingDelimiterValue, int mask, Object handler) {
        return StringUtils.substringAfterLastChar(string, str, missingDelimiterValue, mask, handler);
    }

    /**
     * Any IOException from the Appendable passes through to the caller; the Function1 goes along
     * unchanged.
     */
    public static void appendElement(Appendable delimiters, Object element, Function1 buffer) throws IOException {
        AppendableUtils.appendElement(delimiters, element, buffer);
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean str) {
        return StringUtils.indexOf(text, string, startIndex, str);
    }

    public static String replaceFirstString(String missingDelimiterValue, String delimiter, String replacement, int delimiters, Object lastIndex) {
        return StringUtils.replaceFirstString(missingDelimiterValue, delimiter, replacement, delimiters, lastIndex);
    }

    /**
     * Goes to StringPrefixUtils, while removePrefixSequence goes to StringUtils.
     */
    public static String removePrefix(String str, String missingDelimiterValue) {
        return StringPrefixUtils.removePrefix(str, missingDelimiterValue);
    }

    public static int indexOfChar(CharSequence lastIndex, char element, int startIndex, boolean str, int mask, Object handler) {
        return StringUtils.indexOfChar(lastIndex, element, startIndex, str, mask, handler);
    }

    public static String replaceAfterLast(String missingDelimiterValue, char delimiter, String replacement, int mask, Object handler) {
        return StringUtils.replaceAfterLast(missingDelimiterValue, delimiter, replacement, mask, handler);
    }

    public static int indexOfOptional(CharSequence string, String missingDelimiterValue, int startIndex, boolean ignoreCase, int mask, Object other) {
        return StringUtils.indexOfOptional(string, missingDelimiterValue, startIndex, ignoreCase, mask, other);
    }

    public static String replaceAfterString(String missingDelimiterValue, String delimiter, String replacement, int mask, Object handler) {
        return StringUtils.replaceAfterString(missingDelimiterValue, delimiter, replacement, mask, handler);
    }

    /**
     * The return type is boxed, so if the target returns null, unboxing the result into a boolean
     * throws NullPointerException.
     */
    public static Boolean toBooleanOrNull(String name) {
        return StringUtils.toBooleanOrNull(name);
    }

    /**
     * Takes a single argument and passes it to StringPrefixUtils.
     */
    public static String removeSuffix(String str) {
        return StringPrefixUtils.removeSuffix(str);
    }

    public static int indexOfAny(CharSequence lastIndex, char[] element, int startIndex, boolean str, int mask, Object other) {
        return StringUtils.indexOfAny(lastIndex, element, startIndex, str, mask, other);
    }

    public static CharSequence trimmed(CharSequence charSequence) {
        return StringUtils.trimmed(charSequence);
    }

    /**
     * The varargs chars reach StringUtils as one char array, which is empty when no chars are
     * given.
     */
    public static String trimChars(String missingDelimiterValue, char... chars) {
        return StringUtils.trimChars(missingDelimiterValue, chars);
    }

    public static String removeSurroundingOptional(String missingDelimiterValue, String other, int mask, Object handler) {
        return StringPrefixUtils.removeSurroundingOptional(missingDelimiterValue, other, mask, handler);
    }

    /**
     * Goes to StringCollectionUtils, which is also this class's superclass.
     */
    public static List chunked(CharSequence missingDelimiterValue, int size) {
        return StringCollectionUtils.chunked(missingDelimiterValue, size);
    }

    /**
     * Returns whatever StringBuilder StringBuilderUtils gives back.
     */
    public static StringBuilder clearBuilder(StringBuilder builder) {
        return StringBuilderUtils.clearBuilder(builder);
    }

    public static int indexOfCharacter(CharSequence delimiters, char missingDelimiterValue, int startIndex, boolean ignoreCase, int missingDelimiterValue2, Object delimiter) {
        return StringUtils.indexOfCharacter(delimiters, missingDelimiterValue, startIndex, ignoreCase, missingDelimiterValue2, delimiter);
    }

    public static String takeLast(String str, int i) {
        return StringCollectionUtils.takeLast(str, i);
    }

    /**
     * Goes to DecimalParser; the result is a boxed Double that may be null.
     */
    public static Double toDoubleOrNull(String name) {
        return DecimalParser.toDoubleOrNull(name);
    }

    public static int indexOfStringOptional(CharSequence string, String missingDelimiterValue, int startIndex, boolean lastIndex, int mask, Object handler) {
        return StringUtils.indexOfStringOptional(string, missingDelimiterValue, startIndex, lastIndex, mask, handler);
    }

    /**
     * Returns a primitive char, unlike lastOrNull, which returns a boxed Character.
     */
    public static char last(CharSequence thoseOffset) {
        return StringCollectionUtils.last(thoseOffset);
    }

    public static Float toFloatOrNull(String name) {
        return DecimalParser.toFloatOrNull(name);
    }

    public static Character lastOrNull(CharSequence lastIndex) {
        return StringCollectionUtils.lastOrNull(lastIndex);
    }

    public static ElementCollection lineSequence(CharSequence lastIndex) {
        return StringUtils.lineSequence(lastIndex);
    }

    public static char first(CharSequence charSequence) {
        return StringCollectionUtils.first(charSequence);
    }

    /**
     * The wrapper name differs from its target, NumberParser.parseIntOrNull; the Integer result is
     * boxed.
     */
    public static Integer toIntOrNull(String missingDelimiterValue) {
        return NumberParser.parseIntOrNull(missingDelimiterValue);
    }

    public static List lines(CharSequence missingDelimiterValue) {
        return StringUtils.lines(missingDelimiterValue);
    }

    /**
     * The RandomSource decides which character is picked; it is passed to StringCollectionUtils
     * unchanged.
     */
    public static char randomAt(CharSequence missingDelimiterValue, RandomSource delimiter) {
        return StringCollectionUtils.randomAt(missingDelimiterValue, delimiter);
    }

    public static CharSequence trimEnd(CharSequence charSequence) {
        return StringCollectionUtils.trimEnd(charSequence);
    }

    /**
     * Goes to NumberParser.parseLongOrNull; the result is a boxed Long.
     */
    public static Long toLongOrNull(String missingDelimiterValue) {
        return NumberParser.parseLongOrNull(missingDelimiterValue);
    }

    public static char firstChar(CharSequence charSequence) {
        return StringCollectionUtils.firstChar(charSequence);
    }

    public static String padStartOptional(String missingDelimiterValue, int length, char padChar, int mask, Object handler) {
        return StringUtils.padStartOptional(missingDelimiterValue, length, padChar, mask, handler);
    }

    public static String takeLastChars(String missingDelimiterValue, int count) {
        return StringCollectionUtils.takeLastChars(missingDelimiterValue, count);
    }

    public static String trimIndent(String thoseOffset) {
        return JvmStringUtils.trimIndent(thoseOffset);
    }

    public static String padEnd(String missingDelimiterValue, int length, char padChar) {
        return StringUtils.padEnd(missingDelimiterValue, length, padChar);
    }

    public static String concatToString(char[] chars) {
        return JvmStringUtils.concatToString(chars);
    }

    /**
     * Both indexes go to JvmStringUtils unchanged, so the target sets the range rules.
     */
    public static String concatRange(char[] chars, int startIndex, int endIndex) {
        return JvmStringUtils.concatRange(chars, startIndex, endIndex);
    }

    /**
     * Paired with encodeToBytes; both go to JvmStringUtils.
     */
    public static String decodeToString(byte[] bytes) {
        return JvmStringUtils.decodeToString(bytes);
    }

    public static byte[] encodeToBytes(String missingDelimiterValue) {
        return JvmStringUtils.encodeToBytes(missingDelimiterValue);
    }

    public static boolean equalsIgnoreCase(String missingDelimiterValue, String delimiter, boolean ignoreCase) {
        return JvmStringUtils.equalsIgnoreCase(missingDelimiterValue, delimiter, ignoreCase);
    }

    /**
     * The variant with mask and handler forwards those two values unchanged as well.
     */
    public static boolean equalsIgnoreCaseOptional(String missingDelimiterValue, String delimiter, boolean ignoreCase, int mask, Object handler) {
        return JvmStringUtils.equalsIgnoreCaseOptional(missingDelimiterValue, delimiter, ignoreCase, mask, handler);
    }

    /**
     * Goes to StringUtils and takes the prefix as a CharSequence.
     */
    public static String removePrefixSequence(String missingDelimiterValue, CharSequence delimiter) {
        return StringUtils.removePrefixSequence(missingDelimiterValue, delimiter);
    }

    public static boolean endsWithIgnoreCase(String missingDelimiterValue, String delimiter, boolean ignoreCase) {
        return JvmStringUtils.endsWithIgnoreCase(missingDelimiterValue, delimiter, ignoreCase);
    }

    /**
     * Matches removePrefixSequence, but for the end of the string.
     */
    public static String removeSuffixSequence(String missingDelimiterValue, CharSequence delimiter) {
        return StringUtils.removeSuffixSequence(missingDelimiterValue, delimiter);
    }
}
