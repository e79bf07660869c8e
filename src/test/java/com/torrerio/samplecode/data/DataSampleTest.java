package com.torrerio.samplecode.data;

import static com.torrerio.samplecode.SampleFields.field;
import static com.torrerio.samplecode.SampleFields.setField;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerio.data.DatasetImage;
import com.torrerio.mapping.Map;
import com.torrerio.ui.InteractionMode;
import com.torrerio.ui.MapControl;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DataSampleTest {
	private MainFrame frame;

	@BeforeEach
	void openWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new MainFrame();
			frame.setVisible(true);
		});
		for (int i = 0; i < 100 && field(frame, "m_sampleRun") == null; i++) {
			Thread.sleep(50);
		}
	}

	@AfterEach
	void closeWindow() throws Exception {
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	private AbstractButton button(String name) throws Exception {
		return (AbstractButton) field(frame, name);
	}

	private MapControl mapControl() throws Exception {
		return (MapControl) field(frame, "m_mapControl");
	}

	// The stand-in gives no image dataset, so a test hands one (with a handle the stand-in ignores) to the sample.
	private static DatasetImage imageDataset() {
		return new DatasetImage() {
			{
				setHandle(1L);
			}
		};
	}

	// Waits for the modal message dialog of the sample and closes it.
	private static void closeMessageDialog() throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					SwingUtilities.invokeAndWait(window::dispose);
					return;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no message dialog");
	}

	private void click(String name) throws Exception {
		AbstractButton button = button(name);
		SwingUtilities.invokeAndWait(button::doClick);
	}

	private Throwable clickFailure(String name) {
		return assertThrows(InvocationTargetException.class, () -> click(name)).getCause();
	}

	@Test
	void windowOpensWithBuildEnabledAndRemoveDisabled() throws Exception {
		assertNotNull(field(frame, "m_sampleRun"));
		assertNotNull(mapControl().getMap());
		assertTrue(button("m_buttonBuildPyramid").isEnabled());
		assertFalse(button("m_buttonRemovePyramid").isEnabled());
	}

	@Test
	void buildStopsAtTheDatasetCastAndItsWorkerReachesBuildPyramid() throws Exception {
		// The stand-in's dataset "WorldEarth" is no image: the handler stops at its cast, the map left locked.
		assertInstanceOf(ClassCastException.class, clickFailure("m_buttonBuildPyramid"));
		assertEquals(InteractionMode.CUSTOMALL, mapControl().getInteractionMode());
		assertNotEquals(button("m_buttonBuildPyramid").getText(), frame.getTitle());
		setField(frame, "m_datasetImage", imageDataset());
		MainFrame.SimulatedActivity activity = frame.new SimulatedActivity(100);
		activity.execute();
		closeMessageDialog();
		activity.get();
		// The worker hands its end (dialog, map, title) to the event thread; let that finish.
		SwingUtilities.invokeAndWait(() -> {
		});
		// buildPyramid answers false: failure dialog, map and title restored, buttons unchanged.
		assertEquals(InteractionMode.DEFAULT, mapControl().getInteractionMode());
		assertEquals(button("m_buttonBuildPyramid").getText(), frame.getTitle());
		assertTrue(button("m_buttonBuildPyramid").isEnabled());
		assertEquals(0, ((JProgressBar) field(frame, "m_progressBar")).getValue());
	}

	@Test
	void removeReachesRemovePyramidAndSwitchesTheButtons() throws Exception {
		AbstractButton build = button("m_buttonBuildPyramid");
		AbstractButton remove = button("m_buttonRemovePyramid");
		SwingUtilities.invokeAndWait(() -> {
			build.setEnabled(false);
			remove.setEnabled(true);
		});
		// SampleRun found no image dataset at start, so deletePyramid stops at its null dataset.
		assertInstanceOf(NullPointerException.class, clickFailure("m_buttonRemovePyramid"));
		setField(field(frame, "m_sampleRun"), "m_datasetImage", imageDataset());
		SwingUtilities.invokeLater(remove::doClick);
		closeMessageDialog();
		SwingUtilities.invokeAndWait(() -> {
		});
		assertFalse(remove.isEnabled());
		assertTrue(build.isEnabled());
	}

	@Test
	void refreshStopsWithoutDrawEventsAndShowsTheirTimeAfterThem() throws Exception {
		JTextField time = (JTextField) field(frame, "m_textFieldTime");
		String before = time.getText();
		// Map.refresh is reached, then the handler reads m_endTime, which only the engine's Drawn event sets.
		assertInstanceOf(NullPointerException.class, clickFailure("m_buttonRefeshMap"));
		assertEquals(before, time.getText());
		Map map = mapControl().getMap();
		for (String callBack : new String[] { "drawingCallBack", "drawnCallBack" }) {
			Method method = Map.class.getDeclaredMethod(callBack, Map.class);
			method.setAccessible(true);
			method.invoke(null, map);
		}
		SwingUtilities.invokeAndWait(() -> time.setText(""));
		click("m_buttonRefeshMap");
		assertTrue(time.getText().matches(".*\\d+ms"));
	}
}
