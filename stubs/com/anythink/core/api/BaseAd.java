/* Stand-in for the mediation host SDK, which can't be had here: the type of every ad an adapter hands to the host. */
package com.anythink.core.api;

public abstract class BaseAd {
}
