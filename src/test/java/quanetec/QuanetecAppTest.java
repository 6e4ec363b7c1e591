/*
 * Drives QuanetecApp's static session, send and refresh calls, checking the feed's order and
 * escaping and that an empty user name is refused.
 */
package quanetec;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import garvolor.jtwitter.TwitterException;

public class QuanetecAppTest {
	@Test
	public void sentStatusesShowInTheFeedNewestFirst() {
		QuanetecApp.newSession("alice", "secret");
		QuanetecApp.sendMessage("first");
		QuanetecApp.sendMessage("a<b & c");
		// The newest message must come first with < and & escaped, and (?s) lets .* cross newlines
		// to reach the older "first".
		assertTrue(QuanetecApp.refreshFeed().matches("<p><b>alice</b> wrote:<br>\n <i>\"a&lt;b &amp; c\"(?s).*first.*"));
	}

	@Test(expected = TwitterException.class)
	public void anEmptyUserNameIsRefused() {
		QuanetecApp.newSession("", "secret");
		QuanetecApp.refreshFeed();
	}
}
