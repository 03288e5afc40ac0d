// Stand-in for the ads SDK, which is not served here: nothing is set up and nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
