package unnamed;

import java.util.Map;

/** Stand-in for Compose's MeasureResult: the measured size, alignment lines, and the placement of the children. */
public interface LayoutResult {
    Map getAttributes();

    void apply();

    ArgHandler getPainter();

    int getHeight();

    int getWidth();
}
