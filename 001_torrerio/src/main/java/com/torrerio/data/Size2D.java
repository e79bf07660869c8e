/*
 * A width and height pair; Rectangle2D adds it to a left-bottom point to get right and top.
 */
package com.torrerio.data;

/**
 * A width and a height.
 */
public class Size2D {
	private double m_width;
	private double m_height;

	public Size2D() {
	}

	public Size2D(double width, double height) {
		m_width = width;
		m_height = height;
	}

	public double getWidth() {
		return m_width;
	}

	public double getHeight() {
		return m_height;
	}
}
