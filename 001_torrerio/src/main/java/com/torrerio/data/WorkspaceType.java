/*
 * Kinds of workspace file; Workspace.open hands the engine code of one to the engine.
 */
package com.torrerio.data;

/**
 * Kinds of workspace file.
 */
public final class WorkspaceType extends Enum {
	private WorkspaceType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final WorkspaceType SMWU = new WorkspaceType(0, 0);
}
