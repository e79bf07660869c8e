/*
 * Checks the vehicle-routing, allocation, location and grouping parameter classes. It covers value
 * checks in their setters, the engine records they build when a handle is asked for, and copy
 * constructors that carry values across. Times come from at(), which puts whole hours on one fixed
 * day, so only the order of the hours matters.
 */
package com.torrerio.analyst.networkanalyst;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.Point2D;
import com.torrerio.data.Point2Ds;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class VRPParameterTest {

	/**
	 * Gives the hour on a fixed day with zero minutes; at(8) is earlier than at(18).
	 */
	private static java.util.Date at(int hour) {
		return new GregorianCalendar(2024, Calendar.JANUARY, 1, hour, 0).getTime();
	}

	// Job: VRP parameters (the infos check their values and build their engine records)
	@Test
	void vrpInfos() {
		VehicleInfo vehicle = new VehicleInfo();
		// A cost of zero is refused.
		assertThrows(IllegalArgumentException.class, () -> vehicle.setCost(0));
		vehicle.setStartTime(at(8));
		vehicle.setEndTime(at(18));
		// With the start before the end, the vehicle builds its record and gets a non-zero handle.
		assertNotEquals(0, vehicle.getHandle());
		DemandPointInfo demand = new DemandPointInfo();
		demand.setDemandPoint(new Point2D(1, 1));
		// The start of 18:00 falls after the end of 8:00; both setters accept this, and the error
		// appears only when getHandle builds the record.
		demand.setStartTime(at(18));
		demand.setEndTime(at(8));
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, demand::getHandle);
		assertTrue(e.getMessage().endsWith("The end time must be later than the start time."));
		// A negative demand ID is refused at once.
		assertThrows(IllegalArgumentException.class, () -> demand.setDemandID(-1));
	}

	// Job: allocation and location parameters (supply centers are checked as they are set)
	@Test
	void allocationParameters() {
		SupplyCenter center = new SupplyCenter();
		// A negative maximum weight on a new supply center throws IllegalStateException, not
		// IllegalArgumentException, while a null type is an argument error.
		assertThrows(IllegalStateException.class, () -> center.setMaxWeight(-1));
		assertThrows(IllegalArgumentException.class, () -> center.setType(null));
		LocationAnalystParameter location = new LocationAnalystParameter();
		location.getSupplyCenters().add(center);
		assertEquals(1, location.getSupplyCenters().getCount());
		AllocationAnalystParameter allocation = new AllocationAnalystParameter();
		allocation.setWeightName("Time");
		// The copy has a live handle of its own and keeps the weight name.
		AllocationAnalystParameter copy = new AllocationAnalystParameter(allocation);
		assertNotEquals(0, InternalHandle.getHandle(copy));
		assertEquals("Time", copy.getWeightName());
	}

	// Job: group parameters (a copy keeps the points, the along-road flag and the mode)
	@Test
	void groupParameterCopy() {
		GroupAnalystParameter group = new GroupAnalystParameter();
		group.setPoints(new Point2Ds(new Point2D[] { new Point2D(1, 2) }));
		group.setAlongRoad(true);
		group.setGroupMode(GroupMode.MAXLOAD);
		GroupAnalystParameter copy = new GroupAnalystParameter(group);
		assertEquals(1, copy.getPoints().getCount());
		assertTrue(copy.isAlongRoad());
		assertSame(GroupMode.MAXLOAD, copy.getGroupMode());
	}
}
