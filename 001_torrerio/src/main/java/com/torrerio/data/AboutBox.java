/*
 * Builds an about dialog whose title, text and button label come from the package's resource
 * bundle, with the text in the centre above a right-aligned OK button.
 */
package com.torrerio.data;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A small window that tells what the library is. It closes with its OK button.
 */
public class AboutBox extends JDialog {
	private static final long serialVersionUID = 1L;

	public AboutBox() {
		setTitle(InternalResource.loadString("", "AboutBox_Title", InternalResource.BundleName));
		// Closing from the window frame disposes the dialog, just as the OK button does.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		JLabel label = new JLabel(InternalResource.loadString("", "AboutBox_Text", InternalResource.BundleName));
		// A 16-pixel margin on the top, left and right, and 8 below, keeps the text off the edges
		// and the button row.
		label.setBorder(BorderFactory.createEmptyBorder(16, 16, 8, 16));
		JButton ok = new JButton(InternalResource.loadString("", "AboutBox_OK", InternalResource.BundleName));
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// This is the dialog's dispose(), since the anonymous listener has none of its
				// own.
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(label, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// pack sizes the window to its content before it is centred, so the centring uses the
		// final size; null centres it on the screen.
		pack();
		setLocationRelativeTo(null);
	}
}
