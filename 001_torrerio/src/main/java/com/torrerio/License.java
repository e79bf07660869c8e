package com.torrerio;

import com.torrerio.data.InternalHandleDisposable;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A licence for a set of products, checked by the engine's licence service. verify() gives 0 when
 * the service grants every product, and an error code otherwise.
 */
public class License extends InternalHandleDisposable {
	private final int[] m_productCodes;

	public License(int[] productCodes) {
		m_productCodes = productCodes.clone();
		setHandle(LicenseNative.jni_New(), true);
	}

	public int verify() {
		return LicenseNative.jni_Verify(getHandle(), m_productCodes);
	}

	public void disconnect() {
		LicenseNative.jni_Disconnect(getHandle());
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			LicenseNative.jni_Delete(getHandle());
		}
		clearHandle();
	}

	/**
	 * The message for a code that verify() gave.
	 */
	public static String getErrorMessage(int code) {
		String format = "License_VerifyFailed";
		try {
			format = ResourceBundle.getBundle("data_resources").getString(format);
		} catch (MissingResourceException e) {
			// the key stands for the message
		}
		return String.format(format, code);
	}
}
