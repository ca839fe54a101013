// Stand-in for otaliastudios' Flash modes (see CameraView).
package com.otaliastudios.cameraview.controls;

public enum Flash { OFF, ON, AUTO, TORCH }
