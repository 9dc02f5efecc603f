package com.google.android.play.core.hsdp.service;

import android.content.Context;

/** Stands in for Play Core's deep-link service factory: the service it makes holds the application context. */
public final class HsdpDeepLinkServiceFactory {
    public static Object _lambda$createInternal$1(Context context) {
        return new Service(context.getApplicationContext());
    }

    public static final class Service {
        public final Context context;

        Service(Context context) {
            this.context = context;
        }
    }
}
