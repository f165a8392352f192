// Stand-in for the ad network's SDK, which is not rebuilt here: only what MainActivity uses.
// It reaches no ad network, so it shows no ad and tells its listener that none is available.
package com.qmwkgff.xhvdtij169301;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, String placement, String adType, boolean canShowMediaInLine,
            boolean testMode, String animation) {
        super(context);
    }

    public void setAdListener(AdListener.MraidAdListener listener) {
        listener.noAdAvailableListener();
    }
}
