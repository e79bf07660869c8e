/*
 * Collects arguments added from any thread and hands them as one list to run(List) on the Swing
 * event thread. The add that finds no pending list schedules a single invokeLater, and run takes
 * and clears that list under the same lock.
 */
package com.torrerio.samplecode.processing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

abstract class AccumulativeRunnable<V> implements Runnable {
	private List arguments = null;

	protected abstract void run(List<V> args);

	public final void run() {
		run(flush());
	}

	public final synchronized void add(Object... args) {
		boolean isPending = (arguments != null);
		if (isPending == false) {
			arguments = new ArrayList<V>();
		}
		Collections.addAll(arguments, args);
		if (isPending == false) {
			submit();
		}
	}

	protected void submit() {
		SwingUtilities.invokeLater(this);
	}

	private final synchronized List flush() {
		List args = arguments;
		arguments = null;
		return args;
	}
}
