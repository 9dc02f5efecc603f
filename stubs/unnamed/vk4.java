package unnamed;

/** Stand-in for the renamed action scope type handed to an ActionListener. */
public interface vk4 {
}
