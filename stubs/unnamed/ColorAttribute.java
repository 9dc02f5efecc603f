// Stand-in for androidx.core's ComplexColorCompat under its renamed name: a plain colour or one inflated from a
// colour resource (handed on to ComplexColorCompat).
package unnamed;

import android.content.res.Resources;

import androidx.core.content.res.ComplexColorCompat;

public final class ColorAttribute {
    public final int color;
    public final int kind;
    public final Object source;

    public ColorAttribute(int color, int kind, Object source) {
        this.color = color;
        this.kind = kind;
        this.source = source;
    }

    public static ColorAttribute fromResource(Resources resources, int resourceId, Resources.Theme theme) {
        ComplexColorCompat inflated = ComplexColorCompat.inflate(resources, resourceId, theme);
        return inflated == null ? null : new ColorAttribute(inflated.getColor(), 1, inflated);
    }
}
