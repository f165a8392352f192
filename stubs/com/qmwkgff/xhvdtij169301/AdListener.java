// Stand-in for the ad network's SDK, which is not rebuilt here: only what MainActivity uses.
package com.qmwkgff.xhvdtij169301;

public interface AdListener {

    /** The ad events that an AdView reports. */
    interface MraidAdListener {
        void onErrorListener(String error);

        void onAdClickListener();

        void onAdExpandedListner();

        void onAdLoadedListener();

        void noAdAvailableListener();

        void onCloseListener();

        void onAdLoadingListener();
    }
}
