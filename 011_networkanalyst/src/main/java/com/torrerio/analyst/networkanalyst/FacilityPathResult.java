package com.torrerio.analyst.networkanalyst;

/**
 * The result of a facility network path analysis: the IDs of the edges of the route and its hops.
 */
public class FacilityPathResult {
	private int[] m_routeRoadIDs;
	private int[] m_routeHops;

	FacilityPathResult(int[] routeRoadIDs, int[] routeHops) {
		m_routeRoadIDs = routeRoadIDs;
		m_routeHops = routeHops;
	}

	public int[] getRouteRoadIDs() {
		return m_routeRoadIDs;
	}

	public int[] getRouteHops() {
		return m_routeHops;
	}
}
