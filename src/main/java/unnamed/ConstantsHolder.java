/*
 * Holds one shared hh5 instance, built with 0, for reuse.
 */
package unnamed;

public abstract class ConstantsHolder {

   public static final hh5 DEFAULT_SETTINGS = new hh5(0);

}
