package unnamed;

/** Stand-in for a renamed library listener marker interface that ActionListener extends. */
public interface l42 {
}
