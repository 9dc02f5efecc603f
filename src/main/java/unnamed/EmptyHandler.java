/*
 * Shared singleton handler whose execute does nothing.
 */
package unnamed;

public final class EmptyHandler extends TaskHandler {
   public static final EmptyHandler INSTANCE = new EmptyHandler();

   @Override
   public final void execute() {
   }
}
