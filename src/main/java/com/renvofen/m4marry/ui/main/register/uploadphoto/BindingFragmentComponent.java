/*
 * Declares the inject entry point that the binding fragment base uses for MessageFragment.
 */
package com.renvofen.m4marry.ui.main.register.uploadphoto;

public interface BindingFragmentComponent {
	void inject(MessageFragment messageFragment);
}
