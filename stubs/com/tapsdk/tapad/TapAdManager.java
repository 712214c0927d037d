/*
 * Stand-in for the Tap ad SDK, an ad service that can't be had here: it creates the loaders, and holds the ads that the
 * ad server's side has put up for each space id until a load takes them.
 */
package com.tapsdk.tapad;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TapAdManager {
    private static final TapAdManager instance = new TapAdManager();
    private final Map<Integer, List<TapAd>> ads = new HashMap<>();

    public static TapAdManager get() {
        return instance;
    }

    public TapAdNative createAdNative(Context context) {
        return new TapAdNative(context);
    }

    /** The ad server's side: these ads answer the next loads for the space id. */
    public void putUpAds(int spaceId, TapAd... putUp) {
        ads.computeIfAbsent(spaceId, id -> new ArrayList<>()).addAll(List.of(putUp));
    }

    /** Takes up to max ads of the given type that are up for the space id. */
    <T extends TapAd> List<T> take(int spaceId, Class<T> type, int max) {
        List<T> taken = new ArrayList<>();
        Iterator<TapAd> it = ads.getOrDefault(spaceId, new ArrayList<>()).iterator();
        while (it.hasNext() && taken.size() < max) {
            TapAd ad = it.next();
            if (type.isInstance(ad)) {
                taken.add(type.cast(ad));
                it.remove();
            }
        }
        return taken;
    }
}
