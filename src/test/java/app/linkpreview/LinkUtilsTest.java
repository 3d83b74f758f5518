package app.linkpreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;

/** A link typed into a post gets a preview only when it is a web page and no download. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the link rules need no app
public class LinkUtilsTest {

    private static final LinkUtils LINKS = LinkUtils.INSTANCE;

    @Test
    public void webUrlNeedsHttpADottedHostAndNoSpace() {
        assertTrue(LINKS.isWebUrl("https://news.example.com/a/b"));
        assertFalse(LINKS.isWebUrl(""));
        assertFalse(LINKS.isWebUrl("ftp://example.com/a"));
        assertFalse(LINKS.isWebUrl("http://localhost/a"));
        assertFalse(LINKS.isWebUrl("http://example.abcdefg/a"));
        assertFalse(LINKS.isWebUrl("https://example.com/a b"));
    }

    @Test
    public void downloadIsToldByTheExtensionAfterTheLastDot() {
        assertTrue(LINKS.hasDownloadExtension("https://example.com/files/App.APK"));
        assertTrue(LINKS.hasDownloadExtension("https://example.com/v1.2/setup-1.0.zip"));
        assertFalse(LINKS.hasDownloadExtension("https://example.com/post.html"));
        assertFalse(LINKS.hasDownloadExtension("https://example.com/file."));
        assertFalse(LINKS.hasDownloadExtension("https://example.com/files"));
    }

    @Test
    public void relativeImageIsResolvedAgainstThePage() {
        assertEquals("https://example.com/img/a.png", LINKS.resolveUrl("https://example.com/post/1", "/img/a.png"));
        assertEquals("https://cdn.example.com/b.png", LINKS.resolveUrl("https://example.com/post/1", "https://cdn.example.com/b.png"));
        // a page address that does not parse leaves the image's address as given
        assertEquals("/img/a.png", LINKS.resolveUrl("https://example.com/a b", "/img/a.png"));
    }
}
