/*
 * Holds an integer key code beside an action that subclasses define in run, and reports their info
 * text through toString.
 */
package com.torrerio.samplecode.mapping;

public abstract class Shortcut {
	
	public abstract void run();
	
	public abstract String getShortcutInfo();
	
	/**
	 * Zero until setKeyCode is called.
	 */
	private int m_keyCode;
	
	public String toString() {
		return getShortcutInfo();
	}
	
	public int getKeyCode() {
		return m_keyCode;
	}

	public void setKeyCode(int m_keyCode) {
		this.m_keyCode = m_keyCode;
	}
}
