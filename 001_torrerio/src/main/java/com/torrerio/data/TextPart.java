/*
 * Holds one string and the x and y of its anchor. The constructor copies the two coordinates out
 * of the point as plain numbers, so later changes to that point do not move the part.
 */
package com.torrerio.data;

/**
 * One piece of a text geometry: a string and its anchor point.
 */
public class TextPart {
	private String m_text = "";
	private double m_x;
	private double m_y;

	public TextPart() {
	}

	public TextPart(String text, Point2D anchorPoint) {
		// A null anchor is rejected, but a null text is stored as given.
		if (anchorPoint == null) {
			throw new IllegalArgumentException(InternalResource.loadString("anchorPoint", "Global_ArgumentNull", InternalResource.BundleName));
		}
		m_text = text;
		m_x = anchorPoint.getX();
		m_y = anchorPoint.getY();
	}

	public String getText() {
		return m_text;
	}

	public void setText(String value) {
		m_text = value;
	}

	public double getX() {
		return m_x;
	}

	public void setX(double value) {
		m_x = value;
	}

	public double getY() {
		return m_y;
	}

	public void setY(double value) {
		m_y = value;
	}
}
