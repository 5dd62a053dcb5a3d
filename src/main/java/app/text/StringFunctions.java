/*
 * Offers string, CharSequence, StringBuilder and Appendable helpers as statics on one class. Each
 * one passes its arguments unchanged to a static of InboxItemAdapter, StringOps, TextOps,
 * AppendableOps, StringBuilderOps, NumberParser or TopListsAdapter and returns any result. The
 * class holds no state and no call depends on another. Behaviour on null, empty or out-of-range
 * input is whatever the target defines. Which target runs is fixed at compile time by the static
 * argument types.
 */
package app.text;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Declares no instance members; its superclass is also the target of take.
 */
public final class StringFunctions extends TopListsAdapter {
    /**
     * Three-argument form; the five-argument overload below goes to a different InboxItemAdapter
     * method that also receives mask and marker untouched.
     */
    public static final boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return InboxItemAdapter.equalsIgnoreCase(text, other, ignoreCase);
    }

    /**
     * Four startsWith forms exist here: with or without startIndex, and with or without mask and
     * marker.
     */
    public static final boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return InboxItemAdapter.startsWith(text, prefix, startIndex, ignoreCase, mask, marker);
    }

    /**
     * Only a char delimiter is offered for substringAfterLast; missingValue reaches StringOps as
     * given.
     */
    public static final String substringAfterLast(String text, char delimiter, String missingValue, int mask, Object marker) {
        return StringOps.substringAfterLast(text, delimiter, missingValue, mask, marker);
    }

    public static final boolean equalsIgnoreCase(String text, String other, boolean ignoreCase, int mask, Object marker) {
        return InboxItemAdapter.equalsIgnoreCase(text, other, ignoreCase, mask, marker);
    }

    public static final String replaceAfterLast(String text, String delimiter, String replacement, int mask, Object marker) {
        return StringOps.replaceAfterLast(text, delimiter, replacement, mask, marker);
    }

    /**
     * Returns CharSequence, so trimming a String gives back a CharSequence that needs toString
     * before use as a String.
     */
    public static final CharSequence trimEnd(CharSequence text) {
        return StringOps.trimEnd(text);
    }

    /**
     * Accepts any pair of CharSequences, not only Strings; the equality rule belongs to StringOps.
     */
    public static final boolean contentEquals(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringOps.contentEquals(text, other, ignoreCase);
    }

    public static final String take(String text, int count) {
        return TopListsAdapter.take(text, count);
    }

    /**
     * The char and CharSequence overloads are picked by the static type of the second argument:
     * 'a' selects this one, "a" selects the next.
     */
    public static final boolean contains(CharSequence text, char ch, boolean ignoreCase, int mask, Object marker) {
        return StringOps.contains(text, ch, ignoreCase, mask, marker);
    }

    public static final boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringOps.contains(text, other, ignoreCase, mask, marker);
    }

    /**
     * As with contains, a char argument selects this overload and a String the next; indexOf below
     * splits the same way.
     */
    public static final int lastIndexOf(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringOps.lastIndexOf(text, ch, startIndex, ignoreCase, mask, marker);
    }

    public static final int lastIndexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringOps.lastIndexOf(text, string, startIndex, ignoreCase, mask, marker);
    }

    public static final int indexOf(CharSequence text, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringOps.indexOf(text, ch, startIndex, ignoreCase, mask, marker);
    }

    public static final int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringOps.indexOf(text, string, startIndex, ignoreCase, mask, marker);
    }

    /**
     * Any IOException from the Appendable passes straight through; transform is a raw Function1,
     * so its types are not checked here.
     */
    public static final void appendElement(Appendable appendable, Object element, Function1 transform) throws IOException {
        AppendableOps.appendElement(appendable, element, transform);
    }

    public static final String trimIndent(String text) {
        return TextOps.trimIndent(text);
    }

    /**
     * removePrefix goes to StringOps. Of the two removeSuffix overloads, the five-argument String
     * form goes to TextOps, and the two-argument call goes to StringOps even when the suffix is a
     * String.
     */
    public static final String removePrefix(String text, CharSequence prefix) {
        return StringOps.removePrefix(text, prefix);
    }

    public static final String removeSuffix(String text, String suffix, int mask, Object marker) {
        return TextOps.removeSuffix(text, suffix, mask, marker);
    }

    public static final String removeSuffix(String text, CharSequence suffix) {
        return StringOps.removeSuffix(text, suffix);
    }

    public static final StringBuilder reverse(StringBuilder builder) {
        return StringBuilderOps.reverse(builder);
    }

    /**
     * Returns a boxed value; assigning it to an int or long unboxes it and throws
     * NullPointerException if null came back.
     */
    public static final Integer toIntOrNull(String text) {
        return NumberParser.toIntOrNull(text);
    }

    public static final Long toLongOrNull(String text) {
        return NumberParser.toLongOrNull(text);
    }

    /**
     * Returns a raw List; the char[] and String[] overloads differ only in delimiter type, and
     * limit is forwarded as given.
     */
    public static final List split(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringOps.split(text, delimiters, ignoreCase, limit, mask, marker);
    }

    public static final boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return InboxItemAdapter.startsWith(text, prefix, ignoreCase);
    }

    public static final List split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringOps.split(text, delimiters, ignoreCase, limit, mask, marker);
    }

    public static final boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return InboxItemAdapter.startsWith(text, prefix, ignoreCase, mask, marker);
    }

    public static final boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return InboxItemAdapter.endsWith(text, suffix, ignoreCase);
    }

    public static final boolean endsWith(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return InboxItemAdapter.endsWith(text, suffix, ignoreCase, mask, marker);
    }

    public static final boolean regionMatches(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase, int mask, Object marker) {
        return InboxItemAdapter.regionMatches(text, offset, other, otherOffset, length, ignoreCase, mask, marker);
    }

    /**
     * Takes any CharSequence but returns a String.
     */
    public static final String drop(CharSequence text, int count) {
        return InboxItemAdapter.drop(text, count);
    }

    public static final String substringBefore(String text, char delimiter, String missingValue, int mask, Object marker) {
        return StringOps.substringBefore(text, delimiter, missingValue, mask, marker);
    }

    public static final String substringBefore(String text, String delimiter, String missingValue, int mask, Object marker) {
        return StringOps.substringBefore(text, delimiter, missingValue, mask, marker);
    }

    /**
     * The char and String replace overloads both go to InboxItemAdapter and are picked by the
     * static types of oldChar and oldValue.
     */
    public static final String replace(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        return InboxItemAdapter.replace(text, oldChar, newChar, ignoreCase, mask, marker);
    }

    /**
     * The three- and five-argument substringAfter forms both go to StringOps; only the longer one
     * carries mask and marker.
     */
    public static final String substringAfter(String text, char delimiter, String missingValue) {
        return StringOps.substringAfter(text, delimiter, missingValue);
    }

    public static final String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return InboxItemAdapter.replace(text, oldValue, newValue, ignoreCase, mask, marker);
    }

    public static final String substringAfter(String text, char delimiter, String missingValue, int mask, Object marker) {
        return StringOps.substringAfter(text, delimiter, missingValue, mask, marker);
    }

    public static final boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase) {
        return InboxItemAdapter.startsWith(text, prefix, startIndex, ignoreCase);
    }
}
