/*
 * Holds an ordered list of raw fields, each a tag in protocol-buffer wire form (field number above
 * three low bits of wire type) paired with a value, in two parallel arrays whose first count slots
 * are in use. addEntry appends only while mutable is true, and ensureCapacity grows both arrays
 * together. computeSerializedSize and writeTo walk the same slots in the same order with the same
 * wire-type cases, recursing into nested instances for groups. The size is cached in memoizedSize,
 * and equals and hashCode look only at used slots.
 */
package unnamed;

import java.util.Arrays;

public final class TaggedFieldSet {
   /**
    * Shared empty instance with mutable false, so addEntry on it reaches jh9.v() and adds nothing.
    */
   public static final TaggedFieldSet empty = new TaggedFieldSet(0, new int[0], new Object[0], false);
   public int count;
   public boolean mutable;
   /**
    * -1 means not yet computed. computeSerializedSize stores its sum here and returns that stored
    * value on later calls.
    */
   public int memoizedSize = -1;
   public int[] tags;
   public Object[] values;

   /**
    * count is the number of used slots. The arrays may be longer, and the slots past count are
    * ignored.
    */
   public TaggedFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
      this.count = count;
      this.tags = tags;
      this.values = values;
      this.mutable = mutable;
   }

   /**
    * A new growable set starts with room for 8 entries.
    */
   public static TaggedFieldSet create() {
      return new TaggedFieldSet(0, new int[8], new Object[8], true);
   }

   public final int computeSerializedSize() {
      int size = this.memoizedSize;
      if (size == -1) {
         size = 0;

         for(int index = 0; index < this.count; ++index) {
            int tag = this.tags[index];
            // For example, tag 26 gives field number 3 and wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
               if (wireType != 1) {
                  if (wireType != 2) {
                     if (wireType != 3) {
                        if (wireType != 5) {
                           // Wire types 4, 6 and 7 go to jh9.l and return 0 without caching a
                           // size.
                           jh9.l(new pka());
                           return 0;
                        }

                        Integer fixed32 = (Integer)this.values[index];
                        fixed32.getClass();
                        size += bx.j0(fieldNumber << 3) + 4;
                     } else {
                        // a group is framed by a start tag and an end tag
                        int tagSize = bx.j0(fieldNumber << 3);
                        tagSize += tagSize;
                        int groupSize = ((TaggedFieldSet)this.values[index]).computeSerializedSize();
                        size = size + groupSize + tagSize;
                     }
                  } else {
                     dha bytes = (dha)this.values[index];
                     int tagSize = bx.j0(fieldNumber << 3);
                     int length = bytes.d();
                     size = bx9.l(length, length, tagSize, size);
                  }
               } else {
                  // Wire type 1 adds a fixed 8 bytes after the tag, and wire type 5 adds 4.
                  size += bx.j0(fieldNumber << 3) + 8;
               }
            } else {
               long varint = (Long)this.values[index];
               int tagSize = bx.j0(fieldNumber << 3);
               int valueSize = bx.k0(varint);
               size = size + valueSize + tagSize;
            }
         }

         this.memoizedSize = size;
         return size;
      } else {
         return size;
      }
   }

   public final void addEntry(int tag, Object value) {
      // Entries are appended in call order, and repeated tags are kept as separate entries.
      if (this.mutable) {
         this.ensureCapacity(this.count + 1);
         int[] tags = this.tags;
         int position = this.count;
         tags[position] = tag;
         this.values[position] = value;
         this.count = position + 1;
      } else {
         jh9.v();
      }

   }

   /**
    * Entries are written in insertion order to the bx held in writer.b.
    */
   public final void writeTo(yq6 writer) throws s00 {
      bx output = (bx)writer.b;
      if (this.count != 0) {
         for(int index = 0; index < this.count; ++index) {
            int tag = this.tags[index];
            Object value = this.values[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
               if (wireType != 1) {
                  if (wireType != 2) {
                     if (wireType != 3) {
                        if (wireType != 5) {
                           el3.o(new pka());
                           // An unsupported wire type stops output here, after any earlier entries
                           // were already written.
                           return;
                        }

                        output.X(fieldNumber, (Integer)value);
                     } else {
                        // A group is written between an e0 call with 3 and one with 4 for the same
                        // field, and its nested set writes through the same writer.
                        output.e0(fieldNumber, 3);
                        ((TaggedFieldSet)value).writeTo(writer);
                        output.e0(fieldNumber, 4);
                     }
                  } else {
                     output.W(fieldNumber, (dha)value);
                  }
               } else {
                  output.Z(fieldNumber, (Long)value);
               }
            } else {
               output.h0(fieldNumber, (Long)value);
            }
         }
      }

   }

   public final void ensureCapacity(int minCapacity) {
      int[] tags = this.tags;
      if (minCapacity > tags.length) {
         // The new length is the larger of 1.5 times count, minCapacity and 8. For example, count
         // 8 and minCapacity 9 give 12, while count 1 and minCapacity 2 give 8.
         int grown = this.count;
         grown = grown / 2 + grown;
         if (grown < minCapacity) {
            grown = minCapacity;
         }

         minCapacity = grown;
         if (grown < 8) {
            minCapacity = 8;
         }

         this.tags = Arrays.copyOf(tags, minCapacity);
         this.values = Arrays.copyOf(this.values, minCapacity);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Two sets are equal when their counts match and each used tag and value match position
         // by position. mutable, memoizedSize and spare capacity play no part.
         if (other != null && other instanceof TaggedFieldSet) {
            TaggedFieldSet that = (TaggedFieldSet)other;
            int count = this.count;
            if (count == that.count) {
               int[] tags = this.tags;
               int[] otherTags = that.tags;
               int index = 0;

               while(true) {
                  if (index >= count) {
                     Object[] values = this.values;
                     Object[] otherValues = that.values;
                     count = this.count;
                     index = 0;

                     while(true) {
                        if (index >= count) {
                           return true;
                        }

                        if (!values[index].equals(otherValues[index])) {
                           return false;
                        }

                        ++index;
                     }
                  }

                  if (tags[index] != otherTags[index]) {
                     return false;
                  }

                  ++index;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int count = this.count;
      // The hash folds count, then the used tags, then the used values with factor 31, so sets
      // equal under equals hash the same.
      int seed = count + 527;
      int[] tags = this.tags;
      int valuesHash = 17;
      int tagsHash = 17;

      for(int index = 0; index < this.count; ++index) {
         tagsHash = tagsHash * 31 + tags[index];
      }

      int combined = seed * 31 + tagsHash;
      Object[] values = this.values;
      int total = this.count;

      for(int index = 0; index < total; ++index) {
         valuesHash = valuesHash * 31 + values[index].hashCode();
      }

      return combined * 31 + valuesHash;
   }
}
