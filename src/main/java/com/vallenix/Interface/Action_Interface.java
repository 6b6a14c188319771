/*
 * Lifecycle callbacks for start, pause, resume and destroy of a component.
 */
package com.vallenix.Interface;

public interface Action_Interface {
	void onStart();
	void onPause();
	void onResume();
	void onDestroy();
}
