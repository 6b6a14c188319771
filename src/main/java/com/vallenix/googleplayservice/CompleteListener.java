/*
 * Callback with no arguments, called when an operation completes.
 */
package com.vallenix.googleplayservice;

public interface CompleteListener {
	void onComplete();
}
