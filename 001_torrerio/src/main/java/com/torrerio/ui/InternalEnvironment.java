package com.torrerio.ui;

import com.torrerio.data.Environment;

/**
 * Loads the engine library for this package.
 */
class InternalEnvironment {
	private InternalEnvironment() {
	}

	public static void LoadWrapJ() {
		Environment.LoadWrapJ();
	}
}
