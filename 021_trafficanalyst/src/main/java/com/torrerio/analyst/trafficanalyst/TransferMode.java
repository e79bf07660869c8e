/*
 * Three fixed TransferMode constants whose value equals their index, running from 0 to 2.
 */
package com.torrerio.analyst.trafficanalyst;

class TransferMode extends com.torrerio.data.Enum {
	/**
	 * Private, so the three constants below are the only instances.
	 */
	private TransferMode( int value,int index )
	{
		super( value , index );
	}

	public static final TransferMode FIRST = new TransferMode( 0 , 0 );
	public static final TransferMode SECOND = new TransferMode( 1 , 1 );
	public static final TransferMode THIRD = new TransferMode( 2 , 2 );
}
