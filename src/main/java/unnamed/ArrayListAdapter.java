/*
 * Presents a backing ArrayList through the AbstractIndexedList interface. Size and clear go
 * straight to the list, while get, set, removeAt and add first translate the caller's index
 * through IndexMapping. Iterators are built over the adapter itself, so they reach the list
 * through the same translated methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayListAdapter extends AbstractIndexedList {
   public final ArrayList list;

   public ArrayListAdapter(ArrayList list) {
      super(0);
      this.list = list;
   }

   @Override
   public final int getSize() {
      return list.size();
   }

   @Override
   public final void add(int index, Object element) {
      // Insertion uses toInsertIndex rather than toListIndex, so it translates its index
      // separately from get, set and removeAt.
      list.add(IndexMapping.toInsertIndex(index, this), element);
   }

   @Override
   public final Object removeAt(int index) {
      return list.remove(IndexMapping.toListIndex(index, this));
   }

   @Override
   public final void clear() {
      list.clear();
   }

   @Override
   public final Object get(int index) {
      return list.get(IndexMapping.toListIndex(index, this));
   }

   @Override
   public final Iterator iterator() {
      return new ListIteratorImpl(this, 0);
   }

   @Override
   public final ListIterator listIterator() {
      return new ListIteratorImpl(this, 0);
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new ListIteratorImpl(this, index);
   }

   @Override
   public final Object set(int index, Object element) {
      return list.set(IndexMapping.toListIndex(index, this), element);
   }
}
