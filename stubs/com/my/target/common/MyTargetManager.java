// Stand-in for myTarget's MyTargetManager: only its class literal is used here.
package com.my.target.common;

public final class MyTargetManager {
    private MyTargetManager() {
    }
}
