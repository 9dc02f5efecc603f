// Stand-in for Amazon Publisher Services' DTBAdResponse (called members only).
package com.amazon.device.ads;

import java.util.Map;

public interface DTBAdResponse {
    Map getRenderingMap();
}
