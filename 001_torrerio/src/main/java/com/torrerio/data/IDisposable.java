package com.torrerio.data;

/**
 * An object that holds engine resources and releases them in dispose.
 */
public interface IDisposable {
	void dispose();
}
