/*
 * Chooses and shows ads from one of three SDKs (the Facebook ads SDK, TopOn through the
 * com.anythink API, or Admob), driven by switches and ids parsed from a cached JSON config. When
 * an ad cannot be shown, it substitutes local promo creatives or a promo web page. The
 * constructor, run once when created through getInstance, copies the config into static fields
 * that every other method reads. Banner and native loads fill a caller's container. showSplash and
 * showInterstitialAtPosition create the shared loading dialog and store the caller's
 * DismissCallback, and every interstitial path ends through notifyDismissed. Because loadingDialog
 * and dismissCallback are static, one of those two entry points must run before showInterstitial
 * or any listener touches the dialog.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.common.NetworkUtils;
import b.e.b.a.a.b0.a.n2;
import b.e.b.a.a.b0.a.o2;
import b.e.b.a.a.b0.a.v3;
import b.e.b.a.a.u;
import b.e.b.a.h.a.b90;
import b.e.b.a.h.a.cg0;
import b.e.b.a.h.a.ox;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.welvinor.taptapskins2.R;
import com.welvinor.taptapskins2.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {

    /**
     * Set by the constructor and overwritten by every getInstance call. The Admob banner and
     * native paths build and inflate with it rather than with the context the caller passes.
     */
    public static Context appContext;

    /**
     * Editor of prefs, used by the constructor to write a subset of the parsed config back to the
     * same preferences file.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Opened in MODE_PRIVATE under the name MyPref. The cached config JSON is read from its
     * response key.
     */
    public static SharedPreferences prefs;

    // Controls for app open ad and other settings
    public static boolean appOpenEnabled = true;
    /**
     * These settings start as empty strings or 0 and keep those defaults until the constructor
     * parses a config containing their keys. Each status flag is compared against 1 to switch its
     * feature on.
     */
    public static String newPackageName = "";
    /**
     * Read from the AppOpen key but written back to the preferences under AppOpenID.
     */
    public static String appOpenId = "";
    public static int promoStatus = 0;
    public static int splashPromoStatus = 0;
    /**
     * At splash time, 1 ends a failed or absent ad with the fallback dialog; any other value opens
     * a web page instead.
     */
    public static int splashDialogStatus = 0;
    /**
     * Makes the same dialog-or-page choice as splashDialogStatus, but for interstitials shown
     * outside the splash.
     */
    public static int dialogAdStatus = 0;
    public static int redirectAppStatus = 0;
    /**
     * When not 1, showSplash requests no ad at all and goes straight to the fallback dialog or
     * page.
     */
    public static int splashInterstitial = 0;
    /**
     * Selects the pacing rule in showInterstitialAtPosition: 1 shows on odd counts, 2 on multiples
     * of 3, and any other value every time.
     */
    public static int adPosition = 0;
    public static String promoUrl = "";
    public static String moreApp = "";
    /**
     * Page opened by splash fallbacks. When it is empty, the no-interstitial splash path opens a
     * fixed page instead.
     */
    public static String splashLink = "";
    /**
     * Page opened when a non-splash interstitial fails and dialogAdStatus is not 1. The empty
     * default is still non-null, so it passes the null checks below.
     */
    public static String secondaryUrl = "";

    // Topon (Anythink) ad settings
    public static String toponAppId = "";
    /**
     * Ids parsed from the config. The load and show methods take the ids they use as parameters,
     * so callers decide which of these to pass.
     */
    public static String toponAppKey = "";
    public static String toponBanner = "";
    public static String toponInter1 = "";
    public static String toponInter2 = "";
    public static String toponNative = "";
    /**
     * Replaced on every TopOn interstitial request. The load listener calls show on this same
     * field once the ad reports loaded.
     */
    public ATInterstitial toponInterstitial;
    /**
     * Static, and replaced on every TopOn banner load, so it refers only to the most recent
     * banner.
     */
    public static ATBannerView toponBannerView;
    public static ATNativeAdView toponNativeAdView;
    /**
     * Shared static: onNativeAdLoaded reads the ad from whichever loader was stored here last.
     */
    public static ATNative toponNativeLoader;
    /**
     * Checked second, after fbShowStatus, in every load and show method.
     */
    public static int toponShowStatus = 0;

    // Admob ad settings
    public static int admobShowStatus = 0;
    public static String admobBanner = "";
    public static String admobInterstitial = "";
    public static String admobNative = "";
    /**
     * Filled by the nested Admob callbacks when an interstitial loads, before it is handed the
     * activity.
     */
    public b.e.b.a.a.c0.a admobInterstitialAd;

    /**
     * Checked first everywhere. When it is 1, the Facebook SDK is used and TopOn and Admob are not
     * tried, even if their flags are also 1.
     */
    public static int fbShowStatus = 0;
    public static String fbBanner = "";
    public static String fbInter1 = "";
    public static String fbInter2 = "";
    public static String fbNative = "";
    public static String fbNativeBanner = "";
    /**
     * In loadBanner, 1 selects a native banner built from fbNativeBannerId instead of a standard
     * 50-high banner built from fbBannerId.
     */
    public static int fbBannerNative = 0;
    /**
     * Replaced on every Facebook interstitial request; its listener shows this field once the ad
     * loads.
     */
    public InterstitialAd fbInterstitial;

    /**
     * One-shot slot, filled by showSplash and showInterstitialAtPosition and emptied by
     * notifyDismissed. Every interstitial listener finishes through it rather than calling its own
     * callback argument.
     */
    public static DismissCallback dismissCallback;
    /**
     * Static, and replaced on each standard Facebook banner load.
     */
    public static AdView fbBannerView;

    // Loading dialog used while ads are being fetched
    public static LoadingDialog loadingDialog;

    /**
     * Created lazily by getInstance. The constructor is public, so constructing directly rereads
     * the config and overwrites the statics without touching this field.
     */
    public static AdManager instance;

    /**
     * Reads the cached remote config and stores some of its values in the preferences.
     */
    public AdManager(Context context) {
        // Each construction replaces the statics shared by every instance. The constructor takes
        // whatever context it is given; getInstance passes its own argument straight through.
        appContext = context;
        prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // An absent key yields the empty default, and then nothing is parsed, so every setting
        // keeps its current value.
        String response = prefs.getString("response", "");
        if (!response.isEmpty()) {
            try {
                // getInt and getString throw JSONException on a missing key or an unconvertible
                // value. That skips every later assignment and the commit; for example, a config
                // lacking splash_inter still sets appOpenEnabled and redirectAppStatus but leaves
                // everything after them unchanged.
                JSONObject jsonObject = new JSONObject(response);
                // This only ever switches the flag off. A later config with status 1 does not turn
                // it back on while the process lives.
                if (jsonObject.getInt("app_AppOpenAdStatus") != 1) {
                    appOpenEnabled = false;
                }
                redirectAppStatus = jsonObject.getInt("app_redirectOtherAppStatus");
                splashInterstitial = jsonObject.getInt("splash_inter");
                newPackageName = jsonObject.getString("app_newPackageName");
                promoUrl = jsonObject.getString("qureka");
                secondaryUrl = jsonObject.getString("onewebify");
                splashLink = jsonObject.getString("splash_link");
                splashPromoStatus = jsonObject.getInt("qureka_splash");
                promoStatus = jsonObject.getInt("qureka_status");
                splashDialogStatus = jsonObject.getInt("splash_dailog_status");
                dialogAdStatus = jsonObject.getInt("dailog_ad_status");
                moreApp = jsonObject.getString("more_app");
                toponAppId = jsonObject.getString("topon_appid");
                toponAppKey = jsonObject.getString("topon_appkey");
                toponBanner = jsonObject.getString("topon_banner");
                toponInter1 = jsonObject.getString("topon_inter1");
                toponInter2 = jsonObject.getString("topon_inter2");
                toponNative = jsonObject.getString("topon_native");
                toponShowStatus = jsonObject.getInt("topon_showStatus");
                appOpenId = jsonObject.getString("AppOpen");
                admobShowStatus = jsonObject.getInt("admob_showAdStatus");
                // The value is discarded, but the call still throws when AppID is absent, aborting
                // the parse like any other missing key.
                jsonObject.getString("AppID");
                admobBanner = jsonObject.getString("Admob_Banner");
                admobInterstitial = jsonObject.getString("Admob_Interstitial");
                admobNative = jsonObject.getString("Admob_Native");
                adPosition = jsonObject.getInt("adposition");
                fbBanner = jsonObject.getString("FB_banner");
                fbNativeBanner = jsonObject.getString("FB_nativebanner");
                fbInter1 = jsonObject.getString("FB_inter1");
                fbInter2 = jsonObject.getString("FB_inter2");
                fbNative = jsonObject.getString("FB_native");
                fbShowStatus = jsonObject.getInt("FB_showAdStatus");
                fbBannerNative = jsonObject.getInt("FB_bannernative");

                // Only these seven values are written back, and some keys differ from the JSON:
                // AppOpen is stored as AppOpenID and topon_inter1 as interstitial_id.
                prefsEditor.putBoolean("app_AppOpenAdStatus", appOpenEnabled);
                prefsEditor.putInt("adposition", adPosition);
                prefsEditor.putInt("app_redirectOtherAppStatus", redirectAppStatus);
                prefsEditor.putString("app_newPackageName", newPackageName);
                prefsEditor.putString("AppOpenID", appOpenId);
                prefsEditor.putString("more_app", moreApp);
                prefsEditor.putString("interstitial_id", toponInter1);
                // commit writes synchronously on the calling thread. Its boolean result is not
                // checked.
                prefsEditor.commit();
            } catch (JSONException e) {
                // A parse failure only prints the stack trace. Construction still completes with a
                // partly filled config and nothing committed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Load a banner ad based on the current show status configuration.
     */
    public static void loadBanner(Context context, String toponBannerId, String admobBannerId,
                                  String fbBannerId, String fbNativeBannerId, ViewGroup adContainer) {
        // Only the first enabled network is tried: this one, then Topon, then Admob. If no status
        // equals 1, the container is left as it is.
        if (fbShowStatus == 1) {
            // Native banner path. The fallback replaces the container's content on error, while a
            // successful load only appends, so anything already in the container stays.
            if (fbBannerNative == 1) {
                NativeBannerAd nativeBannerAd = new NativeBannerAd(context, fbNativeBannerId);
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {}

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Fallback creative: the view is inflated against the container for its
                        // layout params but not attached, then swapped in after removeAllViews. A
                        // tap goes to AppLauncher with the caller's context.
                        View bannerView = LayoutInflater.from(context).inflate(R.layout.banner_silder, adContainer, false);
                        ImageView gifView = bannerView.findViewById(R.id.ivBannnergif);
                        // Advances the shared promo index, so consecutive fallbacks cycle through
                        // the three banner images.
                        applyBannerBackground(gifView);
                        bannerView.findViewById(R.id.bannerclick).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppLauncher.launch(context);
                            }
                        });
                        adContainer.removeAllViews();
                        adContainer.addView(bannerView);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ignores callbacks for any ad object other than the one created in this
                        // call.
                        if (nativeBannerAd == null || nativeBannerAd != ad) {
                            return;
                        }
                        // HEIGHT_100 fixes the height of the rendered template.
                        adContainer.addView(NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
                    }

                    @Override
                    public void onAdClicked(Ad ad) {}

                    @Override
                    public void onLoggingImpression(Ad ad) {}
                }).build());
            } else {
                // The standard banner is attached before it loads, so it holds the container's
                // place during loading. onError removes it along with everything else.
                fbBannerView = new AdView(context, fbBannerId, AdSize.BANNER_HEIGHT_50);
                adContainer.addView(fbBannerView);
                fbBannerView.loadAd(fbBannerView.buildLoadAdConfig().withAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        View bannerView = LayoutInflater.from(context).inflate(R.layout.banner_silder, adContainer, false);
                        ImageView gifView = bannerView.findViewById(R.id.ivBannnergif);
                        applyBannerBackground(gifView);
                        bannerView.findViewById(R.id.bannerclick).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppLauncher.launch(context);
                            }
                        });
                        adContainer.removeAllViews();
                        adContainer.addView(bannerView);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {}

                    @Override
                    public void onAdClicked(Ad ad) {}

                    @Override
                    public void onLoggingImpression(Ad ad) {}
                }).build());
            }
        } else if (toponShowStatus == 1) {
            // Uses the same attach-then-load order as the standard Facebook banner. The listener
            // is registered before loadAd so that no early event arrives without it.
            toponBannerView = new ATBannerView(context);
            toponBannerView.setPlacementId(toponBannerId);
            adContainer.addView(toponBannerView);
            toponBannerView.setBannerAdListener(new ATBannerListener() {
                @Override
                public void onBannerLoaded() {}

                @Override
                public void onBannerFailed(com.anythink.core.api.AdError adError) {
                    View bannerView = LayoutInflater.from(context).inflate(R.layout.banner_silder, adContainer, false);
                    ImageView gifView = bannerView.findViewById(R.id.ivBannnergif);
                    applyBannerBackground(gifView);
                    bannerView.findViewById(R.id.bannerclick).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLauncher.launch(context);
                        }
                    });
                    adContainer.removeAllViews();
                    adContainer.addView(bannerView);
                }

                @Override
                public void onBannerClicked(ATAdInfo atAdInfo) {}

                @Override
                public void onBannerShow(ATAdInfo atAdInfo) {}

                @Override
                public void onBannerClose(ATAdInfo atAdInfo) {}

                @Override
                public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {}

                @Override
                public void onBannerAutoRefreshFail(com.anythink.core.api.AdError adError) {
                    // A failed auto-refresh replaces the banner that was showing with the
                    // fallback, just as a failed first load does.
                    View bannerView = LayoutInflater.from(context).inflate(R.layout.banner_silder, adContainer, false);
                    ImageView gifView = bannerView.findViewById(R.id.ivBannnergif);
                    applyBannerBackground(gifView);
                    bannerView.findViewById(R.id.bannerclick).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLauncher.launch(context);
                        }
                    });
                    adContainer.removeAllViews();
                    adContainer.addView(bannerView);
                }
            });
            // The load starts only after the view is in the container and its listener is set.
            toponBannerView.loadAd();
        } else if (admobShowStatus == 1) {
            // Prepare an Admob banner view.
            b.e.b.a.a.i admobBannerView = new b.e.b.a.a.i(appContext);
            // This view is built from appContext and enters the container only in onAdLoaded, so
            // the container keeps its previous content until then.
            admobBannerView.setAdSize(b.e.b.a.a.g_2.i);
            admobBannerView.setAdUnitId(admobBannerId);
            b.e.b.a.a.f_2.a builder = new b.e.b.a.a.f_2.a();
            b.e.b.a.a.f_2 adRequest = new b.e.b.a.a.f_2(builder);
            admobBannerView.b(adRequest);
            admobBannerView.setAdListener(new b.e.b.a.a.c_2() {
                @Override
                public void onAdLoaded() {
                    // Clearing first also detaches this view if it was added earlier, because
                    // addView throws IllegalStateException for a view that already has a parent.
                    adContainer.removeAllViews();
                    adContainer.addView(admobBannerView);
                }

                @Override
                public void onAdFailedToLoad(b.e.b.a.a.m loadAdError) {
                    View bannerView = LayoutInflater.from(context).inflate(R.layout.banner_silder, adContainer, false);
                    ImageView gifView = bannerView.findViewById(R.id.ivBannnergif);
                    applyBannerBackground(gifView);
                    bannerView.findViewById(R.id.bannerclick).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLauncher.launch(context);
                        }
                    });
                    adContainer.removeAllViews();
                    adContainer.addView(bannerView);
                }
            });
        }
    }

    /**
     * Load a native ad based on the current show status configuration.
     */
    public static void loadNative(Context context, String toponNative, String admobNative,
                                  String fbNative, ViewGroup adContainer) {
        // Follows the same network order as loadBanner. On failure, every branch shows the promo
        // layout filled by loadPromoGif rather than a rotating banner.
        if (fbShowStatus == 1) {
            // Load a Facebook Native ad due to status.
            NativeAd nativeAd = new NativeAd(context, fbNative);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {}

                @Override
                public void onError(Ad ad, AdError adError) {
                    // The fallback is inflated against the container without attaching it, then
                    // swapped in. loadPromoGif advances the same index as the banner fallbacks.
                    View promoView = LayoutInflater.from(context).inflate(R.layout.ad_qureka, adContainer, false);
                    ImageView gifView = promoView.findViewById(R.id.gifclick);
                    FrameLayout frameLayout = promoView.findViewById(R.id.rl_qurekha);
                    loadPromoGif(gifView, frameLayout);
                    promoView.findViewById(R.id.nativeclick).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLauncher.launch(context);
                        }
                    });
                    adContainer.removeAllViews();
                    adContainer.addView(promoView);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The rendered ad is appended without clearing the container, so earlier
                    // content stays above it. HEIGHT_300 fixes the template height.
                    if (nativeAd != null && nativeAd.isAdLoaded()) {
                        adContainer.addView(NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300));
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {}

                @Override
                public void onLoggingImpression(Ad ad) {}
            }).build());
        } else if (toponShowStatus == 1) {
            // The view and holder are created before the request so the load listener can render
            // into them. The view joins the container only once an ad has loaded.
            toponNativeAdView = new ATNativeAdView(context);
            final AdViewHolder adViewHolder = new AdViewHolder(context);
            toponNativeLoader = new ATNative(context, toponNative, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    com.anythink.nativead.api.NativeAd nativeAd = toponNativeLoader.getNativeAd();
                    // Attached before renderAdView and prepare run, so the ad is bound into a view
                    // that is already on screen.
                    adContainer.addView(toponNativeAdView);
                    nativeAd.renderAdView(toponNativeAdView, adViewHolder);
                    // prepare receives the holder's clickViews and null for its last argument.
                    nativeAd.prepare(toponNativeAdView, adViewHolder.clickViews, null);
                }

                @Override
                public void onNativeAdLoadFail(com.anythink.core.api.AdError adError) {
                    View promoView = LayoutInflater.from(context).inflate(R.layout.ad_qureka, adContainer, false);
                    ImageView gifView = promoView.findViewById(R.id.gifclick);
                    FrameLayout frameLayout = promoView.findViewById(R.id.rl_qurekha);
                    loadPromoGif(gifView, frameLayout);
                    promoView.findViewById(R.id.nativeclick).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLauncher.launch(context);
                        }
                    });
                    adContainer.removeAllViews();
                    adContainer.addView(promoView);
                }
            });
            // makeAdRequest runs after the listener is passed to the constructor, so both load
            // outcomes are reported to it.
            toponNativeLoader.makeAdRequest();
        } else if (admobShowStatus == 1) {
            // Built with appContext and the admobNative id passed in. The anonymous classes passed
            // to b and c receive the loaded ad and the failure before the builder becomes a
            // loader.
            b.e.b.a.a.e_2.a builder = new b.e.b.a.a.e_2.a(appContext, admobNative);
            builder.b(new b.e.b.a.a.e0.b_2.c_2() {
                @Override
                public void onNativeAdLoaded(b.e.b.a.a.e0.b_2 nativeAd) {
                    // The container is made visible in case a caller hid it. Inflating with a null
                    // parent leaves the layout without container params, and removeAllViews drops
                    // any earlier ad or fallback.
                    adContainer.setVisibility(View.VISIBLE);
                    View adUnified = LayoutInflater.from(appContext).inflate(R.layout.admob_native, null);
                    adContainer.removeAllViews();
                    adContainer.addView(adUnified);

                    // Each asset view is looked up inside the ad view and registered on it before
                    // any content is set, so the getters below return these same views.
                    com.google.android.gms.ads.nativead.NativeAdView adView = adUnified.findViewById(R.id.uadview);
                    adView.setMediaView(adView.findViewById(R.id.ad_media));
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setPriceView(adView.findViewById(R.id.ad_price));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                    ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
                    adView.getMediaView().setMediaContent(nativeAd.h());

                    // Optional assets: a null value hides the view with INVISIBLE, which keeps its
                    // space so the layout does not shift; a present value is shown and filled.
                    if (nativeAd.c() == null) {
                        adView.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(nativeAd.c());
                    }

                    if (nativeAd.d() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getCallToActionView()).setText(nativeAd.d());
                    }

                    // The icon is read through the b90 cast and its field c. When c is null the
                    // icon view is set to GONE, which collapses its space, unlike the INVISIBLE
                    // assets.
                    b90 impl = (b90) nativeAd;
                    if (impl.c == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(impl.c.b_4);
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }

                    // The rating is converted with floatValue for the RatingBar, so a rating of
                    // 4.5 becomes 4.5f.
                    if (nativeAd.j() == null) {
                        adView.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.j().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.b() == null) {
                        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }

                    // Called last, once every asset view is bound and filled.
                    adView.setNativeAd(nativeAd);
                }
            });
            builder.c(new b.e.b.a.a.c_2() {
                @Override
                public void onAdFailedToLoad(b.e.b.a.a.m error) {
                    // Failure shows the same promo fallback as the other two networks.
                    View promoView = LayoutInflater.from(context).inflate(R.layout.ad_qureka, adContainer, false);
                    ImageView gifView = promoView.findViewById(R.id.gifclick);
                    FrameLayout frameLayout = promoView.findViewById(R.id.rl_qurekha);
                    loadPromoGif(gifView, frameLayout);
                    promoView.findViewById(R.id.nativeclick).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppLauncher.launch(context);
                        }
                    });
                    adContainer.removeAllViews();
                    adContainer.addView(promoView);
                }
            });

            // The flag set to true on the u.a builder is wrapped in v3 and passed with the ox
            // options. If that call throws RemoteException, it is logged and the load still goes
            // ahead.
            u.a videoOptionsBuilder = new u.a();
            videoOptionsBuilder.a = true;
            u videoOptions = new u(videoOptionsBuilder);

            try {
                builder.b_4.e1(new ox(4, false, -1, false, 1,
                        new v3(videoOptions), false, 0, 0, false));
            } catch (RemoteException e) {
                cg0.h("Failed to specify native ad options", e);
            }

            // The request is built from n2 with one entry added to its d list, then sent through
            // the loader's fields with the value 3. A RemoteException here is only logged; neither
            // callback runs and the container is left unchanged.
            b.e.b.a.a.e_2 adLoader = builder.a();
            n2 adRequestBuilder = new n2();
            adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            o2 request = new o2(adRequestBuilder);

            try {
                adLoader.c.U3(adLoader.a.a(adLoader.b_4, request), 3);
            } catch (RemoteException e) {
                cg0.e("Failed to load ads.", e);
            }
        }
    }

    // Rotates through the banner creatives on each call.
    public static void applyBannerBackground(ImageView imageView) {
        // Picks from the shared counter: multiples of 3 take banner1, other even values banner2
        // and the rest banner3, then the counter advances. Starting from 0, six calls give
        // banner1, banner3, banner2, banner1, banner2, banner3. loadPromoGif shares the counter,
        // so a native fallback also moves this rotation.
        if (SplashActivity.promoIndex % 3 == 0) {
            imageView.setBackgroundResource(R.drawable.banner1);
        } else if (SplashActivity.promoIndex % 2 == 0) {
            imageView.setBackgroundResource(R.drawable.banner2);
        } else {
            imageView.setBackgroundResource(R.drawable.banner3);
        }
        SplashActivity.promoIndex++;
    }

    /**
     * Loads and displays an interstitial ad.
     */
    public final void showInterstitial(AppCompatActivity activity, String toponPlacementId, String admobUnitId,
                                       String fbPlacementId, final DismissCallback callback) {
        // Requires loadingDialog to have been created by showSplash or showInterstitialAtPosition.
        // The callback argument is only tested for null; completion goes through the stored
        // dismissCallback, so a direct call with no stored callback shows the ad but notifies
        // nobody.
        if (fbShowStatus == 1) {
            fbInterstitial = new InterstitialAd(activity, fbPlacementId);
            InterstitialAdListener fbAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {}

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Guarded so that events arriving after the dialog has closed leave it alone.
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    notifyDismissed();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    if (dialogAdStatus == 1) {
                        // With dialogAdStatus 1, the fallback dialog decides when the flow ends.
                        // Its success flag is ignored, and notifyDismissed runs on any dismissal.
                        NetworkUtils.showFallbackDialog(activity, new BooleanCallback() {
                            @Override
                            public void onDismissed(boolean success) {
                                notifyDismissed();
                            }
                        });
                    } else {
                        // Launch promotional website if ad error occurs.
                        if (callback != null) notifyDismissed();
                        // Otherwise the stored callback fires before the page is launched, so the
                        // caller is not held until the page closes.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        d.d.a.a colorParams = new d.d.a.a();
                        // Toolbar colour: the string form of colorPrimary is parsed and its alpha
                        // forced to opaque, so 0x803F51B5 becomes 0xFF3F51B5. A string that
                        // Color.parseColor cannot read throws IllegalArgumentException.
                        int color = Color.parseColor(activity.getString(R.color.colorPrimary));
                        color |= 0xff000000;
                        colorParams.a = Integer.valueOf(color);
                        // The extras use the custom tabs keys directly: title visible, instant
                        // apps enabled, the toolbar colour, and share state 0.
                        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
                        }
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        Integer colorInt = colorParams.a;
                        Bundle bundle = new Bundle();
                        if (colorInt != null) {
                            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
                        }
                        intent.putExtras(bundle);
                        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                        d.d.a.e_2 customTabsIntent = new d.d.a.e_2(intent, null);
                        // The package is set on the wrapped intent before launch. A non-null
                        // secondaryUrl is opened even when it is empty.
                        customTabsIntent.a_4.setPackage("com.android.chrome");
                        if (secondaryUrl != null) {
                            customTabsIntent.a(activity, Uri.parse(secondaryUrl));
                        }
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    // Shown as soon as it loads; the loading dialog is dismissed first so it does
                    // not sit over the ad.
                    fbInterstitial.show();
                }

                @Override
                public void onAdClicked(Ad ad) {}

                @Override
                public void onLoggingImpression(Ad ad) {}
            };
            // The listener is attached through the load config, so it must be built before loadAd
            // is called.
            fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(fbAdListener).build());
        } else if (toponShowStatus == 1) {
            // Replaced on every call. The listener below shows this same instance when it reports
            // loaded.
            toponInterstitial = new ATInterstitial(activity, toponPlacementId);
            toponInterstitial.setAdListener(new ATInterstitialExListener() {
                @Override
                public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    if (dialogAdStatus == 1) {
                        NetworkUtils.showFallbackDialog(activity, new BooleanCallback() {
                            @Override
                            public void onDismissed(boolean success) {
                                notifyDismissed();
                            }
                        });
                    } else {
                        if (callback != null) notifyDismissed();
                        Intent intent = new Intent("android.intent.action.VIEW");
                        d.d.a.a colorParams = new d.d.a.a();
                        int color = Color.parseColor(activity.getString(R.color.colorPrimary));
                        color |= 0xff000000;
                        colorParams.a = Integer.valueOf(color);
                        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
                        }
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        Integer colorInt = colorParams.a;
                        Bundle bundle = new Bundle();
                        if (colorInt != null) {
                            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
                        }
                        intent.putExtras(bundle);
                        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                        d.d.a.e_2 customTabsIntent = new d.d.a.e_2(intent, null);
                        customTabsIntent.a_4.setPackage("com.android.chrome");
                        if (secondaryUrl != null) {
                            customTabsIntent.a(activity, Uri.parse(secondaryUrl));
                        }
                    }
                }

                @Override
                public void onInterstitialAdLoaded() {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    // Shown with the activity passed to this call.
                    toponInterstitial.show(activity);
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo atAdInfo) {}

                @Override
                public void onInterstitialAdShow(ATAdInfo atAdInfo) {}

                // Close and video end can both arrive for one ad. notifyDismissed empties the
                // stored callback on the first, so the second does nothing.
                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    notifyDismissed();
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {}

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    notifyDismissed();
                }

                // A playback error takes the same dialog-or-page fallback as a load failure.
                @Override
                public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    if (dialogAdStatus == 1) {
                        NetworkUtils.showFallbackDialog(activity, new BooleanCallback() {
                            @Override
                            public void onDismissed(boolean success) {
                                notifyDismissed();
                            }
                        });
                    } else {
                        if (callback != null) notifyDismissed();
                        Intent intent = new Intent("android.intent.action.VIEW");
                        d.d.a.a colorParams = new d.d.a.a();
                        int color = Color.parseColor(activity.getString(R.color.colorPrimary));
                        color |= 0xff000000;
                        colorParams.a = Integer.valueOf(color);
                        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
                        }
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        Integer colorInt = colorParams.a;
                        Bundle bundle = new Bundle();
                        if (colorInt != null) {
                            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
                        }
                        intent.putExtras(bundle);
                        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                        d.d.a.e_2 customTabsIntent = new d.d.a.e_2(intent, null);
                        customTabsIntent.a_4.setPackage("com.android.chrome");
                        if (secondaryUrl != null) {
                            customTabsIntent.a(activity, Uri.parse(secondaryUrl));
                        }
                    }
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {}

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo,
                                              ATNetworkConfirmInfo atNetworkConfirmInfo) {}
            });
            // The load starts only after the listener is set.
            toponInterstitial.load();
        } else if (admobShowStatus == 1) {
            b.e.b.a.a.f_2.a admobAdRequestBuilder = new b.e.b.a.a.f_2.a();
            // The result arrives in InterstitialCallback, which hands the ad the activity and
            // finishes through FullScreenListener. The loading dialog stays up until then.
            b.e.b.a.a.c0.a.b(activity, admobUnitId, new b.e.b.a.a.f_2(admobAdRequestBuilder),
                    new InterstitialCallback(this, activity, callback));
        } else {
            // With no network enabled, the flow ends at once.
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            notifyDismissed();
        }
    }

    /**
     * Displays the splash ad using different ad SDKs.
     */
    public void showSplash(AppCompatActivity activity, String toponPlacementId, String admobUnitId,
                           String fbPlacementId, DismissCallback callback) {
        // Stores the callback for notifyDismissed and puts up a loading dialog with a transparent
        // window. The back key and outside touches cannot close it, so only the branches below
        // dismiss it.
        dismissCallback = callback;
        // The dialog is static, so it replaces any dialog left by an earlier call, and later
        // listeners read this one.
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // With splashInterstitial 1, the same three-network order as showInterstitial runs, but
        // failures follow splashDialogStatus and splashLink instead of dialogAdStatus and
        // secondaryUrl.
        if (splashInterstitial == 1) {
            if (fbShowStatus == 1) {
                fbInterstitial = new InterstitialAd(activity, fbPlacementId);
                InterstitialAdListener fbSplashListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {}

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        notifyDismissed();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        if (splashDialogStatus == 1) {
                            NetworkUtils.showFallbackDialog(activity, new BooleanCallback() {
                                @Override
                                public void onDismissed(boolean success) {
                                    notifyDismissed();
                                }
                            });
                        } else {
                            if (callback != null) notifyDismissed();
                            Intent intent = new Intent("android.intent.action.VIEW");
                            d.d.a.a colorParams = new d.d.a.a();
                            int color = Color.parseColor(activity.getString(R.color.colorPrimary));
                            color |= 0xff000000;
                            colorParams.a = Integer.valueOf(color);
                            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                                b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
                            }
                            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                            Integer colorInt = colorParams.a;
                            Bundle bundle = new Bundle();
                            if (colorInt != null) {
                                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
                            }
                            intent.putExtras(bundle);
                            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                            d.d.a.e_2 customTabsIntent = new d.d.a.e_2(intent, null);
                            customTabsIntent.a_4.setPackage("com.android.chrome");
                            if (splashLink != null) {
                                customTabsIntent.a(activity, Uri.parse(splashLink));
                            }
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        fbInterstitial.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {}

                    @Override
                    public void onLoggingImpression(Ad ad) {}
                };
                // As in showInterstitial, the ad is shown from onAdLoaded and the flow ends on
                // dismissal or through the fallback.
                fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(fbSplashListener).build());
            } else if (toponShowStatus == 1) {
                // Replaced on every call; this listener shows the same instance once it has
                // loaded.
                toponInterstitial = new ATInterstitial(activity, toponPlacementId);
                toponInterstitial.setAdListener(new ATInterstitialExListener() {
                    @Override
                    public void onInterstitialAdLoaded() {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        toponInterstitial.show(activity);
                    }

                    @Override
                    public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        if (splashDialogStatus == 1) {
                            NetworkUtils.showFallbackDialog(activity, new BooleanCallback() {
                                @Override
                                public void onDismissed(boolean success) {
                                    notifyDismissed();
                                }
                            });
                        } else {
                            if (callback != null) notifyDismissed();
                            Intent intent = new Intent("android.intent.action.VIEW");
                            d.d.a.a colorParams = new d.d.a.a();
                            int color = Color.parseColor(activity.getString(R.color.colorPrimary));
                            color |= 0xff000000;
                            colorParams.a = Integer.valueOf(color);
                            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                                b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
                            }
                            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                            Integer colorInt = colorParams.a;
                            Bundle bundle = new Bundle();
                            if (colorInt != null) {
                                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
                            }
                            intent.putExtras(bundle);
                            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                            d.d.a.e_2 customTabsIntent = new d.d.a.e_2(intent, null);
                            customTabsIntent.a_4.setPackage("com.android.chrome");
                            if (splashLink != null) {
                                customTabsIntent.a(activity, Uri.parse(splashLink));
                            }
                        }
                    }

                    @Override
                    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {}

                    @Override
                    public void onInterstitialAdShow(ATAdInfo atAdInfo) {}

                    @Override
                    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        notifyDismissed();
                    }

                    @Override
                    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {}

                    @Override
                    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        notifyDismissed();
                    }

                    @Override
                    public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        if (splashDialogStatus == 1) {
                            NetworkUtils.showFallbackDialog(activity, new BooleanCallback() {
                                @Override
                                public void onDismissed(boolean success) {
                                    notifyDismissed();
                                }
                            });
                        } else {
                            if (callback != null) notifyDismissed();
                            Intent intent = new Intent("android.intent.action.VIEW");
                            d.d.a.a colorParams = new d.d.a.a();
                            int color = Color.parseColor(activity.getString(R.color.colorPrimary));
                            color |= 0xff000000;
                            colorParams.a = Integer.valueOf(color);
                            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                                b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
                            }
                            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                            Integer colorInt = colorParams.a;
                            Bundle bundle = new Bundle();
                            if (colorInt != null) {
                                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
                            }
                            intent.putExtras(bundle);
                            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                            d.d.a.e_2 customTabsIntent = new d.d.a.e_2(intent, null);
                            customTabsIntent.a_4.setPackage("com.android.chrome");
                            if (splashLink != null) {
                                customTabsIntent.a(activity, Uri.parse(splashLink));
                            }
                        }
                    }

                    @Override
                    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {}

                    @Override
                    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo,
                                                  ATNetworkConfirmInfo atNetworkConfirmInfo) {}
                });
                toponInterstitial.load();
            } else if (admobShowStatus == 1) {
                b.e.b.a.a.f_2.a admobAdRequestBuilder = new b.e.b.a.a.f_2.a();
                // The Admob splash result goes to SplashInterstitialCallback, which applies the
                // splash failure rules.
                b.e.b.a.a.c0.a.b(activity, admobUnitId, new b.e.b.a.a.f_2(admobAdRequestBuilder),
                        new SplashInterstitialCallback(this, activity, callback));
            } else {
                // With no network enabled, the dialog closes and the flow ends at once.
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                notifyDismissed();
            }
        } else {
            // If interstitial not enabled at splash, show fallback page.
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            // No ad at splash: the fallback dialog when splashDialogStatus is 1; otherwise the
            // callback fires and a page opens.
            if (splashDialogStatus == 1) {
                NetworkUtils.showFallbackDialog(activity, new BooleanCallback() {
                    @Override
                    public void onDismissed(boolean success) {
                        notifyDismissed();
                    }
                });
            } else {
                notifyDismissed();
                // An empty splashLink falls back to the fixed page below; any other value is
                // opened exactly as configured.
                if (splashLink.isEmpty()) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // colorInt is boxed from an int, so it is never null and the toolbar colour is
                    // always put.
                    Integer colorInt = 0xff000000
                            | Color.parseColor(activity.getString(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    Bundle bundle = new Bundle();
                    if (colorInt != null) {
                        bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
                    }
                    intent.putExtras(bundle);
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    d.d.a.e_2 customTabsIntent = new d.d.a.e_2(intent, null);
                    // Here the package is set on the local intent, and the page is started
                    // directly with ContextCompat.startActivity rather than through the wrapper's
                    // launch call used in the other branches.
                    intent.setPackage("com.android.chrome");
                    Uri uri = Uri.parse("https://promo.example/page");
                    customTabsIntent.a_4.setData(uri);
                    ContextCompat.startActivity(activity, customTabsIntent.a_4, null);
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Integer colorInt = 0xff000000
                            | Color.parseColor(activity.getString(R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    Bundle bundle = new Bundle();
                    if (colorInt != null) {
                        bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
                    }
                    intent.putExtras(bundle);
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    d.d.a.e_2 customTabsIntent = new d.d.a.e_2(intent, null);
                    intent.setPackage("com.android.chrome");
                    Uri uri = Uri.parse(splashLink);
                    customTabsIntent.a_4.setData(uri);
                    ContextCompat.startActivity(activity, customTabsIntent.a_4, null);
                }
            }
        }
    }

    // Rotates through the promo creatives on each call.
    public static void loadPromoGif(ImageView gifImageView, FrameLayout frameLayout) {
        // Uses the same modulo rotation and counter as applyBannerBackground: index 0 gives gif6
        // with the first background, 1 gives gif2 and 2 gives gif4. Glide loads the drawable into
        // the view, and the frame behind it gets the matching background.
        if (SplashActivity.promoIndex % 3 == 0) {
            Glide.with(gifImageView).load(R.drawable.gif6).into(gifImageView);
            frameLayout.setBackgroundResource(R.drawable.qureka1);
        } else if (SplashActivity.promoIndex % 2 == 0) {
            Glide.with(gifImageView).load(R.drawable.gif4).into(gifImageView);
            frameLayout.setBackgroundResource(R.drawable.qureka2);
        } else {
            Glide.with(gifImageView).load(R.drawable.gif2).into(gifImageView);
            frameLayout.setBackgroundResource(R.drawable.qureka3);
        }
        SplashActivity.promoIndex++;
    }

    public static AdManager getInstance(Context context) {
        // appContext is replaced on every call, even when the instance already exists. The config
        // is parsed only on the first call, so later changes to the cached response are not picked
        // up.
        appContext = context;
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    /**
     * Single-method callback that the interstitial flows invoke once, through notifyDismissed.
     */
    public interface DismissCallback {
        void onDismiss();
    }

    /**
     * Notifies the dismiss callback if set.
     */
    public void notifyDismissed() {
        // Fires at most once per stored callback. The slot is cleared after onDismiss returns, so
        // a callback stored from inside onDismiss is cleared as well.
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
            dismissCallback = null;
        }
    }

    /**
     * Show an interstitial ad at a specific position based on the adPosition logic.
     */
    public void showInterstitialAtPosition(AppCompatActivity activity, String toponPlacementId, String admobUnitId,
                                           String fbPlacementId, DismissCallback callback) {
        // Sets up the callback and loading dialog in the same way as showSplash, then paces ads
        // with the shared adCounter.
        dismissCallback = callback;
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // adPosition 1: counts 0, 2 and 4 skip, while 1, 3 and 5 show. adPosition 2: counts 0, 3
        // and 6 show and the rest skip. Skip paths end the flow synchronously.
        if (adPosition == 1) {
            if (SplashActivity.adCounter % 2 == 0) {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                notifyDismissed();
            } else {
                // The callback argument is passed on but only null-checked there; the stored
                // dismissCallback set above is what fires.
                showInterstitial(activity, toponPlacementId, admobUnitId, fbPlacementId, callback);
            }
        } else if (adPosition == 2) {
            if (SplashActivity.adCounter % 3 == 0) {
                showInterstitial(activity, toponPlacementId, admobUnitId, fbPlacementId, callback);
            } else {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                notifyDismissed();
            }
        } else {
            // Any other adPosition shows every time and returns before the increment, so adCounter
            // does not move in this mode.
            showInterstitial(activity, toponPlacementId, admobUnitId, fbPlacementId, callback);
            return;
        }
        // Incremented after showInterstitial returns, which is before the ad itself loads, so the
        // next call already sees the new count.
        SplashActivity.adCounter++;
    }

    // Admob interstitial load callbacks

    class SplashInterstitialCallback extends b.e.b.a.a.c0.b_2 {
        /**
         * Holds the manager, activity and caller's callback for one splash load. The callback is
         * only tested for null; the flow ends through the manager's stored callback.
         */
        private final AdManager adManager;
        private final AppCompatActivity activity;
        private final DismissCallback callback;

        SplashInterstitialCallback(AdManager adManager, AppCompatActivity activity, DismissCallback callback) {
            this.adManager = adManager;
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onAdFailedToLoad(b.e.b.a.a.m loadAdError) {
            // The superclass handler runs first. The dialog then closes, and splashDialogStatus
            // picks between the fallback dialog and the splashLink page.
            super.onAdFailedToLoad(loadAdError);
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            if (splashDialogStatus == 1) {
                // The fallback dialog ends the flow through SplashDismissListener.
                NetworkUtils.showFallbackDialog(activity, new SplashDismissListener(this));
            } else {
                // The stored callback fires before the page opens, as in the other splash
                // fallbacks.
                if (callback != null) adManager.notifyDismissed();
                Intent intent = new Intent("android.intent.action.VIEW");
                d.d.a.a colorParams = new d.d.a.a();
                int color = Color.parseColor(activity.getString(R.color.colorPrimary));
                color |= 0xff000000;
                colorParams.a = Integer.valueOf(color);
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Integer colorInt = colorParams.a;
                Bundle bundle = new Bundle();
                if (colorInt != null) {
                    bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
                }
                intent.putExtras(bundle);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                d.d.a.e_2 customTabsIntent = new d.d.a.e_2(intent, null);
                customTabsIntent.a_4.setPackage("com.android.chrome");
                if (splashLink != null) {
                    customTabsIntent.a(activity, Uri.parse(splashLink));
                }
            }
        }

        @Override
        public void onAdLoaded(Object object) {
            // The loaded object is cast and kept on the manager, and a SplashLoadListener is
            // registered through c before e is called with the activity. The loading dialog is not
            // dismissed here; FullScreenListener does that when the ad closes or fails to show.
            adManager.admobInterstitialAd = (b.e.b.a.a.c0.a) object;
            adManager.admobInterstitialAd.c(new SplashLoadListener(this));
            adManager.admobInterstitialAd.e(activity);
        }

        /**
         * Ends the splash flow when the fallback dialog closes, whatever its success flag.
         */
        private class SplashDismissListener implements BooleanCallback {
            private final SplashInterstitialCallback owner;

            SplashDismissListener(SplashInterstitialCallback owner) {
                this.owner = owner;
            }

            @Override
            public void onDismissed(boolean success) {
                owner.adManager.notifyDismissed();
            }
        }

        /**
         * Adds nothing to FullScreenListener; it only binds it to the owner's manager.
         */
        private class SplashLoadListener extends FullScreenListener {
            SplashLoadListener(SplashInterstitialCallback owner) {
                super(owner.adManager);
            }
        }
    }

    class InterstitialCallback extends b.e.b.a.a.c0.b_2 {
        /**
         * Same flow as SplashInterstitialCallback, except that failure follows dialogAdStatus and
         * secondaryUrl.
         */
        private final AdManager adManager;
        private final AppCompatActivity activity;
        private final DismissCallback callback;

        InterstitialCallback(AdManager adManager, AppCompatActivity activity, DismissCallback callback) {
            this.adManager = adManager;
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onAdFailedToLoad(b.e.b.a.a.m loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            if (dialogAdStatus == 1) {
                // The fallback dialog ends the flow through DismissListener.
                NetworkUtils.showFallbackDialog(activity, new DismissListener(this));
            } else {
                if (callback != null) adManager.notifyDismissed();
                Intent intent = new Intent("android.intent.action.VIEW");
                d.d.a.a colorParams = new d.d.a.a();
                int color = Color.parseColor(activity.getString(R.color.colorPrimary));
                color |= 0xff000000;
                colorParams.a = Integer.valueOf(color);
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Integer colorInt = colorParams.a;
                Bundle bundle = new Bundle();
                if (colorInt != null) {
                    bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
                }
                intent.putExtras(bundle);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                d.d.a.e_2 customTabsIntent = new d.d.a.e_2(intent, null);
                customTabsIntent.a_4.setPackage("com.android.chrome");
                if (secondaryUrl != null) {
                    customTabsIntent.a(activity, Uri.parse(secondaryUrl));
                }
            }
        }

        @Override
        public void onAdLoaded(Object object) {
            // Stores the ad on the manager, registers an InterstitialLoadListener through c and
            // calls e with the activity. The dialog stays up until FullScreenListener closes it.
            adManager.admobInterstitialAd = (b.e.b.a.a.c0.a) object;
            adManager.admobInterstitialAd.c(new InterstitialLoadListener(this));
            adManager.admobInterstitialAd.e(activity);
        }

        /**
         * Ends the flow when the fallback dialog closes; the boolean is ignored.
         */
        private class DismissListener implements BooleanCallback {
            private final InterstitialCallback owner;

            DismissListener(InterstitialCallback owner) {
                this.owner = owner;
            }

            @Override
            public void onDismissed(boolean success) {
                owner.adManager.notifyDismissed();
            }
        }

        /**
         * Like SplashLoadListener, it only binds FullScreenListener to the owner's manager.
         */
        private class InterstitialLoadListener extends FullScreenListener {
            InterstitialLoadListener(InterstitialCallback owner) {
                super(owner.adManager);
            }
        }
    }

    /**
     * Follows a shown Admob interstitial: once it is dismissed or fails to show, the loading dialog
     * goes and the stored callback fires.
     */
    static class FullScreenListener extends b.e.b.a.a.l {
        /**
         * Holds the manager only to reach notifyDismissed. The dialog it closes is the static
         * loadingDialog.
         */
        private final AdManager adManager;

        FullScreenListener(AdManager adManager) {
            this.adManager = adManager;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Dismissal and failure to show end the flow in the same way.
            close();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(b.e.b.a.a.m error) {
            close();
        }

        /**
         * Shared ending for both outcomes. loadingDialog must already exist, which showSplash and
         * showInterstitialAtPosition ensure before any Admob load starts.
         */
        private void close() {
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            adManager.notifyDismissed();
        }
    }
}
