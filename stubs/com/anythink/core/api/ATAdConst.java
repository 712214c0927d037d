/* Stand-in for the mediation host SDK, which can't be had here: the currencies a bid price can be given in. */
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY {
        USD, RMB, RMB_CENT
    }
}
