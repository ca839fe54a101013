// Stand-in for otaliastudios' Facing (see CameraView).
package com.otaliastudios.cameraview.controls;

public enum Facing { BACK, FRONT }
