// Stand-in for Google Mobile Ads (play-services-ads is not served here).
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdFailedToLoad(int errorCode) { }
	public void H() { }
	public void a() { }
	public void c() { }
	public void d() { }
	public void e() { }
}
