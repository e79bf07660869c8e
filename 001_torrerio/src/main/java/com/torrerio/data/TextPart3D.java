package com.torrerio.data;

/**
 * One piece of a 3D text geometry: a string and its anchor point in space.
 */
public class TextPart3D {
	private String m_text = "";
	private double m_x;
	private double m_y;
	private double m_z;

	public TextPart3D(String text, Point3D anchorPoint) {
		if (anchorPoint == null) {
			throw new IllegalArgumentException(InternalResource.loadString("anchorPoint", "Global_ArgumentNull", InternalResource.BundleName));
		}
		m_text = text;
		m_x = anchorPoint.getX();
		m_y = anchorPoint.getY();
		m_z = anchorPoint.getZ();
	}

	public String getText() {
		return m_text;
	}

	public double getX() {
		return m_x;
	}

	public double getY() {
		return m_y;
	}

	public double getZ() {
		return m_z;
	}
}
