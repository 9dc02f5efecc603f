// Stand-in for Smaato's VastScenarioCreativeData (the field read only).
package com.smaato.sdk.video.vast.model;

public final class VastScenarioCreativeData {
    public final String id;

    public VastScenarioCreativeData(String id) {
        this.id = id;
    }
}
