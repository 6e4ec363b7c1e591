/*
 * Builds the main window: a toolbar of login fields, a message field and three buttons above a
 * scrolling HTML pane. The buttons keep no state of their own; each reads the current field text
 * and calls a static QuanetecApp method, and Refresh replaces the pane's whole content with the
 * HTML it gets back.
 */
package quanetec;

import java.awt.Dimension;

import javax.swing.*;

import org.jdesktop.application.FrameView;

public class QuanetecView extends FrameView {
	public QuanetecView(QuanetecApp app) {
		super(app);
		JTextField userField = new JTextField(8), messageField = new JTextField(20);
		JPasswordField passwordField = new JPasswordField(8);
		JEditorPane feedPane = new JEditorPane("text/html", "");
		JButton loginButton = new JButton("Login"), sendButton = new JButton("Send"), refreshButton = new JButton("Refresh");
		// The password's char array is copied into a String before it is handed on.
		loginButton.addActionListener(event -> QuanetecApp.newSession(userField.getText(), new String(passwordField.getPassword())));
		sendButton.addActionListener(event -> QuanetecApp.sendMessage(messageField.getText()));
		refreshButton.addActionListener(event -> feedPane.setText(QuanetecApp.refreshFeed()));
		JToolBar toolBar = new JToolBar();
		toolBar.add(userField);
		toolBar.add(passwordField);
		toolBar.add(loginButton);
		toolBar.add(messageField);
		toolBar.add(sendButton);
		toolBar.add(refreshButton);
		setToolBar(toolBar);
		setComponent(new JScrollPane(feedPane));
		// The size goes on the scroll pane that setComponent installed, giving a 600 by 400
		// starting area.
		getComponent().setPreferredSize(new Dimension(600, 400));
	}
}
