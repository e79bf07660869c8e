/*
 * Checks how ShadowVolumeSetting holds its sun time. setSunTime keeps one SunDataTimeInfo of the
 * setting's own and updates it on later calls, and dispose clears that object and makes later
 * getters refuse the call.
 */
package com.torrerio.threeddesigner;

import static com.torrerio.threeddesigner.ModelBuilder3DTest.assertRefused;
import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.Point3D;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class ShadowVolumeSettingTest {
	// Job 25: the 3D parameter objects (each setter pushes to the engine; the setting owns its native object)
	@Test
	void settingIsPushedToTheEngineAndFreedByDispose() {
		ShadowVolumeSetting setting = new ShadowVolumeSetting();
		setting.setShadowLightType(ShadowVolumeType.POINTLIGHT);
		setting.setViewerPosition(new Point3D(1, 2, 3));
		SunDataTimeInfo time = new SunDataTimeInfo();
		setting.setSunTime(time);
		SunDataTimeInfo held = setting.getSunTime();
		// The setting keeps its own time object, not the caller's.
		assertNotSame(time, held);
		GregorianCalendar summer = new GregorianCalendar(2024, 6, 1);
		setting.setSunTime(new SunDataTimeInfo(summer, TimeZone.getTimeZone("GMT+8")));
		// The second setSunTime updates the same held object in place, so held now returns the
		// summer calendar.
		assertSame(held, setting.getSunTime());
		assertSame(summer, held.getSunDateTime());
		setting.dispose();
		// Disposing the setting also empties the time object it handed out.
		assertNull(held.getSunDateTime());
		assertRefused("ShadowVolumeSetting", "Global_ArgumentObjectHasBeenDisposed", () -> setting.getSunTime());
	}
}
