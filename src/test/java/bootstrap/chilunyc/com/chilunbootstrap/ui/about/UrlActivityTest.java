/*
 * Checks how UrlActivity fills its WebView. Given a news id, it fetches the news from the server
 * and loads its body as data; given HTML, it loads that HTML and not the URL.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import bootstrap.chilunyc.com.chilunbootstrap.AppTestBase;
import bootstrap.chilunyc.com.chilunbootstrap.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

public class UrlActivityTest extends AppTestBase {

    @Test
    public void newsIdLoadsAndShowsTheNews() {
        // The news-id path runs after signing in as the seeded user; the HTML path below signs in
        // as no one.
        signIn(SEEDED_PHONE);
        UrlActivity page = start(UrlActivity.class, UrlActivityAutoBundle.builder().mTitle("资讯详情")
                .mUrl("").newsId(2).build(RuntimeEnvironment.getApplication()));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.mWebView));
        // The content is loaded only after the fetch returns, so the test waits for it instead of
        // checking at once.
        waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("现在可以在App里预订会议室。"));
        assertTrue(screenText(page), screenText(page).contains("会议室线上预订上线"));
    }

    /** A news row passes the news' page address and its HTML: the HTML is shown. */
    @Test
    public void givenHtmlIsShownRatherThanTheUrl() {
        UrlActivity page = start(UrlActivity.class, UrlActivityAutoBundle.builder().mTitle("资讯详情")
                .mUrl(server.baseUrl() + "static/news-1.html").htmlContent("<p>三层新增40个工位。</p>")
                .build(RuntimeEnvironment.getApplication()));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.mWebView));
        // Checked straight after start, with no wait: the given HTML is already loaded during
        // setup.
        assertEquals("<p>三层新增40个工位。</p>", web.getLastLoadDataWithBaseURL().data);
        // No URL is loaded at all, even though mUrl points at a page on the server.
        assertNull(web.getLastLoadedUrl());
        assertTrue(screenText(page), screenText(page).contains("资讯详情"));
    }
}
