/*
 * Checks SSCDataEnvironment: connectData throws IllegalStateException with the licence error for
 * the network analyst product, the tolerance setter refuses negatives while reads come from the
 * engine, and progress events go through a static steppedCallBack. The listener list is shared by
 * every instance, so a listener added on one environment can be removed through another.
 */
package com.torrerio.analyst.navigation;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.License;
import com.torrerio.ProductType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.SelfRemovingListener;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.Toolkit;
import com.torrerio.data.Workspace;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SSCDataEnvironmentTest {

	// Job: set up an SSC data environment; connecting its data checks the licence first
	@Test
	void connectDataEndsAtTheLicenceRefusal() {
		Workspace workspace = new Workspace();
		DatasetVector network = (DatasetVector) workspace.getDatasources().get(0).getDatasets().get("Network");
		SSCDataEnvironment environment = new SSCDataEnvironment();
		// Built the same way as REFUSAL in the navigation DataCompilerTest, so no wording is
		// hard-coded.
		String refusal = License.getErrorMessage(
				Toolkit.verifyLicense(Toolkit.managerProducts(new int[] { ProductType.NETWORK_ANALYST.value() })).verify());
		assertEquals(refusal, assertThrows(IllegalStateException.class, () -> environment.connectData("data.ssc", network)).getMessage());
		environment.dispose();
		workspace.dispose();
	}

	// The tolerance: not negative, read from the engine, refused once disposed
	@Test
	void toleranceRules() {
		SSCDataEnvironment environment = new SSCDataEnvironment();
		assertThrows(IllegalArgumentException.class, () -> environment.setTolerance(-1));
		environment.setTolerance(0.5);
		// The read gives 0 after 0.5 was set, so getTolerance asks the engine instead of returning
		// the stored value.
		assertEquals(0, environment.getTolerance());
		environment.dispose();
		assertThrows(IllegalStateException.class, () -> environment.getTolerance());
		// After dispose both reading and setting are refused.
		assertThrows(IllegalStateException.class, () -> environment.setTolerance(0.5));
	}

	// Job: progress events; the listener list is shared by every environment
	@Test
	void steppedEventsReachListenersOfAnyEnvironment() {
		List<SteppedEvent> events = new ArrayList<SteppedEvent>();
		SteppedListener listener = events::add;
		// The listener is added through a throwaway environment that this test never disposes.
		new SSCDataEnvironment().addSteppedListener(listener);
		SSCDataEnvironment environment = new SSCDataEnvironment();
		// The static callback takes no instance, unlike DataCompiler's, so it reaches the shared
		// list.
		SSCDataEnvironment.steppedCallBack(30, 5, "connect", "network", 0);
		environment.removeSteppedListener(listener);
		SSCDataEnvironment.steppedCallBack(60, 2, "connect", "network", 0);
		// Removed through the other environment, the listener misses the second callback, so
		// removal works across instances.
		assertEquals(1, events.size());
		// The event carries the class name as its method name.
		assertEquals("SSCDataEnvironment", events.get(0).getMethodName());
		environment.dispose();
	}

	// A listener that removes itself during a step leaves the others their event
	@Test
	void listenerRemovingItselfDuringAStepLeavesTheOthersTheirEvent() {
		SSCDataEnvironment environment = new SSCDataEnvironment();
		// The same self-removal check as for the navigation DataCompiler, here through the static
		// callback.
		assertEquals(1, SelfRemovingListener.eventsHeardBeside(environment::addSteppedListener,
				environment::removeSteppedListener,
				() -> SSCDataEnvironment.steppedCallBack(30, 5, "connect", "network", 0)).size());
		environment.dispose();
	}
}
