/*
 * Array-backed list whose elements array may be longer than size, the number of slots in use. Each
 * mutating method calls checkMutable first and bumps modCount after the change, so iterators
 * inherited from AbstractList can notice modification. Capacity grows by half plus one when the
 * array is full. mutableCopyWithCapacity makes a separate mutable list with a chosen capacity.
 * EMPTY is a shared instance created non-mutable.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutabilityGuardedList implements RandomAccess {

    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] objArr, int i, boolean mutable) {
        this.mutable = mutable;
        this.elements = objArr;
        this.size = i;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        int i2;
        checkMutable();
        // Inserting at index size appends; an index outside 0..size is reported as out of bounds
        // and the list is left unchanged.
        if (i < 0 || i > (i2 = this.size)) {
            IndexErrors.outOfBounds(Format.indexMessage(i, "Index:", ", Size:"), this.size);
            return;
        }
        Object[] objArr = this.elements;
        if (i2 < objArr.length) {
            // Room left: shift the tail one slot right in place to open a gap at i.
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            // Full: allocate a larger array and copy the head and the tail around the gap at i, so
            // each element moves once.
            Object[] objArr2 = new Object[Format.growCapacity(i2, 3, 2, 1)];
            System.arraycopy(objArr, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection
    public final boolean add(Object obj) {
        checkMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        if (i == objArr.length) {
            // Grows to size*3/2+1: a full list of 4 grows to 7, one of 10 to 16, and a zero-length
            // array to 1.
            this.elements = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }

    public final void ensureIndexInRange(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        IndexErrors.outOfBounds(Format.indexMessage(i, "Index:", ", Size:"), this.size);
    }

    public final ObjectArrayList mutableCopyWithCapacity(int i) {
        if (i >= this.size) {
            // The copy keeps the current size and is mutable; a capacity below size goes to
            // Log2.fail instead.
            return new ObjectArrayList(Arrays.copyOf(this.elements, i), this.size, true);
        }
        Log2.fail();
        return null;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        ensureIndexInRange(i);
        return this.elements[i];
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        checkMutable();
        ensureIndexInRange(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the tail moves one slot left over
        // the removed slot.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, i2 - i - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        checkMutable();
        ensureIndexInRange(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override // unnamed.MutabilityGuardedList
    public final int size() {
        return this.size;
    }
}
