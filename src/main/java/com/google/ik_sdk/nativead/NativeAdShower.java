/*
 * Binds a loaded Google Mobile Ads NativeAd to the app's widget layouts and places the result
 * inside an ad container, reporting success, failure and paid revenue to listeners. showNativeAd
 * is the main path: it attaches a paid-event listener and an event listener to the loaded ad,
 * detaches the layout and any ad already in the container, picks one of three builders (normal,
 * portrait or square), and puts the built NativeAdView into the container's layout. Each builder
 * fills text, icon, price, store and rating views from the ad's assets, hides views whose asset is
 * missing, binds the ad, then wraps the caller's layout inside a new NativeAdView.
 * applyMediaSettings is shared by the builders to push image options onto the media view. Paid
 * events go to Adjust and to AdTracker through trackPaidRevenue.
 */
package com.google.ik_sdk.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import ad.widget.show.AdObject;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import ad.widget.show.IkmWALFType;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import kotlin.Result;
import kotlin.ResultKt;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.Unit;
import androidx.core.view.ViewGroupKt;
import kotlin.sequences.Sequence;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdShowListener;
import com.google.ik_sdk.threshold.AdTracker;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;
import com.dortalor.android.sdk.widgets.IkmWALF;
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout;
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

/**
 * Subclasses choose the network through the constructor; getNetworkName, getAdType and log are
 * inherited, not defined here.
 */
public abstract class NativeAdShower extends NativeFullAd {
   /**
    * Entry point for an already loaded ad object: it checks for an ad and then hands the actual
    * showing to a coroutine in the caller's scope, so it returns before the ad is on screen.
    */
   @Override
   public final void loadAndShowNativeAd(CoroutineScope coroutineScope, String screen, IKWidgetAdViewCore adView,
         IkmWidgetAdLayout adLayout, AdObject adObject, AdEventListener2 adsListener, AdShowListener showAdListener) {
      // With no ad inside the object, both listeners get a NOT_VALID_ADS_TO_SHOW error and nothing
      // is launched, so the coroutine never sees an empty object.
      if (adObject.getAd() == null) {
         IKSdkErrorCode code = IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW;
         adsListener.onAdShowFailed(getNetworkName(), screen, "", new IKAdError(code));
         showAdListener.onAdShowFail(new IKAdError(code));
         return;
      }
      // The script name is passed as an empty string on this path, the same value used in the
      // failure report above.
      CoroutineLauncher.launch(coroutineScope, new ShowAdCoroutine2(this, adObject, adsListener, screen, "", showAdListener, adLayout, adView, null));
   }

