// Stand-in for the maker's framework stark.common.basic: a screen showing one web page.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page named by the "url" extra, or the HTML text of the "html" extra.
 */
public class BaseWebviewActivity extends Activity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_HTML = "html";

    /** The maker's feedback service is not part of this build: this page says where feedback goes. */
    private static final String FEEDBACK_HTML = "<html><head><meta name=\"viewport\" "
            + "content=\"width=device-width, initial-scale=1\"></head><body style=\"padding:16px\">"
            + "<h3>意见反馈 / Feedback</h3>"
            + "<p>本版本不含在线反馈服务。请在下载本应用的应用商店页面留下您的意见。</p>"
            + "<p>This build has no online feedback service. Please leave your feedback on the "
            + "app store page you got this app from.</p></body></html>";

    private WebView mWebView;

    public static void openAssetTerms(Context context) {
        open(context, new Intent().putExtra(EXTRA_URL, "file:///android_asset/terms.html"));
    }

    public static void openAssetPrivacy(Context context) {
        open(context, new Intent().putExtra(EXTRA_URL, "file:///android_asset/privacy.html"));
    }

    public static void openFeedback(Context context) {
        open(context, new Intent().putExtra(EXTRA_HTML, FEEDBACK_HTML));
    }

    private static void open(Context context, Intent intent) {
        intent.setClass(context, BaseWebviewActivity.class);
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (!(base instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        String html = getIntent().getStringExtra(EXTRA_HTML);
        if (html != null) {
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        }
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
