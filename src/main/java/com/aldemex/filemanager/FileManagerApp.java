/*
 * Application entry point that publishes the application context globally, hands that context to
 * AppGraph.start on creation, and builds the image loader the loading library requests through
 * ImageLoaderFactory. The loader gets one decoder, two caches created on demand through SafeLazy,
 * and a crossfade transition placed in the builder's extras.
 */
package com.aldemex.filemanager;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

import unnamed.AppContextHolder;
import unnamed.AppDecoderFactory;
import unnamed.AppGraph;
import unnamed.CacheProvider;
import unnamed.CollectionUtils;
import unnamed.Components;
import unnamed.CrossfadeFactory;
import unnamed.DecoderEntry;
import unnamed.ExtraKey;
import unnamed.ExtrasBuilder;
import unnamed.Factory;
import unnamed.ImageLoaderBuilder;
import unnamed.ImageLoaderFactory;
import unnamed.RequestExtras;
import unnamed.SafeLazy;
import unnamed.TransitionExtras;

public class FileManagerApp extends Application implements ImageLoaderFactory {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Stored before AppGraph.start runs, so anything that start triggers can already read
        // AppContextHolder.context.
        AppContextHolder.context = getApplicationContext();
        AppGraph.start(getApplicationContext());
    }

    @Override
    public final Factory newImageLoader(Context context) {
        ImageLoaderBuilder builder = new ImageLoaderBuilder(this, 7);
        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ArrayList fetchers = new ArrayList<>();
        ArrayList decoders = new ArrayList<>();
        AppDecoderFactory decoderFactory = new AppDecoderFactory();
        // This is the only decoder registered; the interceptor, mapper, keyer and fetcher lists
        // stay empty, so Components receives four empty lists.
        decoders.add(new DecoderEntry(decoderFactory, 0));
        builder.components = new Components(CollectionUtils.toImmutableList(interceptors),
                CollectionUtils.toImmutableList(mappers), CollectionUtils.toImmutableList(keyers),
                CollectionUtils.toImmutableList(fetchers), CollectionUtils.toImmutableList(decoders));
        // The two providers differ only in their index, 0 here and 1 for the disk cache below, and
        // each is wrapped in SafeLazy before being handed to the builder.
        CacheProvider memoryCacheProvider = new CacheProvider(this, 0);
        builder.memoryCacheLazy = new SafeLazy(memoryCacheProvider);
        CacheProvider diskCacheProvider = new CacheProvider(this, 1);
        builder.diskCacheLazy = new SafeLazy(diskCacheProvider);
        ExtraKey requestKey = RequestExtras.KEY;
        ExtraKey transitionKey = TransitionExtras.KEY;
        CrossfadeFactory crossfade = new CrossfadeFactory(200);
        ExtrasBuilder extras = (ExtrasBuilder) builder.extras;
        ExtraKey crossfadeKey = TransitionExtras.KEY;
        // The crossfade is written straight into the builder's extras map under
        // TransitionExtras.KEY, and build() then reads it.
        extras.values.put(crossfadeKey, crossfade);
        return builder.build();
    }
}
