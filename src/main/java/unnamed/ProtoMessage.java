/*
 * Protobuf-lite style message with two private int fields and a default instance registered at
 * class load. dynamicMethod answers the message runtime's requests by their numeric method code.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage {
   private int flags;
   private int version;
   private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

   static {
      LiteMessage.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
   }

   public static ProtoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // After subtracting one: 0 returns the initialized flag 1, 2 the raw schema info, 3 a new
      // instance, 4 a builder, and 5 the default instance.
      switch (method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"", "", Verifiers.ACCEPT_ALL};
         ProtoMessage defaultInstance = DEFAULT_INSTANCE;
         return new RawInfo(defaultInstance, "", objects);
      case 3:
         return new ProtoMessage();
      case 4:
         return new LiteBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }
}
