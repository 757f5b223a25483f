// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, not served by the registries): the
// error every ad load of the stand-in ends with, since no ad server is reachable.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
