/*
 * Exercises the processing sample's cache-building window: its first state, the Browse folder
 * chooser, and the Confirm path with its background worker. Modal dialogs that the sample opens
 * are found by polling Window.getWindows from the test thread. onDialog then runs the given action
 * and disposes the dialog in a single event-thread task. Setup here does not wait for a SampleRun
 * field; it only shows the frame.
 */
package com.torrerio.samplecode.processing;

import static com.torrerio.samplecode.SampleFields.field;
import static com.torrerio.samplecode.SampleFields.setField;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetGrid;
import com.torrerio.data.processing.TerrainCacheBuilder;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProcessingSampleTest {
	/**
	 * JUnit creates a fresh directory for each test and deletes it afterwards.
	 */
	@TempDir
	Path dir;
	private MainFrame frame;

	@BeforeEach
	void openWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new MainFrame();
			frame.setVisible(true);
		});
	}

	@AfterEach
	void closeWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	// Waits for the sample's modal dialog, hands it to the action and closes it.
	private static void onDialog(java.util.function.Consumer<JDialog> action) throws Exception {
		// Polls up to 100 × 50 ms, then fails with "no dialog".
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					// The action and the dispose share one event-thread task, so the dialog is
					// handled before its modal loop ends.
					SwingUtilities.invokeAndWait(() -> {
						action.accept((JDialog) window);
						window.dispose();
					});
					return;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog");
	}

	/**
	 * Searches depth-first for the first JFileChooser inside the container and returns null if
	 * there is none.
	 */
	private static JFileChooser chooser(Container container) {
		for (Component component : container.getComponents()) {
			if (component instanceof JFileChooser) {
				return (JFileChooser) component;
			}
			// On a hit in a child container, the subtree is searched a second time to return the
			// chooser found.
			if (component instanceof Container && chooser((Container) component) != null) {
				return chooser((Container) component);
			}
		}
		return null;
	}

	@Test
	void windowOpensWithConfirmEnabled() throws Exception {
		assertEquals("Build Cache SCT", frame.getTitle());
		assertTrue(((AbstractButton) field(frame, "m_buttonConfirm")).isEnabled());
	}

	@Test
	void browsePutsTheChosenFolderWithThePlatformSeparator() throws Exception {
		// invokeLater, because Browse opens a modal chooser and invokeAndWait would block until it
		// closes.
		SwingUtilities.invokeLater(() -> {
			try {
				((AbstractButton) field(frame, "m_buttonBrowse")).doClick();
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		onDialog(dialog -> {
			JFileChooser chooser = chooser(dialog.getContentPane());
			chooser.setSelectedFile(dir.toFile());
			// Approving closes the chooser with the selected folder, as if the user had pressed
			// its approve button.
			chooser.approveSelection();
		});
		// The empty task runs only after the events queued before it, so the field has been
		// updated once this returns.
		SwingUtilities.invokeAndWait(() -> {
		});
		// For example, a temp folder /tmp/junit1 is expected as "/tmp/junit1/" on a platform whose
		// separator is "/".
		assertEquals(dir + File.separator, ((JTextField) field(frame, "m_textFieldFolder")).getText());
	}

	@Test
	void confirmStopsAtTheGridCastAndItsWorkerReachesBuild() throws Exception {
		// The stand-in's dataset "dem" is no grid: the handler stops at its cast.
		((JTextField) field(frame, "m_textFieldFolder")).setText(dir + File.separator);
		AbstractButton confirm = (AbstractButton) field(frame, "m_buttonConfirm");
		// invokeAndWait wraps any exception thrown by the click in an InvocationTargetException.
		InvocationTargetException failure = assertThrows(InvocationTargetException.class,
				() -> SwingUtilities.invokeAndWait(confirm::doClick));
		assertInstanceOf(ClassCastException.class, failure.getCause());
		// Given a grid, the worker runs TerrainCacheBuilder.build (the stand-in builds nothing) and enables Confirm again.
		DatasetGrid grid = new DatasetGrid() {
			{
				setHandle(1L);
			}
		};
		// Replaces the window's builder with one over the grid, so the worker has a grid to build
		// from.
		setField(frame, "m_cacheBuilderSCT", new TerrainCacheBuilder(grid, dir.toString(), "dem"));
		// Disabled first, so the final check shows that the worker enabled Confirm again.
		confirm.setEnabled(false);
		// SimulatedActivity is an inner class, so it needs the frame as its outer instance.
		MainFrame.SimulatedActivity activity = frame.new SimulatedActivity();
		activity.execute();
		// A one-element array lets the dialog lambda hand the message back.
		String[] text = new String[1];
		onDialog(dialog -> text[0] = ((javax.swing.JOptionPane) dialog.getContentPane().getComponent(0)).getMessage().toString());
		// Blocks until the worker's background part has finished.
		activity.get();
		// The worker hands its end (dialog, title, Confirm) to the event thread; let that finish.
		SwingUtilities.invokeAndWait(() -> {
		});
		assertEquals("Build Cache SCT failed:", text[0]);
		assertTrue(confirm.isEnabled());
	}
}
