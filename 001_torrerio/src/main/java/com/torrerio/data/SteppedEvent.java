package com.torrerio.data;

import java.util.EventObject;

/**
 * Progress of a running operation. A listener may set the cancel flag to ask the operation to
 * stop.
 */
public class SteppedEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private int m_percent;
	private long m_remainTime;
	private String m_title;
	private String m_message;
	private String m_methodName;
	private boolean m_cancel;

	public SteppedEvent(Object source, int percent, long remainTime, String title, String message, String methodName) {
		this(source, percent, remainTime, title, message, methodName, false);
	}

	public SteppedEvent(Object source, int percent, long remainTime, String title, String message, String methodName, boolean cancel) {
		super(source);
		m_percent = percent;
		m_remainTime = remainTime;
		m_title = title;
		m_message = message;
		m_methodName = methodName;
		m_cancel = cancel;
	}

	public int getPercent() {
		return m_percent;
	}

	public String getMessage() {
		return m_message;
	}

	/**
	 * The name of the operation that reports the progress.
	 */
	public String getMethodName() {
		return m_methodName;
	}

	public boolean getCancel() {
		return m_cancel;
	}

	public void setCancel(boolean cancel) {
		m_cancel = cancel;
	}
}
