/*
 * Holds a sun date-time as a Calendar plus a TimeZone. The two come either parsed from the native
 * default string or taken from the caller. ShadowVolumeSetting keeps one as its sunTime and sends
 * both parts to native code.
 */
package com.torrerio.threeddesigner;

import com.torrerio.data.InternalHandleDisposable;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class SunDataTimeInfo extends InternalHandleDisposable {
		private Calendar sunDateTime; //时刻
		private TimeZone baseUtcOffset;// 时区
		
		// Parses the native default "yyyy-MM-dd HH:mm:ss" string
		public SunDataTimeInfo() {
			
			String str = SunDataTimeInfoNative.jni_New();
			int y=0,m=0,d=0,h=0,minute=0,s=0;
			int offset = 0;	
			
			// Splits on a single space, then the date on '-' and the time on ':'.
			String[] arr = str.trim().split(" ");
			String[] st1 = arr[0].trim().split("-");
			String[] st2 = arr[1].trim().split(":");
			y = Integer.parseInt(st1[0]);
			m = Integer.parseInt(st1[1]);
			d = Integer.parseInt(st1[2]);
			h = Integer.parseInt(st2[0]);
	       	minute = Integer.parseInt(st2[1]);
			s = Integer.parseInt(st2[2]);
			// Subtracts 1 from the month because GregorianCalendar months start at 0, so "07"
			// becomes 6.
			sunDateTime = new GregorianCalendar(y,m-1,d,h,minute,s);
			// offset stays 0, so this takes the first zone ID whose raw offset is 0.
			baseUtcOffset = TimeZone.getTimeZone(TimeZone.getAvailableIDs(-offset*1000*60)[0]);
		}
		
		/**
		 * Keeps the given references; nothing is copied.
		 */
		public SunDataTimeInfo( Calendar sunDateTime, TimeZone baseUtcOffset) {		
			this.sunDateTime = sunDateTime;
			this.baseUtcOffset = baseUtcOffset;
		}

	public void setSunDateTime(Calendar sunDateTime) {
		this.sunDateTime = sunDateTime;
	}

	public Calendar getSunDateTime() {
		return sunDateTime;
	}


	public void setBaseUtcOffset(TimeZone baseUtcOffset) {
		
		this.baseUtcOffset = baseUtcOffset;
	}

	public TimeZone getBaseUtcOffset() {
		return baseUtcOffset;
	}


		// [method] 释放资源
		@Override
		public void dispose() {

			// Only clears the two fields; no native release happens here.
			if (sunDateTime != null) {
				sunDateTime = null;
				
			}
			if ( baseUtcOffset != null) {
			    baseUtcOffset = null;
			}
		}
}
