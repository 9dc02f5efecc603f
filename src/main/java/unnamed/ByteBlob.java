/*
 * Wrapper around a byte array compared by content. Construction copies the input, toByteArray
 * returns a fresh copy, and equals, hashCode and toString all work on the array's bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteBlob {
   public final byte[] data;

   /**
    * Null input is reported through the argument check; otherwise the whole array is copied.
    */
   public static ByteBlob copyOf(byte[] data) {
      if (data != null) {
         int length = data.length;
         int copyLength = length > data.length ? data.length : length;
         return new ByteBlob(data, copyLength);
      } else {
         ArgChecks.nullArgument("data must be non-null");
         return null;
      }
   }

   /**
    * Copies the first length bytes; a length larger than the source makes arraycopy throw.
    */
   public ByteBlob(byte[] data, int length) {
      this.data = new byte[length];
      System.arraycopy(data, 0, this.data, 0, length);
   }

   public final byte[] toByteArray() {
      byte[] data = this.data;
      byte[] copy = new byte[data.length];
      System.arraycopy(data, 0, copy, 0, data.length);
      return copy;
   }

   @Override
   public final boolean equals(Object other) {
      // Two blobs are equal when their arrays hold the same bytes in the same order.
      if (!(other instanceof ByteBlob)) {
         return false;
      } else {
         return Arrays.equals(((ByteBlob) other).data, this.data);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.data);
   }

   @Override
   public final String toString() {
      // Each byte is written as two lowercase hex digits, high nibble first. For example, 0x3A
      // gives "3a", so a two-byte blob prints as Bytes( followed by four hex characters and a
      // closing ).
      StringBuilder builder = new StringBuilder("Bytes(");
      byte[] data = this.data;
      StringBuilder hexBuilder = new StringBuilder(data.length * 2);
      for (byte element : data) {
         int value = element & 0xff;
         hexBuilder.append("0123456789abcdef".charAt(value / 16));
         hexBuilder.append("0123456789abcdef".charAt(value % 16));
      }
      return builder.append(hexBuilder.toString()).append(")").toString();
   }
}
