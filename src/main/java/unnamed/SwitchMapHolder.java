/*
 * Maps StatusKind ordinals to switch case numbers: ordinal 1 maps to 1, ordinal 0 to 2 and ordinal
 * 2 to 3. Unassigned ordinals stay 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$StatusKind;

   static {
      int[] map = new int[StatusKind.values().length];

      try {
         map[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[0] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$StatusKind = map;
   }
}
