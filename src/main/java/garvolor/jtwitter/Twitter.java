package garvolor.jtwitter;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A client of the Twitter REST API at the system property twitter.url.
 */
public class Twitter {
	private final String authorization;

	public static class Status {
		public String user, text, createdAt, source;

		Status(Element status) {
			// textOf takes the first element with this tag anywhere below the status element, so a
			// nested screen_name is still found.
			user = textOf(status, "screen_name");
			text = textOf(status, "text");
			createdAt = textOf(status, "created_at");
			source = textOf(status, "source");
		}
	}

	public Twitter(String user, String pass) {
		// For user alice and pass secret the encoded text is the bytes of "alice:secret",
		// converted with the platform's default charset.
		authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + pass).getBytes());
	}

	public void setStatus(String text) {
		// Whatever statuses the reply contains are discarded here.
		request("statuses/update.xml", text);
	}

	public Status[] getFriendsTimeline() {
		return request("statuses/friends_timeline.xml", null);
	}

	private static String textOf(Element element, String tag) {
		// item(0) is null when the tag is absent, so the call throws, and request turns that into
		// a TwitterException.
		return element.getElementsByTagName(tag).item(0).getTextContent();
	}

	private Status[] request(String path, String status) {
		try {
			URLConnection connection = new URL(System.getProperty("twitter.url", "http://twitter.com/") + path).openConnection();
			connection.setRequestProperty("Authorization", authorization);
			// A non-null status turns on output, which makes an HTTP connection send a POST; with
			// null it stays a GET.
			if (status != null) {
				connection.setDoOutput(true);
				connection.getOutputStream().write(("status=" + URLEncoder.encode(status, "UTF-8")).getBytes());
			}
			// Collects status elements from the whole reply in document order, so a reply with
			// none gives an empty array.
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(connection.getInputStream()).getElementsByTagName("status");
			Status[] statuses = new Status[nodes.getLength()];
			for (int i = 0; i < statuses.length; i++) {
				statuses[i] = new Status((Element) nodes.item(i));
			}
			return statuses;
		} catch (Exception e) {
			throw new TwitterException(e);
		}
	}
}
