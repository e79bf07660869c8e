package com.torrerio.analyst.networkanalyst;

import java.util.HashMap;

/**
 * The topology errors that a network check found, each as pairs of IDs: circle lines, dead ends
 * of lines, and turn table link errors.
 */
public class TransportationAnalystCheckResult {
	private HashMap<Integer, Integer> m_circleLines;
	private HashMap<Integer, Integer> m_lineDeadEnds;
	private HashMap<Integer, Integer> m_turnLinkErrors;

	TransportationAnalystCheckResult(HashMap<Integer, Integer> circleLines, HashMap<Integer, Integer> lineDeadEnds,
			HashMap<Integer, Integer> turnLinkErrors) {
		m_circleLines = circleLines;
		m_lineDeadEnds = lineDeadEnds;
		m_turnLinkErrors = turnLinkErrors;
	}

	public HashMap<Integer, Integer> getCircleLines() {
		return m_circleLines;
	}

	public HashMap<Integer, Integer> getLineDeadEnds() {
		return m_lineDeadEnds;
	}

	public HashMap<Integer, Integer> getTurnLinkErrors() {
		return m_turnLinkErrors;
	}
}
