// Stand-in for the Google Mobile Ads service, which is not served here: no ad network exists.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
