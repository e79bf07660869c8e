package com.torrerio.ui;

/**
 * The navigation control that a scene control draws over its scene.
 */
public class NavigationControl {
	private SceneControl sceneControl;

	NavigationControl(SceneControl sceneControl) {
		this.sceneControl = sceneControl;
	}

	public boolean isVisible() {
		return SceneControlNative.jni_GetNavigationControlVisible(this.sceneControl.getLiveHandle("isVisible()"));
	}

	public void setVisible(boolean value) {
		SceneControlNative.jni_SetNavigationControlVisible(this.sceneControl.getLiveHandle("setVisible(boolean value)"), value);
	}
}
