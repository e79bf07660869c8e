package com.torrerio.data;

/**
 * A text geometry: text parts with one text style.
 */
public class GeoText extends Geometry {
	private TextStyle m_textStyle = null;

	public GeoText() {
		setHandle(GeoTextNative.jni_New(), true);
	}

	GeoText(long handle) {
		setHandle(handle, true);
	}

	/**
	 * Adds a copy of the part.
	 */
	public void addPart(TextPart part) {
		checkHandle("addPart(TextPart part)");
		if (part == null) {
			throw new IllegalArgumentException(InternalResource.loadString("part", "Global_ArgumentNull", InternalResource.BundleName));
		}
		GeoTextNative.jni_AddPart(getHandle(), part.getText(), part.getX(), part.getY());
	}

	/**
	 * A copy of the part at the index.
	 */
	public TextPart getPart(int index) {
		checkHandle("getPart(int index)");
		long handle = getHandle();
		Point2D anchor = new Point2D(GeoTextNative.jni_GetPartX(handle, index), GeoTextNative.jni_GetPartY(handle, index));
		return new TextPart(GeoTextNative.jni_GetPartText(handle, index), anchor);
	}

	/**
	 * The text of all parts.
	 */
	public String getText() {
		checkHandle("getText()");
		return GeoTextNative.jni_GetText(getHandle());
	}

	/**
	 * The style of this text; changing it changes the text. Null if the engine gives none.
	 */
	public TextStyle getTextStyle() {
		checkHandle("getTextStyle()");
		if (m_textStyle == null) {
			long handle = GeoTextNative.jni_GetTextStyle(getHandle());
			if (handle != 0) {
				m_textStyle = new TextStyle(handle);
			}
		}
		return m_textStyle;
	}

	/**
	 * Copies the values of the style into this text's style.
	 */
	public void setTextStyle(TextStyle value) {
		checkHandle("setTextStyle(TextStyle value)");
		if (value == null) {
			throw new IllegalArgumentException(InternalResource.loadString("value", "Global_ArgumentNull", InternalResource.BundleName));
		}
		if (value.getHandle() == 0) {
			throw new IllegalArgumentException(InternalResource.loadString("value", "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
		GeoTextNative.jni_SetTextStyle(getHandle(), value.getHandle());
	}

	public void dispose() {
		if (m_textStyle != null) {
			m_textStyle.setHandle(0);
			m_textStyle = null;
		}
		super.dispose();
	}
}
