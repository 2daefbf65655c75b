// Stand-in for the Appodeal SDK's NativeAd: a native ad handed to NativeCallbacks (the stand-in makes none).
package com.appodeal.ads;

public interface NativeAd {
}
