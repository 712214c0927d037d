/* Stand-in for the mediation host SDK, which can't be had here: the base of a native ad adapter. */
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
}
