/*
 * Read-only list view that maps each int of the source to an EnumValue. Unknown numbers appear as
 * EnumValue.UNKNOWN, never null.
 */
package unnamed;

import java.util.AbstractList;

public final class MappedEnumList extends AbstractList {
    public final IntListSource source;
    public final ValueConverter mapper;

    public MappedEnumList(IntListSource source, ValueConverter mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object get(int index) {
        // The source must really be an IntArrayList, or this cast fails.
        IntArrayList sourceList = (IntArrayList) source;
        int raw = sourceList.getInt(index);
        EnumValue mapped = EnumValue.fromNumber(raw);
        return mapped == null ? EnumValue.UNKNOWN : mapped;
    }

    @Override
    public final int size() {
        return source.size();
    }
}
