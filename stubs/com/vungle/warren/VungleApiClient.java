// Stand-in for Vungle's VungleApiClient: only its class literal is used here.
package com.vungle.warren;

public final class VungleApiClient {
    private VungleApiClient() {
    }
}
