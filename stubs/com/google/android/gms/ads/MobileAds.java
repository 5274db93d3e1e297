/* Stand-in for the ads SDK's MobileAds (see StandIn): keeps the request configuration it is given. */
package com.google.android.gms.ads;

public class MobileAds {
    static RequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
