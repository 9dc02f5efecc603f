package unnamed;

/** Stand-in for Compose foundation's bring-into-view spec: how far to scroll to show an item (offset, size, container size). */
public interface ScrollSpec {
    float computeOffset(float offset, float size, float containerSize);
}
