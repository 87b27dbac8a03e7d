// Stand-in for the ad SDK's ad event listener: no event is ever sent.
package com.google.android.gms.ads;

public abstract class AdListener {
}
