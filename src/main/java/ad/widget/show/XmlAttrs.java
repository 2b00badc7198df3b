/*
 * Static helpers for reading attributes and testing the current event of an XmlPullParser, with
 * variants that compare names after dropping a namespace prefix. None of them advance the parser.
 */
package ad.widget.show;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class XmlAttrs {
    /**
     * Returns the value of the first attribute whose name equals name exactly, or null if none
     * does.
     */
    public static String getAttributeValue(XmlPullParser parser, String name) {
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null; // attribute not found!
    }

    /**
     * Matches on the part after the first colon, so asking for src finds android:src; an
     * unprefixed attribute is compared whole.
     */
    public static String getAttributeValueIgnoringPrefix(XmlPullParser parser, String name) {
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            String attributeName = parser.getAttributeName(i);
            if (stripPrefix(attributeName).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null; // attribute not found!
    }

    public static boolean isEndTag(XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG;
    }

    public static boolean isEndTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        // The tag check short-circuits, so the element name is compared only on an end tag event.
        return isEndTag(parser) && parser.getName().equals(name);
    }

    public static boolean isStartTag(XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG;
    }

    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        return isStartTag(parser) && parser.getName().equals(name);
    }

    public static boolean isStartTagNamedIgnoringPrefix(XmlPullParser parser, String name) throws XmlPullParserException {
        return isStartTag(parser) && stripPrefix(parser.getName()).equals(name);
    }

    /**
     * Cuts at the first colon only: a:b:c gives b:c, and a string without a colon comes back
     * unchanged.
     */
    public static String stripPrefix(String str) {
        int idx = str.indexOf(':');
        if (idx != -1) {
            return str.substring(idx + 1);
        }
        return str;
    }
}