   /**
    * Returns null when the ad is null, when both headline and body are null, or when no
    * application context is available; callers treat null as a view that could not be built.
    * Otherwise the returned NativeAdView holds adLayout as its child.
    */
   public final NativeAdView buildAdView(Context context, NativeAd ad, IkmWidgetAdLayout adLayout) {
      Unit removed = null;
      // Headline or body is the minimum content; an ad with only an icon or media and no text is
      // rejected here.
      if (ad != null && (ad.getHeadline() != null || ad.getBody() != null)) {
         // The NativeAdView is built on the application context rather than the passed context.
         Context appContext = (Context) new WeakReference<>(context.getApplicationContext()).get();
         if (appContext != null) {
            NativeAdView nativeAdView = new NativeAdView(appContext);
            // The media view comes from the layout's widget, asked for the AD_MOB flavour; if that
            // widget is missing or returns something other than a MediaView, the ad view is left
            // with no media view.
            IkmWidgetMediaView widgetMediaView = adLayout.getMediaView();
            View mediaContentView;
            if (widgetMediaView != null) {
               mediaContentView = widgetMediaView.createMediaView(AdNetwork.AD_MOB);
            } else {
               mediaContentView = null;
            }
            nativeAdView.setMediaView(mediaContentView instanceof MediaView ? (MediaView) mediaContentView : null);
            nativeAdView.setHeadlineView(adLayout.getTitleView());
            nativeAdView.setBodyView(adLayout.getBodyView());
            nativeAdView.setCallToActionView(adLayout.getCallToActionView());
            nativeAdView.setIconView(adLayout.getIconView());
            // Assigned views may be any View type; text is set only when the view really is a
            // TextView, so a non-text view is registered but left unchanged.
            View headlineView = nativeAdView.getHeadlineView();
            TextView headlineText;
            if (headlineView instanceof TextView) {
               headlineText = (TextView) headlineView;
            } else {
               headlineText = null;
            }
            if (headlineText != null) {
               headlineText.setText(ad.getHeadline());
            }
            // Pattern used for each optional text asset: a null asset sets the view to GONE (8) so
            // it takes no space, a present one sets it VISIBLE (0) before writing the text.
            if (ad.getBody() == null) {
               View bodyView = nativeAdView.getBodyView();
               if (bodyView != null) {
                  bodyView.setVisibility(8);
               }
            } else {
               View bodyView = nativeAdView.getBodyView();
               if (bodyView != null) {
                  bodyView.setVisibility(0);
               }
               View bodyView1 = nativeAdView.getBodyView();
               TextView textView;
               if (bodyView1 instanceof TextView) {
                  textView = (TextView) bodyView1;
               } else {
                  textView = null;
               }
               if (textView != null) {
                  textView.setText(ad.getBody());
               }
            }
            // A missing call to action hides its view; when present, the same view also becomes
            // the click-confirming view further down.
            if (ad.getCallToAction() == null) {
               View callToActionView = nativeAdView.getCallToActionView();
               if (callToActionView != null) {
                  callToActionView.setVisibility(8);
               }
            } else {
               View callToActionView = nativeAdView.getCallToActionView();
               if (callToActionView != null) {
                  callToActionView.setVisibility(0);
               }
               View callToActionView1 = nativeAdView.getCallToActionView();
               TextView textView;
               if (callToActionView1 instanceof TextView) {
                  textView = (TextView) callToActionView1;
               } else {
                  textView = null;
               }
               if (textView != null) {
                  textView.setText(ad.getCallToAction());
               }
            }
            // In this builder a missing icon makes the view INVISIBLE (4), which keeps its space
            // in the layout, whereas the portrait and square builders use GONE.
            if (ad.getIcon() == null) {
               View iconView = nativeAdView.getIconView();
               if (iconView != null) {
                  iconView.setVisibility(4);
               }
            } else {
               // A positive getRoundIcon value turns on rounded corners through Glide; zero or
               // negative uses the drawable as it is.
               if (adLayout.getRoundIcon() > 0) {
                  // Rounded icon through the image loader; falls back to the plain drawable on failure
                  Object result;
                  try {
                     View iconView = nativeAdView.getIconView();
                     ImageView imageView;
                     if (iconView instanceof ImageView) {
                        imageView = (ImageView) iconView;
                     } else {
                        imageView = null;
                     }
                     ViewTarget target;
                     if (imageView != null) {
                        RequestManager requestManager = com.bumptech.glide.Glide.with(imageView);
                        NativeAd.Image icon = ad.getIcon();
                        // The corner radius in pixels is getRoundIcon itself, and both memory and
                        // disk caching are turned off for this request. If the icon view is not an
                        // ImageView the target stays null and nothing is loaded.
                        target = ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.load(icon != null ? icon.getDrawable() : null)
                              .transform(new RoundedCorners(adLayout.getRoundIcon()))).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
                     } else {
                        target = null;
                     }
                     result = target;
                  } catch (Throwable e) {
                     result = ResultKt.createFailure(e);
                  }
                  // Only an exception thrown while building or starting the Glide request lands
                  // here; the fallback then sets the raw drawable directly, so the icon still
                  // shows without rounding.
                  if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
                     View iconView = nativeAdView.getIconView();
                     ImageView imageView;
                     if (iconView instanceof ImageView) {
                        imageView = (ImageView) iconView;
                     } else {
                        imageView = null;
                     }
                     if (imageView != null) {
                        NativeAd.Image icon = ad.getIcon();
                        imageView.setImageDrawable(icon != null ? icon.getDrawable() : null);
                     }
                  }
               } else {
                  // Non-rounded path: the icon's drawable is set synchronously, or null if the ad
                  // has no icon image.
                  View iconView = nativeAdView.getIconView();
                  ImageView imageView;
                  if (iconView instanceof ImageView) {
                     imageView = (ImageView) iconView;
                  } else {
                     imageView = null;
                  }
                  if (imageView != null) {
                     NativeAd.Image icon = ad.getIcon();
                     imageView.setImageDrawable(icon != null ? icon.getDrawable() : null);
                  }
               }
               // The icon view is made visible on every branch where the ad has an icon, including
               // when it is not an ImageView.
               View iconView = nativeAdView.getIconView();
               if (iconView != null) {
                  iconView.setVisibility(0);
               }
            }
            // These four views are registered after the icon is handled but before setNativeAd, so
            // the ad binding sees them.
            nativeAdView.setStarRatingView(adLayout.getStarRatingView());
            nativeAdView.setPriceView(adLayout.getPriceView());
            nativeAdView.setStoreView(adLayout.getStoreView());
            nativeAdView.setAdvertiserView(adLayout.getAdvertiserView());
            // Price and store follow the same null-hides, present-shows-and-fills rule as body and
            // call to action.
            if (ad.getPrice() == null) {
               View priceView = nativeAdView.getPriceView();
               if (priceView != null) {
                  priceView.setVisibility(8);
               }
            } else {
               View priceView = nativeAdView.getPriceView();
               if (priceView != null) {
                  priceView.setVisibility(0);
               }
               View priceView1 = nativeAdView.getPriceView();
               TextView textView;
               if (priceView1 instanceof TextView) {
                  textView = (TextView) priceView1;
               } else {
                  textView = null;
               }
               if (textView != null) {
                  textView.setText(ad.getPrice());
               }
            }
            if (ad.getStore() == null) {
               View storeView = nativeAdView.getStoreView();
               if (storeView != null) {
                  storeView.setVisibility(8);
               }
            } else {
               View storeView = nativeAdView.getStoreView();
               if (storeView != null) {
                  storeView.setVisibility(0);
               }
               View storeView1 = nativeAdView.getStoreView();
               TextView textView;
               if (storeView1 instanceof TextView) {
                  textView = (TextView) storeView1;
               } else {
                  textView = null;
               }
               if (textView != null) {
                  textView.setText(ad.getStore());
               }
            }
            // A rating is shown only when positive; a null rating or one of 0.0 or below hides the
            // view.
            if (ad.getStarRating() == null) {
               View starRatingView = nativeAdView.getStarRatingView();
               if (starRatingView != null) {
                  starRatingView.setVisibility(8);
               }
            } else {
               Double starRating = ad.getStarRating();
               float rating;
               if (starRating != null) {
                  rating = (float) starRating.doubleValue();
               } else {
                  rating = 0.0F;
               }
               // Example: a rating of 4.5 is written as "4.5" and 4 as "4.0", since the text comes
               // from String.valueOf on a float.
               if (rating > 0.0F) {
                  View starRatingView = nativeAdView.getStarRatingView();
                  TextView textView;
                  if (starRatingView instanceof TextView) {
                     textView = (TextView) starRatingView;
                  } else {
                     textView = null;
                  }
                  if (textView != null) {
                     textView.setText(String.valueOf(rating));
                  }
                  View starRatingView1 = nativeAdView.getStarRatingView();
                  if (starRatingView1 != null) {
                     starRatingView1.setVisibility(0);
                  }
               } else {
                  View starRatingView = nativeAdView.getStarRatingView();
                  if (starRatingView != null) {
                     starRatingView.setVisibility(8);
                  }
               }
            }
            // setNativeAd is called only after all asset views are assigned and filled, so the ad
            // is bound to the finished set of views.
            nativeAdView.setNativeAd(ad);
            // Clicks on the call-to-action view are confirmed through the ad view; skipped when
            // the layout supplies no such view.
            if (nativeAdView.getCallToActionView() != null) {
               nativeAdView.setClickConfirmingView(nativeAdView.getCallToActionView());
            }
            MediaContent mediaContent = ad.getMediaContent();
            VideoController videoController;
            if (mediaContent != null) {
               videoController = mediaContent.getVideoController();
            } else {
               videoController = null;
            }
            // Muting follows the layout's isMuted flag and is applied only when the media has
            // video; an exception from the controller is ignored so building continues.
            if (videoController != null && videoController.hasVideoContent()) {
               try {
                  videoController.mute(adLayout.isMuted());
               } catch (Throwable e) {
               }
            }
            // Runs after the media view is registered, since it walks the children of that
            // MediaView.
            applyMediaSettings(nativeAdView, adLayout);
            // Detach the layout from any previous parent before adding it to the new ad view
            try {
               ViewParent parent = adLayout.getParent();
               if (parent != null) {
                  ViewGroup group;
                  if (parent instanceof ViewGroup) {
                     group = (ViewGroup) parent;
                  } else {
                     group = null;
                  }
                  if (group != null) {
                     group.removeView(adLayout);
                     removed = Unit.INSTANCE;
                  }
               }
            } catch (Throwable e) {
            }
            // adLayout must have no parent at this point; Android refuses to add a view that still
            // belongs to another ViewGroup, hence the removal just above.
            nativeAdView.addView(adLayout);
            return nativeAdView;
         }
      }
      // Reached when the ad has no headline and no body, or the application context is null.
      return null;
   }

   /**
    * Applies the media widget's adjustViewBounds and scale type options to image children of the
    * registered MediaView. Options left null are skipped, and any exception is swallowed so ad
    * building is never interrupted.
    */
   public static void applyMediaSettings(NativeAdView nativeAdView, IkmWidgetAdLayout adLayout) {
      try {
         MediaView mediaView = nativeAdView.getMediaView();
         Unit done = null;
         if (mediaView != null) {
            // Only direct children are visited; images nested deeper inside the MediaView are not
            // touched.
            Sequence children = ViewGroupKt.getChildren(mediaView);
            if (children != null) {
               for (Iterator iterator = children.iterator(); iterator.hasNext();) {
                  View child = (View) iterator.next();
                  if (child instanceof ImageView) {
                     IkmWidgetMediaView widgetMediaView = adLayout.getMediaView();
                     if (widgetMediaView != null) {
                        // The layout's media widget is read again for each image child, so
                        // settings changed between calls take effect on the next build.
                        Boolean mediaAdjustViewBounds = widgetMediaView.getMediaAdjustViewBounds();
                        if (mediaAdjustViewBounds != null) {
                           boolean adjustViewBounds = mediaAdjustViewBounds;
                           ImageView imageView;
                           if (child instanceof ImageView) {
                              imageView = (ImageView) child;
                           } else {
                              imageView = null;
                           }
                           if (imageView != null) {
                              imageView.setAdjustViewBounds(adjustViewBounds);
                           }
                        }
                     }
                     IkmWidgetMediaView widgetMediaView2 = adLayout.getMediaView();
                     if (widgetMediaView2 != null) {
                        // The scale type is applied on its own check, so one option can be set
                        // without the other.
                        ImageView.ScaleType mediaScaleType = widgetMediaView2.getMediaScaleType();
                        if (mediaScaleType != null) {
                           ImageView imageView;
                           if (child instanceof ImageView) {
                              imageView = (ImageView) child;
                           } else {
                              imageView = null;
                           }
                           if (imageView == null) {
                           }
                           imageView.setScaleType(mediaScaleType);
                        }
                     }
                  }
               }
               done = Unit.INSTANCE;
            }
         }
      } catch (Throwable e) {
      }
   }

   /**
    * Portrait variant of buildAdView working on the portrait set of views in an IkmWALF layout;
    * returns null under the same conditions. Unlike buildAdView, ad must not be null, because
    * getHeadline is called on it before any check.
    */
   public static NativeAdView buildPortraitAdView(Context context, NativeAd ad, IkmWALF adLayout) {
      String headline = ad.getHeadline();
      Unit removed = null;
      // Needs a headline or a body; with neither, no view is built.
      if (headline == null && ad.getBody() == null) {
         return null;
      }
      // As in buildAdView, the ad view is created on the application context and null is returned
      // if none is available.
      Context appContext = (Context) new WeakReference<>(context.getApplicationContext()).get();
      if (appContext != null) {
         NativeAdView nativeAdView = new NativeAdView(appContext);
         IkmWidgetMediaView mediaViewPor = adLayout.getMediaViewPor();
         View mediaContentView;
         if (mediaViewPor != null) {
            mediaContentView = mediaViewPor.createMediaView(AdNetwork.AD_MOB);
         } else {
            mediaContentView = null;
         }
         nativeAdView.setMediaView(mediaContentView instanceof MediaView ? (MediaView) mediaContentView : null);
         // The video controller is read before any view is assigned because it decides which
         // portrait view set is used and, later, which animation view applies.
         MediaContent mediaContent = ad.getMediaContent();
         VideoController videoController;
         if (mediaContent != null) {
            videoController = mediaContent.getVideoController();
         } else {
            videoController = null;
         }
         // Video ads use the first portrait set of views, others the second
         if (videoController != null && videoController.hasVideoContent()) {
            nativeAdView.setHeadlineView(adLayout.getTitleViewPor());
            nativeAdView.setBodyView(adLayout.getBodyViewPor());
            nativeAdView.setCallToActionView(adLayout.getCallToActionViewPor());
            nativeAdView.setIconView(adLayout.getIconViewPor());
            nativeAdView.setStarRatingView(adLayout.getStarRatingViewPor());
            nativeAdView.setStoreView(adLayout.getStoreViewPor());
         } else {
            nativeAdView.setHeadlineView(adLayout.getTitleViewPor2());
            nativeAdView.setBodyView(adLayout.getBodyViewPor2());
            nativeAdView.setCallToActionView(adLayout.getCallToActionViewPor2());
            nativeAdView.setIconView(adLayout.getIconViewPor2());
            nativeAdView.setStarRatingView(adLayout.getStarRatingViewPor2());
            nativeAdView.setStoreView(adLayout.getStoreViewPor2());
         }
         // From here the text, call-to-action and icon logic match buildAdView, applied to
         // whichever portrait set was chosen above.
         View headlineView = nativeAdView.getHeadlineView();
         TextView headlineText;
         if (headlineView instanceof TextView) {
            headlineText = (TextView) headlineView;
         } else {
            headlineText = null;
         }
         if (headlineText != null) {
            headlineText.setText(ad.getHeadline());
         }
         if (ad.getBody() == null) {
            View bodyView = nativeAdView.getBodyView();
            if (bodyView != null) {
               bodyView.setVisibility(8);
            }
         } else {
            View bodyView = nativeAdView.getBodyView();
            if (bodyView != null) {
               bodyView.setVisibility(0);
            }
            View bodyView1 = nativeAdView.getBodyView();
            TextView textView;
            if (bodyView1 instanceof TextView) {
               textView = (TextView) bodyView1;
            } else {
               textView = null;
            }
            if (textView != null) {
               textView.setText(ad.getBody());
            }
         }
         if (ad.getCallToAction() == null) {
            View callToActionView = nativeAdView.getCallToActionView();
            if (callToActionView != null) {
               callToActionView.setVisibility(8);
            }
         } else {
            View callToActionView = nativeAdView.getCallToActionView();
            if (callToActionView != null) {
               callToActionView.setVisibility(0);
            }
            View callToActionView1 = nativeAdView.getCallToActionView();
            TextView textView;
            if (callToActionView1 instanceof TextView) {
               textView = (TextView) callToActionView1;
            } else {
               textView = null;
            }
            if (textView != null) {
               textView.setText(ad.getCallToAction());
            }
         }
         // Here a missing icon makes the view GONE (8), so the layout collapses its space.
         if (ad.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            if (iconView != null) {
               iconView.setVisibility(8);
            }
         } else {
            // Rounded icon with fallback to the plain drawable, as in buildAdView.
            if (adLayout.getRoundIcon() > 0) {
               Object result;
               try {
                  View iconView = nativeAdView.getIconView();
                  ImageView imageView;
                  if (iconView instanceof ImageView) {
                     imageView = (ImageView) iconView;
                  } else {
                     imageView = null;
                  }
                  ViewTarget target;
                  if (imageView != null) {
                     RequestManager requestManager = com.bumptech.glide.Glide.with(imageView);
                     NativeAd.Image icon = ad.getIcon();
                     target = ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.load(icon != null ? icon.getDrawable() : null)
                           .transform(new RoundedCorners(adLayout.getRoundIcon()))).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
                  } else {
                     target = null;
                  }
                  result = target;
               } catch (Throwable e) {
                  result = ResultKt.createFailure(e);
               }
               if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
                  View iconView = nativeAdView.getIconView();
                  ImageView imageView;
                  if (iconView instanceof ImageView) {
                     imageView = (ImageView) iconView;
                  } else {
                     imageView = null;
                  }
                  if (imageView != null) {
                     NativeAd.Image icon = ad.getIcon();
                     imageView.setImageDrawable(icon != null ? icon.getDrawable() : null);
                  }
               }
            } else {
               View iconView = nativeAdView.getIconView();
               ImageView imageView;
               if (iconView instanceof ImageView) {
                  imageView = (ImageView) iconView;
               } else {
                  imageView = null;
               }
               if (imageView != null) {
                  NativeAd.Image icon = ad.getIcon();
                  imageView.setImageDrawable(icon != null ? icon.getDrawable() : null);
               }
            }
            View iconView = nativeAdView.getIconView();
            if (iconView != null) {
               iconView.setVisibility(0);
            }
         }
         // Price and advertiser views come from the first portrait set in both the video and
         // non-video cases.
         nativeAdView.setPriceView(adLayout.getPriceViewPor());
         nativeAdView.setAdvertiserView(adLayout.getAdvertiserViewPor());
         if (ad.getPrice() == null) {
            View priceView = nativeAdView.getPriceView();
            if (priceView != null) {
               priceView.setVisibility(8);
            }
         } else {
            View priceView = nativeAdView.getPriceView();
            if (priceView != null) {
               priceView.setVisibility(0);
            }
            View priceView1 = nativeAdView.getPriceView();
            TextView textView;
            if (priceView1 instanceof TextView) {
               textView = (TextView) priceView1;
            } else {
               textView = null;
            }
            if (textView != null) {
               textView.setText(ad.getPrice());
            }
         }
         if (ad.getStore() == null) {
            View storeView = nativeAdView.getStoreView();
            if (storeView != null) {
               storeView.setVisibility(8);
            }
         } else {
            View storeView = nativeAdView.getStoreView();
            if (storeView != null) {
               storeView.setVisibility(0);
            }
            View storeView1 = nativeAdView.getStoreView();
            TextView textView;
            if (storeView1 instanceof TextView) {
               textView = (TextView) storeView1;
            } else {
               textView = null;
            }
            if (textView != null) {
               textView.setText(ad.getStore());
            }
         }
         // Rating shown only when above zero, as in buildAdView.
         if (ad.getStarRating() == null) {
            View starRatingView = nativeAdView.getStarRatingView();
            if (starRatingView != null) {
               starRatingView.setVisibility(8);
            }
         } else {
            Double starRating = ad.getStarRating();
            float rating;
            if (starRating != null) {
               rating = (float) starRating.doubleValue();
            } else {
               rating = 0.0F;
            }
            if (rating > 0.0F) {
               View starRatingView = nativeAdView.getStarRatingView();
               TextView textView;
               if (starRatingView instanceof TextView) {
                  textView = (TextView) starRatingView;
               } else {
                  textView = null;
               }
               if (textView != null) {
                  textView.setText(String.valueOf(rating));
               }
               View starRatingView1 = nativeAdView.getStarRatingView();
               if (starRatingView1 != null) {
                  starRatingView1.setVisibility(0);
               }
            } else {
               View starRatingView = nativeAdView.getStarRatingView();
               if (starRatingView != null) {
                  starRatingView.setVisibility(8);
               }
            }
         }
         // Binding happens after every asset view, including price and advertiser, is assigned.
         nativeAdView.setNativeAd(ad);
         if (nativeAdView.getCallToActionView() != null) {
            nativeAdView.setClickConfirmingView(nativeAdView.getCallToActionView());
         }
         // For video ads the sound follows isMuted and, when the layout has a custom animate view,
         // a lifecycle callback built on the layout is attached to the controller; for other ads
         // the second animate view is shown at once instead.
         if (videoController != null && videoController.hasVideoContent()) {
            try {
               videoController.mute(adLayout.isMuted());
            } catch (Throwable e) {
            }
            if (adLayout.getCustomAnimateView() != null) {
               // The callback is registered only when the video branch has a custom animate view;
               // with none, no lifecycle callbacks are set.
               videoController.setVideoLifecycleCallbacks(new VideoEndCallback(adLayout));
            }
         } else {
            // Only the non-video branch touches this second animate view, making it VISIBLE.
            View customAnimateView2 = adLayout.getCustomAnimateView2();
            if (customAnimateView2 != null) {
               customAnimateView2.setVisibility(0);
            }
         }
         // Media options are applied after binding and before the layout is moved into the ad
         // view.
         applyMediaSettings(nativeAdView, adLayout);
         try {
            ViewParent parent = adLayout.getParent();
            if (parent != null) {
               ViewGroup group;
               if (parent instanceof ViewGroup) {
                  group = (ViewGroup) parent;
               } else {
                  group = null;
               }
               if (group != null) {
                  group.removeView(adLayout);
                  removed = Unit.INSTANCE;
               }
            }
         } catch (Throwable e) {
         }
         // Same rule as in buildAdView: the layout was detached above before being added here.
         nativeAdView.addView(adLayout);
         return nativeAdView;
      }
      return null;
   }

   /**
    * Shows a loaded ad in adView. Steps run in this order: attach the paid-event listener, attach
    * an event listener to adReady, detach adLayout from any earlier NativeAdView, release any ad
    * held by a parent container, call prepareShow, build the view, and finally swap it into the
    * container. A build that returns null reports VIEW_AD_NULL; an exception while inserting
    * reports SHOWING_FAIL.
    */
   @Override
   public final void showNativeAd(IKSdkBaseLoadedAd adReady, AdEventListener2 adsListener, String scriptName, String screen,
         IkmWidgetAdLayout adLayout, IKWidgetAdViewCore adView, AdShowListener showAdListener) {
      // The loaded object is cast to NativeAd; a non-null value of another type would throw here,
      // before any listener is notified.
      NativeAd loadedAd = (NativeAd) adReady.getLoadedAd();
      NativeAdView nativeAdView = null;
      if (loadedAd != null) {
         NativeAd paidAd = (NativeAd) adReady.getLoadedAd();
         OnPaidEventListener listener;
         if (paidAd != null) {
            String unitId = adReady.getUnitId();
            // A null unit id is recorded as "unknown" so revenue reports always carry a value.
            listener = createPaidListener(paidAd, unitId == null ? "unknown" : unitId, screen);
         } else {
            listener = null;
         }
         // The paid listener is set before the ad is bound, so a paid event that arrives during
         // showing is tracked.
         loadedAd.setOnPaidEventListener(listener);
      }
      log("showAdWithAdObject start show");
      // The event listener gets this shower, the screen, the script name and the ad itself, so
      // later ad events are reported against the same screen.
      adReady.setListener(new NativeAdEventListener(adsListener, this, screen, scriptName, adReady));
      log("showAdWithAdObject start show " + screen);
      // If the layout still sits inside a NativeAdView from an earlier show, it is pulled out;
      // exceptions are ignored so showing continues.
      try {
         ViewParent parent = adLayout.getParent();
         NativeAdView oldAdView;
         if (parent instanceof NativeAdView) {
            oldAdView = (NativeAdView) parent;
         } else {
            oldAdView = null;
         }
         Unit unit;
         if (oldAdView != null) {
            oldAdView.removeView(adLayout);
            unit = Unit.INSTANCE;
         } else {
            unit = null;
         }
      } catch (Throwable e) {
      }
      // When adView is nested in another ad view core, that outer container's current ad is
      // released before the new one is shown.
      try {
         ViewParent parent = adView.getParent();
         IKWidgetAdViewCore parentCore;
         if (parent instanceof IKWidgetAdViewCore) {
            parentCore = (IKWidgetAdViewCore) parent;
         } else {
            parentCore = null;
         }
         Unit unit;
         if (parentCore != null) {
            parentCore.releaseAd();
            unit = Unit.INSTANCE;
         } else {
            unit = null;
         }
      } catch (Throwable e) {
      }
      // prepareShow runs after the cleanup above and before the new view is built.
      adView.prepareShow();
      // IkmWALF layouts can switch between normal, portrait and square forms; any other layout
      // always uses buildAdView.
      if (adLayout instanceof IkmWALF) {
         IkmWALF walf = (IkmWALF) adLayout;
         Context context = adLayout.getContext();
         NativeAd nativeAd = (NativeAd) adReady.getLoadedAd();
         // Without a NativeAd carrying a headline or body, no builder runs and nativeAdView stays
         // null, which leads to the VIEW_AD_NULL report below.
         if (nativeAd != null && (nativeAd.getHeadline() != null || nativeAd.getBody() != null)) {
            IkmWALFType ikmWALFType = walf.getIkmWALFType();
            // Each case sets the aspect-ratio code, switches the layout to the matching form, then
            // builds with the matching builder: 4 with square, 3 with portrait, 2 with normal.
            switch (ikmWALFType) {
               case DEFAULT:
                  {
                     // Pick the layout from the media aspect ratio: square, portrait or normal
                     MediaContent mediaContent = nativeAd.getMediaContent();
                     float aspectRatio;
                     if (mediaContent != null) {
                        aspectRatio = mediaContent.getAspectRatio();
                     } else {
                        aspectRatio = 0.0F;
                     }
                     // Examples: ratio exactly 1.0 gives square; 0.75 gives portrait; 1.78 gives
                     // normal. No media content yields 0.0, which also selects portrait, and 0.999
                     // is portrait since the test is exact float equality.
                     if (aspectRatio == 1.0F) {
                        walf.setAdAspectRatio(4);
                        walf.showSquareLayout();
                        nativeAdView = buildSquareAdView(context, nativeAd, walf);
                     } else if (aspectRatio < 1.0F) {
                        walf.setAdAspectRatio(3);
                        walf.showPortraitLayout();
                        nativeAdView = buildPortraitAdView(context, nativeAd, walf);
                     } else {
                     walf.setAdAspectRatio(2);
                     walf.showNormalLayout();
                     nativeAdView = buildAdView(context, nativeAd, (IkmWidgetAdLayout) walf);
                     }
                  }
                  break;
               case NORMAL:
                  walf.setAdAspectRatio(2);
                  walf.showNormalLayout();
                  nativeAdView = buildAdView(context, nativeAd, (IkmWidgetAdLayout) walf);
                  break;
               case SQUARE:
                  walf.setAdAspectRatio(4);
                  walf.showSquareLayout();
                  nativeAdView = buildSquareAdView(context, nativeAd, walf);
                  break;
               case PORTRAIT:
                  walf.setAdAspectRatio(3);
                  walf.showPortraitLayout();
                  nativeAdView = buildPortraitAdView(context, nativeAd, walf);
                  break;
               default:
                  // Thrown only for an enum value outside the four handled cases.
                  throw new NoWhenBranchMatchedException();
            }
         }
      } else {
         // Non-WALF layouts pass the loaded ad without checking it; buildAdView handles a null ad
         // by returning null.
         Context context = adLayout.getContext();
         nativeAdView = buildAdView(context, (NativeAd) adReady.getLoadedAd(), adLayout);
      }
      // A null view here is reported with getAdType as the first argument to the event listener,
      // while loadAndShowNativeAd's failure uses getNetworkName.
      if (nativeAdView == null) {
         IKSdkErrorCode code = IKSdkErrorCode.VIEW_AD_NULL;
         adsListener.onAdShowFailed(getAdType(), screen, scriptName, new IKAdError(code));
         showAdListener.onAdShowFail(new IKAdError(code));
         return;
      }
      Object result;
      try {
         // The container's layout is cleared before the new view is added, so only one ad view is
         // left inside; if getAdViewLayout returns null neither step happens, yet both listeners
         // are still told the ad showed.
         ViewGroup adViewLayout = adView.getAdViewLayout();
         if (adViewLayout != null) {
            adViewLayout.removeAllViews();
         }
         ViewGroup adViewLayout1 = adView.getAdViewLayout();
         if (adViewLayout1 != null) {
            adViewLayout1.addView(nativeAdView);
         }
         // Success callbacks fire only after the view is in place; the event listener also gets
         // the show priority and the uuid of the ad.
         showAdListener.onAdShowed(adReady);
         adsListener.onAdShowed(getAdType(), screen, scriptName, adReady.getShowPriority(), adReady.getUuid());
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      // Any exception while swapping views or in the success callbacks is turned into a
      // SHOWING_FAIL report with the exception message, or an empty string when the message is
      // null; the show listener is not told about this failure.
      Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
      if (failure != null) {
         String message;
         message = failure.getMessage() != null ? failure.getMessage() : "";
         adsListener.onAdShowFailed(getAdType(), screen, scriptName,
               new IKAdError(IKSdkErrorCode.SHOWING_FAIL.getCode(),
                     message));
      }
   }

   /**
    * The returned listener captures the ad, unit id and screen, so each paid event is tracked with
    * the values that applied when the ad was shown.
    */
   public final OnPaidEventListener createPaidListener(NativeAd ad, String adUnitId, String screen) {
      return adValue -> trackPaidRevenue(this, adUnitId, ad, screen, adValue);
   }

   /**
    * Converts one paid event into two reports: an Adjust ad revenue event and an AdTracker paid
    * impression, both tagged with the format native_full.
    */
   public static final void trackPaidRevenue(NativeAdShower shower, String adUnitId, NativeAd ad, String screen, AdValue adValue) {
      AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
      // AdValue reports micros; dividing by one million gives currency units, for example
      // 2,500,000 micros becomes 2.5 in the event's currency code.
      revenue.setRevenue(adValue.getValueMicros() / 1E06, adValue.getCurrencyCode());
      String adType = shower.getNetworkName();
      double value = adValue.getValueMicros() / 1E06;
      String currencyCode = adValue.getCurrencyCode();
      ResponseInfo responseInfo;
      String mediationAdapterClassName;
      // The adapter name falls back to "unknown" when the ad, its response info or the adapter
      // class name is null; the assignments inside the condition stop at the first null.
      if (ad == null || (responseInfo = ad.getResponseInfo()) == null
            || (mediationAdapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
         mediationAdapterClassName = "unknown";
      }
      // The network name is passed as the ad type, followed by the computed revenue, currency,
      // unit id and adapter name, then format and screen.
      AdTracker.trackPaidImpression(value, adType, currencyCode, adUnitId, mediationAdapterClassName, "native_full", "", screen);
      // The ad format is added as a partner parameter before the event is sent, since it is read
      // when trackAdRevenue is called.
      revenue.addPartnerParameter("ad_format", "native_full");
      Adjust.trackAdRevenue(revenue);
   }

   /**
    * The network is handed straight to NativeFullAd; this class keeps no state of its own.
    */
   public NativeAdShower(AdNetwork adNetwork) {
      super(adNetwork);
   }

   /**
    * Square variant of buildAdView using the square set of views in an IkmWALF layout; returns
    * null under the same conditions, and like the portrait builder it needs a non-null ad.
    */
   public static NativeAdView buildSquareAdView(Context context, NativeAd ad, IkmWALF adLayout) {
      String headline = ad.getHeadline();
      Unit removed = null;
      // Headline or body must be present, as in the other builders.
      if (headline == null && ad.getBody() == null) {
         return null;
      }
      Context appContext = (Context) new WeakReference<>(context.getApplicationContext()).get();
      if (appContext != null) {
         NativeAdView nativeAdView = new NativeAdView(appContext);
         IkmWidgetMediaView mediaViewSquare = adLayout.getMediaViewSquare();
         View mediaContentView;
         if (mediaViewSquare != null) {
            mediaContentView = mediaViewSquare.createMediaView(AdNetwork.AD_MOB);
         } else {
            mediaContentView = null;
         }
         nativeAdView.setMediaView(mediaContentView instanceof MediaView ? (MediaView) mediaContentView : null);
         nativeAdView.setHeadlineView(adLayout.getTitleViewSquare());
         nativeAdView.setBodyView(adLayout.getBodyViewSquare());
         nativeAdView.setCallToActionView(adLayout.getCallToActionViewSquare());
         nativeAdView.setIconView(adLayout.getIconViewSquare());
         View headlineView = nativeAdView.getHeadlineView();
         TextView headlineText;
         if (headlineView instanceof TextView) {
            headlineText = (TextView) headlineView;
         } else {
            headlineText = null;
         }
         if (headlineText != null) {
            headlineText.setText(ad.getHeadline());
         }
         if (ad.getBody() == null) {
            View bodyView = nativeAdView.getBodyView();
            if (bodyView != null) {
               bodyView.setVisibility(8);
            }
         } else {
            View bodyView = nativeAdView.getBodyView();
            if (bodyView != null) {
               bodyView.setVisibility(0);
            }
            View bodyView1 = nativeAdView.getBodyView();
            TextView textView;
            if (bodyView1 instanceof TextView) {
               textView = (TextView) bodyView1;
            } else {
               textView = null;
            }
            if (textView != null) {
               textView.setText(ad.getBody());
            }
         }
         if (ad.getCallToAction() == null) {
            View callToActionView = nativeAdView.getCallToActionView();
            if (callToActionView != null) {
               callToActionView.setVisibility(8);
            }
         } else {
            View callToActionView = nativeAdView.getCallToActionView();
            if (callToActionView != null) {
               callToActionView.setVisibility(0);
            }
            View callToActionView1 = nativeAdView.getCallToActionView();
            TextView textView;
            if (callToActionView1 instanceof TextView) {
               textView = (TextView) callToActionView1;
            } else {
               textView = null;
            }
            if (textView != null) {
               textView.setText(ad.getCallToAction());
            }
         }
         // A missing icon collapses the square icon view with GONE (8); a present one goes through
         // the same rounded or plain path as the other builders.
         if (ad.getIcon() == null) {
            View iconView = nativeAdView.getIconView();
            if (iconView != null) {
               iconView.setVisibility(8);
            }
         } else {
            if (adLayout.getRoundIcon() > 0) {
               Object result;
               try {
                  View iconView = nativeAdView.getIconView();
                  ImageView imageView;
                  if (iconView instanceof ImageView) {
                     imageView = (ImageView) iconView;
                  } else {
                     imageView = null;
                  }
                  ViewTarget target;
                  if (imageView != null) {
                     RequestManager requestManager = com.bumptech.glide.Glide.with(imageView);
                     NativeAd.Image icon = ad.getIcon();
                     target = ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.load(icon != null ? icon.getDrawable() : null)
                           .transform(new RoundedCorners(adLayout.getRoundIcon()))).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
                  } else {
                     target = null;
                  }
                  result = target;
               } catch (Throwable e) {
                  result = ResultKt.createFailure(e);
               }
               if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
                  View iconView = nativeAdView.getIconView();
                  ImageView imageView;
                  if (iconView instanceof ImageView) {
                     imageView = (ImageView) iconView;
                  } else {
                     imageView = null;
                  }
                  if (imageView != null) {
                     NativeAd.Image icon = ad.getIcon();
                     imageView.setImageDrawable(icon != null ? icon.getDrawable() : null);
                  }
               }
            } else {
               View iconView = nativeAdView.getIconView();
               ImageView imageView;
               if (iconView instanceof ImageView) {
                  imageView = (ImageView) iconView;
               } else {
                  imageView = null;
               }
               if (imageView != null) {
                  NativeAd.Image icon = ad.getIcon();
                  imageView.setImageDrawable(icon != null ? icon.getDrawable() : null);
               }
            }
            View iconView = nativeAdView.getIconView();
            if (iconView != null) {
               iconView.setVisibility(0);
            }
         }
         // The square rating, price, store and advertiser views are assigned after the icon and
         // before binding.
         nativeAdView.setStarRatingView(adLayout.getStarRatingViewSquare());
         nativeAdView.setPriceView(adLayout.getPriceViewSquare());
         nativeAdView.setStoreView(adLayout.getStoreViewSquare());
         nativeAdView.setAdvertiserView(adLayout.getAdvertiserViewSquare());
         if (ad.getPrice() == null) {
            View priceView = nativeAdView.getPriceView();
            if (priceView != null) {
               priceView.setVisibility(8);
            }
         } else {
            View priceView = nativeAdView.getPriceView();
            if (priceView != null) {
               priceView.setVisibility(0);
            }
            View priceView1 = nativeAdView.getPriceView();
            TextView textView;
            if (priceView1 instanceof TextView) {
               textView = (TextView) priceView1;
            } else {
               textView = null;
            }
            if (textView != null) {
               textView.setText(ad.getPrice());
            }
         }
         if (ad.getStore() == null) {
            View storeView = nativeAdView.getStoreView();
            if (storeView != null) {
               storeView.setVisibility(8);
            }
         } else {
            View storeView = nativeAdView.getStoreView();
            if (storeView != null) {
               storeView.setVisibility(0);
            }
            View storeView1 = nativeAdView.getStoreView();
            TextView textView;
            if (storeView1 instanceof TextView) {
               textView = (TextView) storeView1;
            } else {
               textView = null;
            }
            if (textView != null) {
               textView.setText(ad.getStore());
            }
         }
         if (ad.getStarRating() == null) {
            View starRatingView = nativeAdView.getStarRatingView();
            if (starRatingView != null) {
               starRatingView.setVisibility(8);
            }
         } else {
            Double starRating = ad.getStarRating();
            float rating;
            if (starRating != null) {
               rating = (float) starRating.doubleValue();
            } else {
               rating = 0.0F;
            }
            if (rating > 0.0F) {
               View starRatingView = nativeAdView.getStarRatingView();
               TextView textView;
               if (starRatingView instanceof TextView) {
                  textView = (TextView) starRatingView;
               } else {
                  textView = null;
               }
               if (textView != null) {
                  textView.setText(String.valueOf(rating));
               }
               View starRatingView1 = nativeAdView.getStarRatingView();
               if (starRatingView1 != null) {
                  starRatingView1.setVisibility(0);
               }
            } else {
               View starRatingView = nativeAdView.getStarRatingView();
               if (starRatingView != null) {
                  starRatingView.setVisibility(8);
               }
            }
         }
         // Bound after every square asset view is filled; the call-to-action view also becomes the
         // click-confirming view when present.
         nativeAdView.setNativeAd(ad);
         if (nativeAdView.getCallToActionView() != null) {
            nativeAdView.setClickConfirmingView(nativeAdView.getCallToActionView());
         }
         MediaContent mediaContent = ad.getMediaContent();
         VideoController videoController;
         if (mediaContent != null) {
            videoController = mediaContent.getVideoController();
         } else {
            videoController = null;
         }
         // Square layouts only apply muting to video; no lifecycle callbacks or animate views are
         // set here, unlike the portrait builder.
         if (videoController != null && videoController.hasVideoContent()) {
            try {
               videoController.mute(adLayout.isMuted());
            } catch (Throwable e) {
            }
         }
         applyMediaSettings(nativeAdView, adLayout);
         try {
            ViewParent parent = adLayout.getParent();
            if (parent != null) {
               ViewGroup group;
               if (parent instanceof ViewGroup) {
                  group = (ViewGroup) parent;
               } else {
                  group = null;
               }
               if (group != null) {
                  group.removeView(adLayout);
                  removed = Unit.INSTANCE;
               }
            }
         } catch (Throwable e) {
         }
         // The layout was detached from any earlier parent above, so it can be added as the child
         // of the new ad view.
         nativeAdView.addView(adLayout);
         return nativeAdView;
      }
      return null;
   }
}
