/*
 * Holds build-time settings read as static fields elsewhere: the share text, ad network
 * identifiers, which store the build targets, and switches for each ad type.
 */
package com.evvelio.helpers;

public class ApplicationConstants {

	/**
	 * Unlike the other fields it is not final, so code may assign it at run time.
	 */
	public static String RATE_APP_URL = "";

	public static final String SHARE_TEXT = "Checkout this Application!\n";

	public static final String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
	public static final String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";

	public static final String CHARTBOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID";
	public static final String CHARTBOOST_APP_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";

	public static final String AMAZON_APP_ID = "YOUR_AMAZON_APP_ID";

	/**
	 * Package-private, so only classes in com.evvelio.helpers can read these two IDs.
	 */
	static final String APP_ID = "YOUR_ADCOLONY_APP_ID";
	static final String ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";

	/**
	 * The store flags are independent booleans, and nothing here ties one to another.
	 */
	public static final boolean isGooglePlayStore = true;
	public static final boolean isAmazonStore = false;
	public static final boolean isSamsungStore = false;

	/**
	 * Static final booleans with constant values are inlined into the classes that read them, so
	 * changing one means recompiling those classes as well.
	 */
	public static final boolean isAdsEnabled = true;

	public static final boolean isAdmobBannerAdsEnabled = true;
	public static final boolean isAdmobInterstitialAdsEnabled = true;

	public static final boolean isAdcolonyAdsEnabled = true;

	public static final boolean isChartboostAdsEnabled = false;

	public static final boolean isAmazonBannerAdsEnabled = false;
	public static final boolean isAmazonInterstitialAdsEnabled = false;
}
