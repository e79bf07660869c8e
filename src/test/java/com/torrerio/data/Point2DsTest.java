/*
 * Pins down the value semantics of the plain geometry types: when points and rectangles count as
 * empty, how a rectangle derives its right and top edges, and where Point2Ds and Point3Ds copy
 * values versus hand out live ones.
 */
package com.torrerio.data;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class Point2DsTest {
	// Emptiness
	@Test
	void emptyPointAndRectangle() {
		assertTrue(Point2D.getEMPTY().isEmpty());
		assertFalse(new Point2D(0, 0).isEmpty());
		assertFalse(new Point2D(-Double.MAX_VALUE, 0).isEmpty());
		assertTrue(Rectangle2D.getEMPTY().isEmpty());
		// A rectangle is empty when its first value exceeds its third, or its second exceeds its
		// fourth. Equal values, as in (1, 1, 1, 1), are not empty.
		assertTrue(new Rectangle2D(2, 0, 1, 5).isEmpty());
		assertTrue(new Rectangle2D(0, 5, 1, 2).isEmpty());
		assertFalse(new Rectangle2D(1, 1, 1, 1).isEmpty());
	}

	// Arithmetic
	@Test
	void rectangleExtent() {
		Rectangle2D r = new Rectangle2D(new Point2D(1, 2), new Size2D(3, 4));
		// Right is 1 + width 3 = 4, and top is 2 + height 4 = 6.
		assertEquals(4, r.getRight());
		assertEquals(6, r.getTop());
		assertEquals(3, r.getWidth());
		assertEquals(4, r.getHeight());
	}

	// Copies in and out
	@Test
	void addRangeAndToArrayCopy() {
		Point2D p = new Point2D(1, 1);
		Point2Ds points = new Point2Ds(new Point2D[] { p });
		points.addRange(new Point2D[] { new Point2D(2, 2), new Point2D(3, 3) });
		// The points are copied in, so changing p afterwards leaves item 0 at x = 1. toArray
		// likewise hands out copies.
		p.setX(9);
		assertEquals(3, points.getCount());
		assertEquals(1, points.getItem(0).getX());
		points.toArray()[1].setX(9);
		assertEquals(2, points.getItem(1).getX());
	}

	@Test
	void getItemIsLiveAndCloneIsIndependent() {
		Point2Ds points = new Point2Ds(new Point2D[] { new Point2D(1, 1) });
		Point2Ds clone = points.clone();
		// getItem returns the stored point itself, so setY is visible. The clone holds separate
		// points and is cleared without touching the original.
		points.getItem(0).setY(5);
		assertEquals(5, points.getItem(0).getY());
		assertEquals(new Point2D(1, 1), clone.getItem(0));
		clone.clear();
		assertEquals(1, points.getCount());
	}

	@Test
	void point3DsCopyOnAdd() {
		Point3D p = new Point3D(1, 2, 3);
		Point3Ds points = new Point3Ds(new Point3D[] { p });
		// Point3Ds copies on construction too, so z stays 3.
		p.setZ(9);
		assertEquals(3, points.getItem(0).getZ());
	}
}
