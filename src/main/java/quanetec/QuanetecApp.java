package quanetec;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

import garvolor.jtwitter.Twitter;

public class QuanetecApp extends SingleFrameApplication {
	static Twitter session;

	/**
	 * At startup create and show the main frame of the application.
	 */
	@Override
	protected void startup() {
		show(new QuanetecView(this));
	}

	/**
	 * This method is to initialize the specified window by injecting resources.
	 * Left empty, so windows get no additional configuration here.
	 */
	@Override
	protected void configureWindow(Window root) {
	}

	/**
	 * A convenient static getter for the application instance.
	 * 
	 * @return the instance of QuanetecApp
	 */
	public static QuanetecApp getApplication() {
		return Application.getInstance(QuanetecApp.class);
	}

	/**
	 * Main method launching the application.
	 */
	public static void main(String[] args) {
		launch(QuanetecApp.class, args);
	}
	
	
	public static void newSession(String user, String pass){
		session = new Twitter(user, pass);
	}

	public static void sendMessage(String msg){
		session.setStatus(msg);
	}

	/**
	 * Requires newSession first, since a null session throws NullPointerException. Each status
	 * field is escaped so feed text cannot add markup to the HTML. An empty timeline yields an
	 * empty string.
	 */
	public static String refreshFeed(){
		StringBuilder sb = new StringBuilder( 2000 );
		for (Twitter.Status status : session.getFriendsTimeline()) {
			sb.append(String.format("<p><b>%s</b> wrote:<br>\n <i>\"%s\"</i><br> \n <small>when: <i>%s</i> - from: <i>%s</i></small>\n</p><hr>",
					escapeHtml(status.user), escapeHtml(status.text), escapeHtml(status.createdAt), escapeHtml(status.source)));
		}

		return sb.toString();
	}

	/**
	 * A null value becomes the text "null". Quotes are escaped too, so the output also fits inside
	 * quoted attribute values.
	 */
	private static String escapeHtml(Object value) {
		String s = String.valueOf(value);
		StringBuilder out = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '&': out.append("&amp;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&#39;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}
}
