package unnamed;

/** Stand-in for kotlin-reflect's KotlinType, the return type in a MethodSignature; nothing reads its members. */
public interface TypeNode {
}
