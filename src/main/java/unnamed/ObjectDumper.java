/*
 * Serves three separate jobs from one set of untyped fields, which each group of methods casts to
 * its own types, so an instance must be set up for one job only. insert and swap run an indexed
 * min-heap: keys holds long keys by heap position, slots maps positions to handles, links maps
 * handles back to positions and chains free handles from freeHead, and size counts entries.
 * loadColorOrResource and getFloatAttribute read attributes through an XmlPullParser in keys and,
 * via addFlags, OR each TypedArray's changing configurations into size. The dump methods render an
 * object graph as text. For dumping, keys is a class filter list, slots holds objects already
 * expanded, links holds long strings already written, freeHead is the current depth and size is
 * the depth limit.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public final class ObjectDumper {

    public Object keys;
    public int size;
    public int freeHead;
    public Object links;
    public Object slots;

    /**
     * Counts as empty: null, empty strings, numbers equal to zero, false, empty collections and
     * maps, and zero-length arrays; the dump methods leave such values out. Integer 0 and -0.0 are
     * empty, while the string "0" and NaN are not.
     */
    public static boolean isEmptyValue(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof String) {
            return ((String) obj).isEmpty();
        }
        if (obj instanceof Number) {
            return ((Number) obj).doubleValue() == 0.0d;
        }
        if (obj instanceof Boolean) {
            return !((Boolean) obj).booleanValue();
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        return obj.getClass().isArray() && Array.getLength(obj) == 0;
    }

    /**
     * Adds fixed leading text and replaces several fixed substrings, including newline, carriage
     * return and tab, before TextBuilders.finish completes the result. Dumped strings, characters,
     * map keys and class names pass through here.
     */
    public static String escape(String str) {
        return TextBuilders.finish(
                "",
                "",
                new StringBuilder().append(StringFog.decrypt("", ""))
                        .append(str
                                .replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                                .replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                                .replace("\n", StringFog.decrypt("", ""))
                                .replace("\r", StringFog.decrypt("", ""))
                                .replace("\t", StringFog.decrypt("", ""))));
    }

    // Adds a key to the min-heap and returns the handle under which it is tracked.
    public int insert(long j) {
        // keys and slots are doubled together once size reaches the array length.
        int i = this.size + 1;
        long[] jArr = (long[]) this.keys;
        if (i > jArr.length) {
            int length = jArr.length * 2;
            long[] jArr2 = new long[length];
            int[] iArr = new int[length];
            ArrayCopies.copyLongs(0, jArr, 0, jArr2, jArr.length);
            ArrayCopies.copyInts(0, 0, (int[]) this.slots, iArr, 14);
            this.keys = jArr2;
            this.slots = iArr;
        }
        int i2 = this.size;
        this.size = i2 + 1;
        int length2 = ((int[]) this.links).length;
        // When the free chain runs past the links array, a doubled array is prefilled so each
        // handle points to the next. The old links are then copied over its front, which extends
        // the chain with fresh handles.
        if (this.freeHead >= length2) {
            int i4 = length2 * 2;
            int[] iArr2 = new int[i4];
            int i5 = 0;
            while (i5 < i4) {
                iArr2[i5] = i5 + 1;
                i5++;
            }
            ArrayCopies.copyInts(0, 0, (int[]) this.links, iArr2, 14);
            this.links = iArr2;
        }
        int i6 = this.freeHead;
        this.freeHead = ((int[]) this.links)[i6];
        ((long[]) this.keys)[i2] = j;
        ((int[]) this.slots)[i2] = i6;
        ((int[]) this.links)[i6] = i2;
        // Sift up: the parent of position p is (p+1)/2-1, and the walk stops once the parent's key
        // is not larger. Example: with 5 at position 0, inserting 3 at position 1 swaps with the
        // parent and leaves 3 at the root.
        while (i2 > 0) {
            int i7 = ((i2 + 1) >> 1) - 1;
            if (ValueChecks.compareLongs(((long[]) this.keys)[i7], j) <= 0) {
                break;
            }
            swap(i7, i2);
            i2 = i7;
        }
        // The handle is returned instead of the position because swaps move entries, while links
        // keeps each handle pointing at its current position.
        return i6;
    }

    public ColorAttribute loadColorOrResource(TypedArray typedArray, Resources.Theme theme, String str, int i) {
        // A missing attribute yields color 0 without reading the TypedArray value, but its
        // changing configurations are still recorded.
        if (!XmlAttrs.hasAttribute((XmlPullParser) this.keys, str)) {
            ColorAttribute fallback = new ColorAttribute(0, 1, (Object) null);
            addFlags(typedArray.getChangingConfigurations());
            return fallback;
        }
        TypedValue typedValue = new TypedValue();
        typedArray.getValue(i, typedValue);
        // Types 28 to 31 are TypedValue's TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT range, so
        // data already holds the color. Other types are resolved as a resource with the theme.
        if (typedValue.type >= 28 && typedValue.type <= 31) {
            ColorAttribute plainColor = new ColorAttribute(typedValue.data, 1, (Object) null);
            addFlags(typedArray.getChangingConfigurations());
            return plainColor;
        }
        Resources resources = typedArray.getResources();
        int resourceId = typedArray.getResourceId(i, 0);
        ColorAttribute resolved = null;
        // A failed resource lookup is logged and falls back to color 0 rather than propagating.
        try {
            resolved = ColorAttribute.fromResource(resources, resourceId, theme);
        } catch (Exception e) {
            Log.e("", "", e);
        }
        if (resolved == null) {
            resolved = new ColorAttribute(0, 1, (Object) null);
        }
        addFlags(typedArray.getChangingConfigurations());
        return resolved;
    }

    public float getFloatAttribute(TypedArray typedArray, String str, int i, float f) {
        float f2 = XmlAttrs.hasAttribute((XmlPullParser) this.keys, str) ? typedArray.getFloat(i, f) : f;
        addFlags(typedArray.getChangingConfigurations());
        return f2;
    }

    /**
     * Exchanges keys and handles between two heap positions, then rewrites links for both handles
     * so each still finds its position.
     */
    public void swap(int i, int i2) {
        long[] jArr = (long[]) this.keys;
        int[] iArr = (int[]) this.slots;
        int[] iArr2 = (int[]) this.links;
        long j = jArr[i];
        jArr[i] = jArr[i2];
        jArr[i2] = j;
        int i3 = iArr[i];
        iArr[i] = iArr[i2];
        iArr[i2] = i3;
        iArr2[iArr[i2]] = i2;
        iArr2[iArr[i]] = i;
    }

    /**
     * Bits only accumulate here, so size ends as the union of every changing configuration seen.
     */
    public void addFlags(int i) {
        this.size = i | this.size;
    }

    /**
     * References are unwrapped one level, and scalars and strings are written directly. JSON
     * values, Bundles and SharedPreferences become maps or lists for dumpMap and dumpCollection,
     * as do maps, collections and arrays. Other objects are expanded field by field through
     * reflection, recursing here for each value.
     */
    public String dumpValue(Object obj) {
        HashSet hashSet = (HashSet) this.slots;
        List list = (List) this.keys;
        HashSet hashSet2 = (HashSet) this.links;
        if (obj instanceof WeakReference) {
            obj = ((WeakReference) obj).get();
        } else if (obj instanceof AtomicReference) {
            obj = ((AtomicReference) obj).get();
        }
        if (obj == null) {
            return StringFog.decrypt("", "");
        }
        if (obj instanceof String) {
            String text = (String) obj;
            // long strings are written only once
            if (text.length() > 30) {
                // A 31-character string is written the first time and replaced by a fixed marker
                // after that; one of 30 or fewer characters is always written.
                if (hashSet2.contains(text)) {
                    return StringFog.decrypt("", "");
                }
                hashSet2.add(text);
            }
            return escape(text);
        }
        if ((obj instanceof Number) || (obj instanceof Boolean)) {
            return String.valueOf(obj);
        }
        if (obj instanceof Character) {
            return escape(String.valueOf(obj));
        }
        if (obj instanceof JSONArray) {
            JSONArray jSONArray = (JSONArray) obj;
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                Object item = jSONArray.opt(i);
                if (item != null) {
                    arrayList.add(item);
                }
            }
            return dumpCollection(arrayList);
        }
        if (obj instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) obj;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator<String> keyIterator = jSONObject.keys();
            while (keyIterator.hasNext()) {
                String next = keyIterator.next();
                // optString turns every value into text, so nested objects and numbers appear as
                // strings, and the LinkedHashMap keeps the keys' iteration order.
                linkedHashMap.put(next, jSONObject.optString(next, null));
            }
            return dumpMap(linkedHashMap);
        }
        if (obj instanceof Map) {
            return dumpMap((Map) obj);
        }
        if (obj instanceof Collection) {
            return dumpCollection((Collection) obj);
        }
        if (obj.getClass().isArray()) {
            ArrayList arrayList2 = new ArrayList();
            for (int i2 = 0; i2 < Array.getLength(obj); i2++) {
                arrayList2.add(Array.get(obj, i2));
            }
            return dumpCollection(arrayList2);
        }
        if (obj instanceof Bundle) {
            Bundle bundle = (Bundle) obj;
            HashMap map = new HashMap();
            for (String key : bundle.keySet()) {
                map.put(key, bundle.get(key));
            }
            return TextBuilders.finish("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(dumpMap(map)));
        }
        if (obj instanceof SharedPreferences) {
            Map<String, ?> all = ((SharedPreferences) obj).getAll();
            return TextBuilders.finish("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(dumpMap(all)));
        }
        // Classes that ClassFilters rejects are never expanded; they appear as simple name, a
        // fixed separator and the hex hash code.
        if (!ClassFilters.isIncluded(obj.getClass(), list)) {
            return escape(obj.getClass().getSimpleName() + StringFog.decrypt("", "")
                    + Integer.toHexString(obj.hashCode()));
        }
        // depth limit and guard against objects already being dumped
        if (this.freeHead > this.size || hashSet.contains(obj)) {
            return escape(obj.getClass().getSimpleName() + StringFog.decrypt("", "")
                    + Integer.toHexString(obj.hashCode()));
        }
        // Objects stay in the set after their expansion ends, so any later occurrence in the same
        // dump gets the short form. If depth starts at 0 and size is 2, depths 0, 1 and 2 are
        // expanded and depth 3 is shortened.
        hashSet.add(obj);
        this.freeHead++;
        StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
        sb.append(escape(obj.getClass().getSimpleName()));
        String description = null;
        try {
            String string = obj.toString();
            if (!TextUtils.isEmpty(string)) {
                String hexString = Integer.toHexString(obj.hashCode());
                // the default Object.toString() form carries no information
                if (!string.equals(obj.getClass().getName() + StringFog.decrypt("", "") + hexString)
                        && !string.equals(obj.getClass().getSimpleName() + StringFog.decrypt("", "") + hexString)) {
                    description = string;
                }
            }
        } catch (Throwable ignored) {
        }
        if (!TextUtils.isEmpty(description)) {
            sb.append(StringFog.decrypt("", ""));
            String escaped;
            // Long descriptions share the long-string set with plain strings, so a repeated long
            // toString is written once.
            if (description.length() > 30) {
                if (hashSet2.contains(description)) {
                    escaped = StringFog.decrypt("", "");
                } else {
                    hashSet2.add(description);
                    escaped = escape(description);
                }
            } else {
                escaped = escape(description);
            }
            sb.append(escaped);
        }
        // A Throwable during field access ends the loop early but keeps what was already appended.
        try {
            Class<?> cls = obj.getClass();
            ArrayList arrayList3 = new ArrayList();
            // Fields are gathered from the class and each superclass while the filter includes it,
            // stopping at the first excluded ancestor.
            while (cls != null && ClassFilters.isIncluded(cls, list)) {
                arrayList3.addAll(Arrays.asList(cls.getDeclaredFields()));
                cls = cls.getSuperclass();
            }
            Field[] fieldArr = (Field[]) arrayList3.toArray(new Field[0]);
            int length = fieldArr.length;
            for (int i3 = 0; i3 < length; i3++) {
                Field field = fieldArr[i3];
                // static constants of primitive or String type are skipped
                if (Modifier.isStatic(field.getModifiers())) {
                    Class<?> type = field.getType();
                    if (type.isPrimitive() || type == String.class) {
                        continue;
                    }
                }
                field.setAccessible(true);
                Object value = field.get(obj);
                if (value instanceof WeakReference) {
                    value = ((WeakReference) value).get();
                } else if (value instanceof AtomicReference) {
                    value = ((AtomicReference) value).get();
                }
                // Empty values such as zero, false or empty strings are omitted together with
                // their field names; static fields of non-primitive, non-String types are still
                // dumped.
                if (!isEmptyValue(value)) {
                    sb.append(StringFog.decrypt("", ""));
                    sb.append(field.getName());
                    sb.append(StringFog.decrypt("", ""));
                    sb.append(dumpValue(value));
                }
            }
        } catch (Throwable ignored) {
        }
        // Runs on every path after the increment, since both try blocks swallow failures, so the
        // depth stays balanced.
        this.freeHead--;
        sb.append(StringFog.decrypt("", ""));
        return sb.toString();
    }

    public String dumpCollection(Collection collection) {
        // Empty elements are skipped, and z puts separators only between written elements, so
        // [null, 1, 0, 2] writes just 1 and 2.
        StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
        boolean z = true;
        for (Object obj : collection) {
            if (!isEmptyValue(obj)) {
                if (!z) {
                    sb.append(StringFog.decrypt("", ""));
                }
                sb.append(dumpValue(obj));
                z = false;
            }
        }
        sb.append(StringFog.decrypt("", ""));
        return sb.toString();
    }

    public String dumpMap(Map map) {
        // Entries with empty values are skipped; String.valueOf turns a null key into the text
        // null before escaping.
        StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
        boolean z = true;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!isEmptyValue(entry.getValue())) {
                if (!z) {
                    sb.append(StringFog.decrypt("", ""));
                }
                sb.append(escape(String.valueOf(entry.getKey())));
                sb.append(StringFog.decrypt("", ""));
                sb.append(dumpValue(entry.getValue()));
                z = false;
            }
        }
        sb.append(StringFog.decrypt("", ""));
        return sb.toString();
    }
}
