package unnamed;

/** Stand-in for the renamed encoded message type whose content field the encoder writes. */
public abstract class ContentWrapper {
}
