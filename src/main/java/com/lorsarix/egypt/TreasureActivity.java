/*
 * Hosts a full-screen WebView that opens a start address read from the "egypt" shared preferences
 * and acts as a small in-app browser. onCreate configures the view, then installs a
 * WebChromeClient that launches a system file chooser and a WebViewClient. That client keeps http
 * and https pages inside the view and hands mail, dial, Telegram invite and other schemes to
 * outside apps. The chooser result comes back through onActivityResult, which answers the stored
 * filePathCallback or uploadCallback once and then clears it. Back presses walk the page history
 * through the two small binding helpers.
 */
package com.lorsarix.egypt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.TreasureBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TreasureActivity extends AppCompatActivity {
    /**
     * Fallback Uri text for the file chooser callback when the picker returns RESULT_OK with no
     * Intent; only onActivityResult reads it.
     */
    private String pendingUrl;
    /**
     * Fallback single Uri handed to uploadCallback when a successful result carries no Intent.
     */
    private Uri pendingPhotoUri;
    /**
     * Callback from the pending onShowFileChooser call; each one must receive exactly one value,
     * so it is answered with null before being replaced and set to null once answered.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Set in onCreate; every read goes through a null check that throws
     * UninitializedPropertyAccessException, so the helpers and listeners must not run before
     * onCreate.
     */
    private TreasureBinding binding;
    /**
     * Single-Uri callback served in the second half of onActivityResult and cleared after it gets
     * its one value.
     */
    private ValueCallback<Uri> uploadCallback;

    /**
     * Reports whether the WebView has earlier history entries; onBackPressed uses it to decide
     * whether to step back.
     */
    private final boolean canWebViewGoBack() {
        TreasureBinding binding = this.binding;
        if (binding == null) {
            // The Kotlin helper always throws, so the null assignment after it never runs; the
            // same guard wraps every binding read in this class.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        return binding.treasureOfEgypt.canGoBack();
    }

    /**
     * Steps the WebView one history entry back; onBackPressed calls it only after canWebViewGoBack
     * returned true, so there is a page to return to.
     */
    private final void goBackInWebView() {
        TreasureBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.treasureOfEgypt.goBack();
    }


    /**
     * Download handler: the URL goes to whatever app handles ACTION_VIEW for it, and the user
     * agent, content disposition, MIME type and length are ignored; if no app can take the Uri,
     * startActivity throws ActivityNotFoundException from here.
     */
    private static final void openDownloadUrl(TreasureActivity activity, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TreasureBinding inflate = TreasureBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        // Content must be set from the same binding that the settings below touch, so the
        // configured WebView is the one on screen.
        setContentView(inflate.getRoot());
        TreasureBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        // The settings that follow must all be applied before loadUrl at the end of onCreate so
        // the first page load already uses them.
        binding2.treasureOfEgypt.getSettings().setAllowFileAccess(true);
        TreasureBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.treasureOfEgypt.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        TreasureBinding binding4 = binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.treasureOfEgypt.getSettings().setDomStorageEnabled(true);
        TreasureBinding binding5 = binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        binding5.treasureOfEgypt.getSettings().setJavaScriptEnabled(true);
        TreasureBinding binding6 = binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        binding6.treasureOfEgypt.getSettings().setLoadWithOverviewMode(true);
        TreasureBinding binding7 = binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding7 = null;
        }
        binding7.treasureOfEgypt.getSettings().setDatabaseEnabled(true);
        TreasureBinding binding8 = binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding8 = null;
        }
        binding8.treasureOfEgypt.getSettings().setLoadsImagesAutomatically(true);
        TreasureBinding binding9 = binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding9 = null;
        }
        // LOAD_DEFAULT uses cached resources under the usual HTTP cache rules and goes to the
        // network otherwise.
        binding9.treasureOfEgypt.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        TreasureBinding binding10 = binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding10 = null;
        }
        binding10.treasureOfEgypt.getSettings().setSavePassword(true);
        TreasureBinding binding11 = binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding11 = null;
        }
        WebSettings settings = binding11.treasureOfEgypt.getSettings();
        TreasureBinding binding12 = binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding12 = null;
        }
        // The default user agent is read first so only its "; wv" token is removed,
        // case-sensitively, and the rest is kept: "(Linux; Android; wv)" becomes "(Linux;
        // Android)".
        String userAgentString = binding12.treasureOfEgypt.getSettings().getUserAgentString();
        Intrinsics.checkNotNullExpressionValue(userAgentString, "binding.treasureOfEgypt.settings.userAgentString");
        // Drop the WebView marker from the user agent
        settings.setUserAgentString(StringsKt.replace(userAgentString, "; wv", "", false));
        TreasureBinding binding13 = binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding13 = null;
        }
        binding13.treasureOfEgypt.setHorizontalScrollBarEnabled(true);
        TreasureBinding binding14 = binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding14 = null;
        }
        binding14.treasureOfEgypt.setVerticalScrollBarEnabled(true);
        TreasureBinding binding15 = binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding15 = null;
        }
        binding15.treasureOfEgypt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        TreasureBinding binding16 = binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding16 = null;
        }
        binding16.treasureOfEgypt.getSettings().setAllowFileAccessFromFileURLs(true);
        TreasureBinding binding17 = binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding17 = null;
        }
        binding17.treasureOfEgypt.getSettings().setUseWideViewPort(true);
        TreasureBinding binding18 = binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding18 = null;
        }
        binding18.treasureOfEgypt.getSettings().setSaveFormData(true);
        TreasureBinding binding19 = binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding19 = null;
        }
        // An https page may not load http subresources; such items are simply not fetched.
        binding19.treasureOfEgypt.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        CookieManager.getInstance().acceptCookie();
        CookieManager instance = CookieManager.getInstance();
        TreasureBinding binding20 = binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding20 = null;
        }
        instance.acceptThirdPartyCookies(binding20.treasureOfEgypt);
        TreasureBinding binding21 = binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding21 = null;
        }
        // A callback still waiting from an earlier request is answered with null first, then the
        // new one is stored and a chooser for any openable file type starts with request code 1,
        // which onActivityResult matches.
        binding21.treasureOfEgypt.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                if (TreasureActivity.this.filePathCallback != null) {
                    ValueCallback previousCallback = TreasureActivity.this.filePathCallback;
                    if (previousCallback != null) {
                        previousCallback.onReceiveValue(null);
                    }
                }
                TreasureActivity.this.filePathCallback = valueCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                // An empty initial-intents array means the chooser lists only apps that answer the
                // GET_CONTENT intent.
                Intent[] initialIntents = new Intent[0];
                Intent intent2 = new Intent(Intent.ACTION_CHOOSER);
                intent2.putExtra(Intent.EXTRA_INTENT, intent);
                intent2.putExtra(Intent.EXTRA_TITLE, "Select Option:");
                intent2.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) initialIntents);
                TreasureActivity.this.startActivityForResult(intent2, 1);
                // True tells the WebView the app owns the callback and will answer it later in
                // onActivityResult.
                return true;
            }
        });
        TreasureBinding binding22 = binding;
        if (binding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding22 = null;
        }
        binding22.treasureOfEgypt.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                if (webResourceRequest != null) {
                    String string = webResourceRequest.getUrl().toString();
                    Intrinsics.checkNotNullExpressionValue(string, "request.url.toString()");
                    if (StringsKt.startsWith(string, "mailto", false)) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        String string2 = webResourceRequest.getUrl().toString();
                        Intrinsics.checkNotNullExpressionValue(string2, "request.url.toString()");
                        // The recipient is the URL with "mailto:" removed, so "mailto:help" gives
                        // the address "help"; any query part such as ?subject= stays attached to
                        // it.
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{StringsKt.replace(string2, "mailto:", "", false)});
                        TreasureActivity.this.startActivity(Intent.createChooser(intent, "Mail to Support"));
                        return true;
                    } else {
                        String string3 = webResourceRequest.getUrl().toString();
                        Intrinsics.checkNotNullExpressionValue(string3, "request.url.toString()");
                        if (StringsKt.startsWith(string3, "tel:", false)) {
                            Intent intent2 = new Intent(Intent.ACTION_DIAL);
                            intent2.setData(Uri.parse(webResourceRequest.getUrl().toString()));
                            TreasureActivity.this.startActivity(intent2);
                            return true;
                        } else {
                            String string4 = webResourceRequest.getUrl().toString();
                            Intrinsics.checkNotNullExpressionValue(string4, "request.url.toString()");
                            // Must come before the https check, or this link would load inside the
                            // WebView instead of in an outside app.
                            if (StringsKt.startsWith(string4, "https://t.me/joinchat", false)) {
                                TreasureActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webResourceRequest.getUrl().toString())));
                                return true;
                            } else {
                                String string5 = webResourceRequest.getUrl().toString();
                                Intrinsics.checkNotNullExpressionValue(string5, "request.url.toString()");
                                // Returning false lets the WebView load the page itself.
                                if (StringsKt.startsWith(string5, "http://", false)) {
                                    return false;
                                }
                                String string6 = webResourceRequest.getUrl().toString();
                                Intrinsics.checkNotNullExpressionValue(string6, "request.url.toString()");
                                if (StringsKt.startsWith(string6, "https://", false)) {
                                    return false;
                                }
                            }
                        }
                    }
                }
                // Fallback for other schemes and for a null request, where String.valueOf yields
                // the text "null"; any launch failure is swallowed and true is still returned, so
                // the WebView never loads these URLs itself.
                try {
                    Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null)));
                    Context context = webView != null ? webView.getContext() : null;
                    if (context == null) {
                        return true;
                    }
                    context.startActivity(intent3);
                    return true;
                } catch (Exception unused) {
                    return true;
                }
            }
        });
        TreasureBinding binding23 = binding;
        if (binding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding23 = null;
        }
        binding23.treasureOfEgypt.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> openDownloadUrl(this, url, userAgent, contentDisposition, mimeType, contentLength));
        // Start address stored under the key "treasure"; String.valueOf turns a stored null into
        // the text "null".
        String string = String.valueOf(getSharedPreferences("egypt", Context.MODE_PRIVATE).getString("treasure", ""));
        TreasureBinding binding24 = binding;
        if (binding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding24 = null;
        }
        // Loaded last, after every setting and client is in place.
        binding24.treasureOfEgypt.loadUrl(string);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with a waiting filePathCallback is handled here; any other result
        // goes straight to the superclass.
        if (requestCode != 1 || this.filePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Stays null on cancel or when no data string is present, which tells the page no file was
        // chosen; on RESULT_OK an Intent gives a one-element array from its data string, and a
        // missing Intent falls back to pendingUrl.
        Uri[] uriArr = null;
        if (resultCode == RESULT_OK) {
            if (data == null) {
                String str = this.pendingUrl;
                if (str != null) {
                    uriArr = new Uri[1];
                    Uri uri = Uri.parse(str);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(mdlfy)");
                    uriArr[0] = uri;
                }
            } else {
                String dataString = data.getDataString();
                if (dataString != null) {
                    uriArr = new Uri[1];
                    Uri uri2 = Uri.parse(dataString);
                    Intrinsics.checkNotNullExpressionValue(uri2, "parse(vmtjy)");
                    uriArr[0] = uri2;
                }
            }
        }
        ValueCallback<Uri[]> callback = this.filePathCallback;
        if (callback != null) {
            callback.onReceiveValue(uriArr);
        }
        // Cleared so a later chooser result cannot answer a spent callback.
        this.filePathCallback = null;
        // After the array callback, the single-Uri uploadCallback is served from the same result;
        // when it is absent the superclass also receives the result.
        if (requestCode != 1 || this.uploadCallback == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        Uri result;
        if (resultCode == RESULT_OK) {
            try {
                // A missing Intent uses pendingPhotoUri, otherwise the picked content Uri; an
                // exception while reading it is logged and null is sent instead.
                result = data == null ? this.pendingPhotoUri : data.getData();
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }
        } else {
            result = null;
        }
        ValueCallback<Uri> callback2 = this.uploadCallback;
        // Holds because the branch above returned when uploadCallback was null.
        Intrinsics.checkNotNull(callback2);
        callback2.onReceiveValue(result);
        this.uploadCallback = null;
    }


    /**
     * Back walks the WebView history; with no history the press is consumed and the activity stays
     * open, because the superclass is never called.
     */
    @Override
    public void onBackPressed() {
        if (canWebViewGoBack()) {
            goBackInWebView();
        }
    }
}
