package com.torrerio.data;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The rule that a listener may remove itself while a progress event is delivered (shared by the
 * tests): a first listener removes itself on its event, a second one records what it hears.
 */
public final class SelfRemovingListener {
	private SelfRemovingListener() {
	}

	/**
	 * Registers both listeners, runs the step, unregisters the recorder; gives what it heard back.
	 */
	public static List<SteppedEvent> eventsHeardBeside(Consumer<SteppedListener> add,
			Consumer<SteppedListener> remove, Runnable step) {
		List<SteppedEvent> events = new ArrayList<SteppedEvent>();
		add.accept(new SteppedListener() {
			public void stepped(SteppedEvent event) {
				remove.accept(this);
			}
		});
		SteppedListener listener = events::add;
		add.accept(listener);
		step.run();
		remove.accept(listener);
		return events;
	}
}
