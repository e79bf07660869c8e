/*
 * Declares two fixed reclassification segment type constants, each passing the same number as
 * value and ugcValue.
 */
package com.torrerio.analyst.spatialanalyst;

public class ReclassSegmentType extends com.torrerio.data.Enum {
	/**
	 * Private, so the two constants below are the only instances.
	 */
	private ReclassSegmentType(int value,int ugcValue){
		super(value,ugcValue);
	}
	public final static	ReclassSegmentType	OPENCLOSE	=	new ReclassSegmentType(0,0);
	public final static	ReclassSegmentType	CLOSEOPEN	=	new ReclassSegmentType(1,1);
}
