package com.torrerio.samplecode;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Clicks a control (a press and a release at 30, 40 with the left button) and gives the positions
 * that the control read from the two events, in the order it read them.
 */
public class ClickPositions {
	public static List<Integer> read(Component control) throws Exception {
		List<Integer> read = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> {
			for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED }) {
				control.dispatchEvent(new MouseEvent(control, id, 0L, 0, 30, 40, 1, false, MouseEvent.BUTTON1) {
					public int getX() {
						read.add(super.getX());
						return super.getX();
					}

					public int getY() {
						read.add(super.getY());
						return super.getY();
					}
				});
			}
		});
		return read;
	}
}
