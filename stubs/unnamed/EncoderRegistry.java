package unnamed;

/** Stand-in for Firebase encoders' EncoderConfig: where type adapters are registered. */
public interface EncoderRegistry {
}
