/*
 * Drives TreasureActivity through the Robolectric shadows of its WebView. The first test saves a
 * URL in the egypt preferences and checks that it loads with the expected WebSettings and that
 * back uses WebView history. The second feeds links and a download to the WebViewClient and
 * DownloadListener and inspects the intents they start. The third checks the file chooser's
 * request code and intent, and what reaches the ValueCallback on success and on cancel. Started
 * intents queue in the shadow, so each check pops them in order.
 */
package com.lorsarix.egypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorsarix.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TreasureActivityTest {
    /**
     * Every method of the proxy returns the parsed Uri, so only getUrl gives a well-typed answer.
     * A call to a boolean method such as isForMainFrame would fail with a ClassCastException.
     */
    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    // The one intent that a link starts.
    private static Intent routed(WebViewClient client, WebView view, String url) {
        // The client must claim the link by returning true, so the WebView does not load it.
        // Exactly one activity must have started, so the second poll has to find the queue empty.
        assertTrue(url, client.shouldOverrideUrlLoading(view, request(url)));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNull(url, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        return started;
    }

    @Test
    public void loadsTheSavedUrlWithItsSettingsAndGoesBack() {
        // commit writes synchronously, so the URL is saved before setupActivity creates the
        // activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("egypt", 0).edit()
                .putString("treasure", "https://localhost/treasure").commit();
        TreasureActivity activity = Robolectric.setupActivity(TreasureActivity.class);
        WebView view = activity.findViewById(R.id.treasure_of_egypt);
        ShadowWebView web = shadowOf(view);

        assertEquals("https://localhost/treasure", web.getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertTrue(view.getSettings().getDomStorageEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
        // The default WebView marker must be gone from the user agent string.
        assertFalse(view.getSettings().getUserAgentString().contains("; wv"));

        // Forcing canGoBack on the shadow makes onBackPressed take the history branch, where
        // goBack must be called exactly once.
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
    }

    @Test
    public void routesLinksAndDownloadsToApps() {
        // No URL saved: the screen still opens.
        TreasureActivity activity = Robolectric.setupActivity(TreasureActivity.class);
        WebView view = activity.findViewById(R.id.treasure_of_egypt);
        WebViewClient client = shadowOf(view).getWebViewClient();

        // A mailto link must become a chooser wrapping ACTION_SEND, with the address, minus the
        // scheme, as a one-element EXTRA_EMAIL array.
        Intent mail = routed(client, view, "mailto:help@localhost");
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{"help@localhost"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));

        Intent dial = routed(client, view, "tel:123");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:123", dial.getDataString());
        Intent chat = routed(client, view, "https://t.me/joinchat/abc");
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://t.me/joinchat/abc", chat.getDataString());
        Intent other = routed(client, view, "market://details?id=x");
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("market://details?id=x", other.getDataString());

        // A page on localhost returns false so the WebView loads it in place, and no intent may be
        // started for it.
        assertFalse(client.shouldOverrideUrlLoading(view, request("http://localhost/page")));
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://localhost/page")));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The arguments are the URL, user agent, content disposition, MIME type and length. The
        // download must open as ACTION_VIEW on the URL.
        shadowOf(view).getDownloadListener().onDownloadStart("https://localhost/file.zip", "agent", "", "application/zip", 10);
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://localhost/file.zip", download.getDataString());
    }

    @Test
    public void fileChooserHandsThePickedUriOrNullToTheCallback() {
        TreasureActivity activity = Robolectric.setupActivity(TreasureActivity.class);
        WebView view = activity.findViewById(R.id.treasure_of_egypt);
        ShadowActivity shadow = shadowOf(activity);
        List<Uri[]> first = new ArrayList<>();
        List<Uri[]> second = new ArrayList<>();

        // Returning true tells the WebView that the callback will be answered. The params are null
        // here, so the activity must build its chooser without them.
        assertTrue(shadowOf(view).getWebChromeClient().onShowFileChooser(view, first::add, null));
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        // Request code 1 is the code the result is matched against when it comes back.
        assertEquals(1, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri picked = Uri.parse("content://localhost/picked");
        // receiveResult delivers the result for the same request. A picked data Uri must reach the
        // callback as a one-element array.
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, first.get(0));

        // A separate list shows that the second request answers its own callback. On cancel with
        // no data, the callback must be called once with null, which WebView treats as no file
        // chosen.
        ValueCallback<Uri[]> callback = second::add;
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, callback, null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, second.size());
        assertNull(second.get(0));
    }
}
