/*
 * Callback with no arguments, called once an operation has completed.
 */
package com.vallenix.Framework;

public interface Listener {
	void onComplete();
}
