/* Stand-in for the ads SDK's LoadAdError (see StandIn); the stand-in's loads never fail. */
package com.google.android.gms.ads;

public class LoadAdError {
}
