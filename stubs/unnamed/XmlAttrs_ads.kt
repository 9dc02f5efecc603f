// Part of the renamed androidx TypedArrayUtils facade XmlAttrs: whether the parser's element has the android: attribute.
@file:JvmMultifileClass
@file:JvmName("XmlAttrs")

package unnamed

import org.xmlpull.v1.XmlPullParser

fun hasAttribute(parser: XmlPullParser, name: String): Boolean =
    parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
